/*
 * Runs the drawing screen. It loads the template image into the PaintView and wires a colour
 * picker, a brush-size card, and clear and save buttons to it. On save it renders the paint
 * container to a JPEG in the app's files dir. The PaintView keeps the strokes; this fragment only
 * sets its colour and width before strokes and reads back the finished picture.
 */
package com.cyvavik.memefactorymine.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.cyvavik.memefactorymine.R
import com.cyvavik.memefactorymine.adapters.ColorAdapter
import com.cyvavik.memefactorymine.databinding.FragmentCreateDrawBinding
import com.cyvavik.memefactorymine.utils.screenShot
import com.cyvavik.memefactorymine.utils.showToast
import java.io.IOException
import java.util.UUID

/** The drawing screen: the template at "templateUrl" under a PaintView. */
class CreateMemeByDrawing : Fragment() {

    lateinit var drawBinding: FragmentCreateDrawBinding

    private val args: CreateMemeByDrawingArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        drawBinding = FragmentCreateDrawBinding.inflate(inflater)
        return drawBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failed load leaves the placeholder drawable as the picture to draw on.
        Glide.with(this).load(args.templateUrl).error(R.drawable.placeholder).into(drawBinding.paintViewCanvas)
        drawBinding.rvColor.adapter = ColorAdapter(resources.getIntArray(R.array.pickerColors)) {
            // A new colour applies only to strokes started afterwards; earlier strokes keep their
            // own.
            drawBinding.paintViewCanvas.strokeColor = it
        }
        drawBinding.ivDrawPen.setOnClickListener {
            drawBinding.cvBrushSize.visibility =
                if (drawBinding.cvBrushSize.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Four fixed widths in pixels. Picking one sets the stroke width and hides the card again.
        listOf(
            drawBinding.brushSize1 to 4f,
            drawBinding.brushSize2 to 10f,
            drawBinding.brushSize3 to 20f,
            drawBinding.brushSize4 to 40f
        ).forEach { (brush, width) ->
            brush.setOnClickListener {
                drawBinding.paintViewCanvas.strokeWidth = width
                drawBinding.cvBrushSize.visibility = View.GONE
            }
        }
        drawBinding.ivClearDraw.setOnClickListener { drawBinding.paintViewCanvas.clear() }
        drawBinding.ivSaveDraw.setOnClickListener { saveDrawing() }
    }

    private fun saveDrawing() {
        // The container is rendered at its laid-out size, so the template and the strokes land in
        // one bitmap.
        val bmp = drawBinding.llPaintViewContainer.screenShot()!!
        // The file gets a random UUID name ending in .jpg, which SavedMemesFragment lists.
        // compress's Boolean result decides the toast, and an IOException counts as failure.
        val saved = try {
            requireContext().openFileOutput("${UUID.randomUUID()}.jpg", Context.MODE_PRIVATE).use {
                bmp.compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
        } catch (e: IOException) {
            false
        }
        requireContext().showToast(
            if (saved) "Meme saved successfully , you can go to saved memes to access it "
            else "Something went wrong, try again later"
        )
    }
}
