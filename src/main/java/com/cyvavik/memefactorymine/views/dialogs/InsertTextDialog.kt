/*
 * Collects one text item for the editor: text, a size from a slider, a colour from the swatch list
 * and a font from a spinner. It passes all four to the listener given at construction and then
 * closes. The colour is held in textColor between picks; the other values are read from the views
 * at submit time.
 */
package com.cyvavik.memefactorymine.views.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.cyvavik.memefactorymine.R
import com.cyvavik.memefactorymine.adapters.ColorAdapter
import com.cyvavik.memefactorymine.databinding.DialogInsertBinding
import com.cyvavik.memefactorymine.utils.Constants
import com.cyvavik.memefactorymine.utils.showToast

class InsertTextDialog(private val listener: OnTextSubmit) : DialogFragment() {

    interface OnTextSubmit {
        fun onTextSubmitted(text: String, textSize: Float, textColor: Int, finalFont: Int)
    }

    lateinit var dialogBinding: DialogInsertBinding

    /**
     * Stays black until a swatch is picked.
     */
    private var textColor = Color.BLACK

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogBinding = DialogInsertBinding.inflate(inflater)
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widens the dialog to the full screen width, with its height fitting the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The label shows the slider value cut to a whole number, so 40.7 shows as "40", while the
        // full float is what gets submitted.
        dialogBinding.tvSliderTextSize.text = dialogBinding.sliderTextSize.value.toInt().toString()
        dialogBinding.sliderTextSize.addOnChangeListener { _, value, _ ->
            dialogBinding.tvSliderTextSize.text = value.toInt().toString()
        }
        dialogBinding.rvDialogInsertTextColorPicker.adapter =
            ColorAdapter(resources.getIntArray(R.array.pickerColors)) { color ->
                textColor = color
                dialogBinding.tvTextColor.setTextColor(color)
            }
        // Names are listed in fontsList order, so the selected position indexes the same list at
        // submit time.
        dialogBinding.fontSpinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            Constants.fontsList.map { it.name }
        )
        dialogBinding.btInsertText.setOnClickListener {
            val text = dialogBinding.etInsertText.text.toString()
            // Empty text is refused with a toast, and the dialog stays open.
            if (text.isEmpty()) {
                requireContext().showToast("Please write a text first")
                return@setOnClickListener
            }
            listener.onTextSubmitted(
                text,
                dialogBinding.sliderTextSize.value,
                textColor,
                Constants.fontsList[dialogBinding.fontSpinner.selectedItemPosition].font
            )
            dismiss()
        }
    }
}
