/*
 * Holds the one required navigation argument, the template URL, and converts it to and from a
 * Bundle under the key "templateUrl". fromBundle throws IllegalArgumentException when the key is
 * missing or holds null, so a built instance always has a non-null URL.
 */
package com.cyvavik.memefactorymine.views

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateMemeByDrawingArgs(
    val templateUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("templateUrl", this.templateUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateMemeByDrawingArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = CreateMemeByDrawingArgs::class.java.classLoader
            val __templateUrl : String?
            if (bundle.containsKey("templateUrl")) {
                __templateUrl = bundle.getString("templateUrl")
                // A key that is present but maps to null is rejected just like a missing key.
                if (__templateUrl == null) {
                    throw IllegalArgumentException("Argument \"templateUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"templateUrl\" is missing and does not have an android:defaultValue")
            }
            return CreateMemeByDrawingArgs(__templateUrl)
        }
    }
}
