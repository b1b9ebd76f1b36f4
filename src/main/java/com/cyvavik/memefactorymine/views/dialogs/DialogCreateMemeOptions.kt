/*
 * Shows a full-width dialog that offers two ways to build a meme from the template link it
 * receives as a navigation argument. The text option starts AlternateLayoutActivity with that link
 * as an extra. The drawing option navigates through DialogCreateMemeOptionsDirections to the
 * drawing screen. The binding is inflated in onCreateView, and the listeners set in onViewCreated
 * rely on that order.
 */
package com.cyvavik.memefactorymine.views.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyvavik.memefactorymine.databinding.DialogMemeCreateOptionBinding
import com.cyvavik.memefactorymine.views.AlternateLayoutActivity

class DialogCreateMemeOptions : DialogFragment() {

    lateinit var dialogBinding: DialogMemeCreateOptionBinding

    /**
     * Read from the fragment arguments on first use, which happens inside a click, and throws
     * IllegalArgumentException if the link is missing or null.
     */
    private val args: DialogCreateMemeOptionsArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = DialogMemeCreateOptionBinding.inflate(inflater)
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Run after the dialog window exists, so the dialog spans the screen width while its
        // height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogBinding.clText.setOnClickListener {
            startActivity(Intent(requireContext(), AlternateLayoutActivity::class.java)
                .putExtra("templateUrl", args.templateLink))
        }
        dialogBinding.clDraw.setOnClickListener {
            findNavController().navigate(DialogCreateMemeOptionsDirections.actionDialogCreateMemeOptionsToCreateMemeByDrawing(args.templateLink))
        }
    }
}
