/*
 * Checks the drawing screen end to end. It opens a trending template's draw option, picks a colour
 * and the widest brush, draws a stroke, clears it, then saves a JPEG whose pixels still show the
 * stroke. Pixel checks read the rendered container, so they test what is actually drawn.
 */
package com.cyvavik.memefactorymine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.cyvavik.memefactorymine.utils.screenShot
import com.cyvavik.memefactorymine.views.CreateMemeByDrawing
import com.cyvavik.memefactorymine.views.CreateMemeByDrawingArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import templatesserver.TemplatesServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingTest {
    /**
     * A new server starts for each test instance and is stopped after each test.
     */
    private val server: TemplatesServer = serveTemplates("template.png")

    @After
    fun stopServer() {
        server.stop()
        // Clearing templates.url sends later trending fetches back to the resource address.
        System.clearProperty("templates.url")
    }

    /**
     * Accepts a band of colour rather than one exact value, since anti-aliasing and JPEG
     * compression shift pixels.
     */
    private fun isPen(pixel: Int) =
        Color.blue(pixel) > 180 && Color.red(pixel) < 90 && Color.green(pixel) in 90..180

    @Test
    fun drawOpensTheDrawingScreenWhereStrokesAreDrawnClearedAndSaved() {
        val activity = startMain()
        openTrendingTemplate(activity, 0).dialogBinding.clDraw.performClick()
        idle()
        // The drawing screen opens as a child of the nav host, and exactly one must exist.
        val screen = activity.navHost().childFragmentManager.fragments.filterIsInstance<CreateMemeByDrawing>().single()
        assertEquals(server.baseUrl() + "/images/template.png",
            CreateMemeByDrawingArgs.fromBundle(screen.requireArguments()).templateUrl)

        val binding = screen.drawBinding
        binding.rvColor.clickItem(6)
        binding.ivDrawPen.performClick()
        assertEquals(View.VISIBLE, binding.cvBrushSize.visibility)
        binding.brushSize4.performClick()
        assertEquals(View.GONE, binding.cvBrushSize.visibility)
        fun stroke() = binding.paintViewCanvas.run {
            touch(MotionEvent.ACTION_DOWN, 20f, 40f)
            touch(MotionEvent.ACTION_MOVE, 120f, 40f)
            touch(MotionEvent.ACTION_UP, 120f, 40f)
        }
        stroke()
        // With the 40 px brush, the line at y 40 spans y 20 to 60, so (70, 55) lies inside it,
        // midway along x 20 to 120.
        assertTrue(isPen(binding.llPaintViewContainer.screenShot()!!.getPixel(70, 55)))
        binding.ivClearDraw.performClick()
        assertTrue(!isPen(binding.llPaintViewContainer.screenShot()!!.getPixel(70, 55)))

        stroke()
        // Diffing the file sets before and after the save isolates the one file it wrote.
        val before = activity.filesDir.listFiles()!!.toSet()
        binding.ivSaveDraw.performClick()
        val saved = activity.filesDir.listFiles()!!.toSet() - before
        val jpeg: Bitmap = BitmapFactory.decodeFile(saved.single().path)
        assertTrue(saved.single().name.endsWith(".jpg"))
        assertTrue(isPen(jpeg.getPixel(70, 55)))
    }
}
