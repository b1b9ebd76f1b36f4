/*
 * Converts the single required template link between a navigation bundle and a typed value.
 * toBundle writes it under "templateLink", and fromBundle reads it back.
 */
package com.cyvavik.memefactorymine.views.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

data class DialogCreateMemeOptionsArgs(
  val templateLink: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("templateLink", this.templateLink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DialogCreateMemeOptionsArgs {
      bundle.setClassLoader(DialogCreateMemeOptionsArgs::class.java.classLoader)
      val __templateLink : String?
      if (bundle.containsKey("templateLink")) {
        __templateLink = bundle.getString("templateLink")
        if (__templateLink == null) {
          throw IllegalArgumentException("Argument \"templateLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"templateLink\" is missing and does not have an android:defaultValue")
      }
      return DialogCreateMemeOptionsArgs(__templateLink)
    }
  }
}
