/*
 * Drives the meme editor activity through its features. It covers inserting text through the
 * dialog, checking its size, colour and dismissal, and the empty-text refusal. It also tests the
 * resize and rotate handles, adding a cropped picture, the background switch and saving. The last
 * tests check ad spacing on back, the offline path and the placeholder for a failed template URL.
 * A fresh editor is started for each test through the field initialiser.
 */
package com.cyvavik.memefactorymine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.canhub.cropper.CropImage
import com.cyvavik.memefactorymine.utils.SharedPrefs
import com.cyvavik.memefactorymine.views.AlternateLayoutActivity
import com.cyvavik.memefactorymine.views.dialogs.InsertTextDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    private val editor = startEditor()
    private val binding = editor.binding

    private fun openInsertDialog(): InsertTextDialog {
        // idle lets the dialog's fragment transaction finish before it is looked up by tag.
        binding.btAddTextView.performClick()
        idle()
        return editor.supportFragmentManager.findFragmentByTag("insertTextDialog") as InsertTextDialog
    }

    private fun insertText(text: String): View {
        val dialog = openInsertDialog()
        dialog.dialogBinding.etInsertText.setText(text)
        dialog.dialogBinding.sliderTextSize.value = 40f
        dialog.dialogBinding.rvDialogInsertTextColorPicker.clickItem(2)
        dialog.dialogBinding.btInsertText.performClick()
        idle()
        // The new text box is taken as the holder's last child, since insertion appends it.
        return binding.rlIvHolder.getChildAt(binding.rlIvHolder.childCount - 1)
    }

    @Test
    fun insertedTextShowsWithItsSizeAndColour() {
        val textView = insertText("top text").findViewById<TextView>(R.id.tvCreated)
        assertEquals("top text", textView.text.toString())
        // The size comes from the slider value 40, and the colour from swatch 2 picked in
        // insertText.
        assertEquals(40f, textView.textSize, 0.01f)
        assertEquals(editor.resources.getIntArray(R.array.pickerColors)[2], textView.currentTextColor)
        // A successful submit dismisses the dialog, so its tag no longer resolves.
        assertNull(editor.supportFragmentManager.findFragmentByTag("insertTextDialog"))
    }

    @Test
    fun emptyTextIsRefusedAndTheDialogStays() {
        val children = binding.rlIvHolder.childCount
        val dialog = openInsertDialog()
        // Submitting with no text set must neither add a child nor close the dialog.
        dialog.dialogBinding.btInsertText.performClick()
        idle()
        assertEquals("Please write a text first", ShadowToast.getTextOfLatestToast())
        assertEquals(children, binding.rlIvHolder.childCount)
        assertNotNull(editor.supportFragmentManager.findFragmentByTag("insertTextDialog"))
    }

    @Test
    fun enlargeHandleGrowsTheTextFromItsStartSize() {
        val textBox = insertText("grow")
        val start = textBox.layoutParams.width to textBox.layoutParams.height
        val handle = textBox.findViewById<View>(R.id.ivEnlarge)
        // Pressing at (100, 100) and ending at (160, 140) should grow the width by 60 and the
        // height by 40, measured from the press point.
        handle.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        handle.touch(MotionEvent.ACTION_MOVE, 150f, 130f)
        handle.touch(MotionEvent.ACTION_MOVE, 160f, 140f)
        assertEquals(start.first + 60 to start.second + 40, textBox.layoutParams.width to textBox.layoutParams.height)
    }

    @Test
    fun rotateHandleTurnsTheTextAroundItsCentre() {
        val textBox = insertText("turn")
        // The centre is in screen coordinates: the holder's screen position plus the box's centre
        // inside it.
        val holder = IntArray(2).also { binding.rlIvHolder.getLocationOnScreen(it) }
        val centreX = holder[0] + (textBox.left + textBox.right) / 2f
        val centreY = holder[1] + (textBox.top + textBox.bottom) / 2f
        val handle = textBox.findViewById<View>(R.id.ivRotateTvCreated)
        // Starting straight above the centre and moving to its right sweeps a quarter turn
        // clockwise on a y-down screen, so rotation reads 90 degrees.
        handle.touch(MotionEvent.ACTION_DOWN, centreX, centreY - 50)
        handle.touch(MotionEvent.ACTION_MOVE, centreX + 50, centreY)
        assertEquals(90f, textBox.rotation, 0.01f)
    }

    private fun cropResult(resultCode: Int, data: Intent?) {
        binding.btAddImageView.performClick()
        val request = shadowOf(editor).nextStartedActivityForResult
        // The add button must launch the cropper for a result; that result is then fed straight
        // back to the editor.
        assertEquals("com.canhub.cropper.CropImageActivity", request.intent.component!!.className)
        shadowOf(editor).receiveResult(request.intent, resultCode, data)
        idle()
    }

    @Test
    fun croppedPictureIsAdded() {
        val picture = File(editor.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val children = binding.rlIvHolder.childCount
        // A crop result pointing at a 20 by 20 PNG in the cache dir; the editor should add one
        // child that holds an IvCreated view.
        val result = CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null, floatArrayOf(), null, 0, null, 1)
        cropResult(Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        assertEquals(children + 1, binding.rlIvHolder.childCount)
        assertNotNull(binding.rlIvHolder.getChildAt(children).findViewById<View>(R.id.IvCreated))
    }

    @Test
    fun cancelledCropToasts() {
        val children = binding.rlIvHolder.childCount
        // A cancel carries no data and must only show a toast.
        cropResult(Activity.RESULT_CANCELED, null)
        assertEquals("Something went wrong, try again later", ShadowToast.getTextOfLatestToast())
        assertEquals(children, binding.rlIvHolder.childCount)
    }

    @Test
    fun switchFlipsTheHolderBetweenWhiteAndBlack() {
        fun background() = (binding.rlIvHolder.background as ColorDrawable).color
        // Each click flips the holder background, first to black and then back to white.
        binding.tvSwitchColor.performClick()
        assertEquals(Color.BLACK, background())
        binding.tvSwitchColor.performClick()
        assertEquals(Color.WHITE, background())
    }

    @Test
    fun saveWritesAJpegToTheFilesDir() {
        val before = editor.filesDir.list()!!.count { it.endsWith(".jpg") }
        binding.btnSaveView.performClick()
        assertEquals(before + 1, editor.filesDir.list()!!.count { it.endsWith(".jpg") })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Meme saved successfully"))
    }

    @Test
    fun backAfterASaveShowsTheInterstitialOnlyOnceIn30Seconds() {
        val prefs = SharedPrefs.getInstance(editor)!!
        binding.btnSaveView.performClick()
        // The back control after a save finishes the editor and records an ad time within the last
        // 30 seconds.
        binding.imageView.performClick()
        assertTrue(editor.isFinishing)
        val shownAt = prefs.getLastAdShownTime()
        assertTrue(System.currentTimeMillis() - shownAt < 30_000)
        assertFalse(editor.isActionPerformed)

        // A second editor saved and closed within those 30 seconds must leave the recorded time
        // unchanged.
        val second: AlternateLayoutActivity = startEditor()
        second.binding.btnSaveView.performClick()
        second.onBackPressed()
        assertTrue(second.isFinishing)
        assertEquals(shownAt, prefs.getLastAdShownTime())
    }

    @Test
    fun offlineEditorWarnsAndBackLeavesWithoutAnAd() {
        val connectivity = editor.getSystemService(ConnectivityManager::class.java)
        // With no active network, a freshly started editor warns. Leaving after a save never
        // writes an ad time, so it stays at the default 0.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = startEditor()
        assertEquals("Internet Unavailable, some functions may not work properly", ShadowToast.getTextOfLatestToast())
        offline.binding.btnSaveView.performClick()
        offline.onBackPressed()
        assertTrue(offline.isFinishing)
        assertEquals(0L, SharedPrefs.getInstance(offline)!!.getLastAdShownTime())
    }

    @Test
    fun templateUrlThatFailsShowsThePlaceholder() {
        val server = serveTemplates()
        val controller = Robolectric.buildActivity(
            AlternateLayoutActivity::class.java,
            Intent(editor, AlternateLayoutActivity::class.java).putExtra("templateUrl", server.baseUrl() + "/images/gone.png")
        ).create()
        // The progress view shows while the template loads and goes away once loading ends.
        assertEquals(View.VISIBLE, controller.get().binding.progress.visibility)
        val online = controller.start().postCreate(null).resume().visible().get()
        waitFor { online.binding.progress.visibility == View.GONE }
        waitFor { online.binding.ivMemeCreateText.drawable != null }
        // The missing image must leave the placeholder drawable in place of the template.
        assertEquals(R.drawable.placeholder, shadowOf(online.binding.ivMemeCreateText.drawable).createdFromResId)
        // This class has no @After, so the server and the property are cleaned up here.
        server.stop()
        System.clearProperty("templates.url")
    }
}
