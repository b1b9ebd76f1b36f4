/*
 * Builds the navigation action from the options dialog to the drawing screen. It pairs the action
 * id with a bundle that holds the template link under "templateUrl". Because both constructors are
 * private, the companion factory is the only way to get this action.
 */
package com.cyvavik.memefactorymine.views.dialogs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvavik.memefactorymine.R

class DialogCreateMemeOptionsDirections private constructor() {
  private data class ActionDialogCreateMemeOptionsToCreateMemeByDrawing(
    val templateUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_dialogCreateMemeOptions_to_createMemeByDrawing

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("templateUrl", this.templateUrl)
      return result
    }
  }

  companion object {
    fun actionDialogCreateMemeOptionsToCreateMemeByDrawing(templateUrl: String): NavDirections =
        ActionDialogCreateMemeOptionsToCreateMemeByDrawing(templateUrl)
  }
}
