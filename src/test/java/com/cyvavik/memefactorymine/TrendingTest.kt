/*
 * Drives the trending tab against a local TemplatesServer: listing the served images and handing
 * the chosen URL to the options dialog, opening the editor from the dialog's add-text choice, and
 * a failed list request. Each test starts its server before startMain so the app reads its
 * address. The @After stops the server and clears templates.url so that no later test points at a
 * stopped port. Files are listed in sorted name order, so position 1 is b_second.png.
 */
package com.cyvavik.memefactorymine

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvavik.memefactorymine.utils.screenShot
import com.cyvavik.memefactorymine.views.AlternateLayoutActivity
import com.cyvavik.memefactorymine.views.dialogs.DialogCreateMemeOptionsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import templatesserver.TemplatesServer

@RunWith(RobolectricTestRunner::class)
class TrendingTest {
    private lateinit var server: TemplatesServer

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("templates.url")
    }

    @Test
    fun listsTheServedTemplatesAndOpensTheChosenOne() {
        server = serveTemplates("a_first.png", "b_second.png", "c_third.png")
        val activity = startMain()
        val dialog = openTrendingTemplate(activity, 1)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvTrending).adapter!!.itemCount)
        assertEquals(
            server.baseUrl() + "/images/b_second.png",
            DialogCreateMemeOptionsArgs.fromBundle(dialog.requireArguments()).templateLink)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addTextOpensTheEditorOnTheChosenTemplate() {
        server = serveTemplates("text_template.png")
        val activity = startMain()
        // clText is the add-text choice; Robolectric records the editor it starts instead of
        // launching it.
        openTrendingTemplate(activity, 0).dialogBinding.clText.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AlternateLayoutActivity::class.java.name, intent.component!!.className)
        assertEquals(server.baseUrl() + "/images/text_template.png", intent.getStringExtra("templateUrl"))

        // Checked right after onCreate, before the main looper runs: the template may load at once from Glide's disk cache
        val controller = Robolectric.buildActivity(AlternateLayoutActivity::class.java, intent).create()
        val progress = controller.get().binding.progress
        assertEquals(View.VISIBLE, progress.visibility)
        // A created-only activity isn't laid out, so the indicator is sized by hand to its XML
        // width on both axes before it is drawn.
        val size = progress.layoutParams.width
        progress.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
        progress.layout(0, 0, size, size)
        // A non-transparent centre pixel shows that the indicator really draws, not just that it
        // is VISIBLE.
        assertNotEquals(Color.TRANSPARENT, progress.screenShot()!!.getPixel(size / 2, size / 2))
        val editor = controller.start().postCreate(null).resume().visible().get()
        waitFor { progress.visibility == View.GONE && editor.binding.ivMemeCreateText.drawable != null }
        // A drawable not made from the placeholder resource means the template image was shown.
        assertNotEquals(R.drawable.placeholder, shadowOf(editor.binding.ivMemeCreateText.drawable).createdFromResId)
    }

    @Test
    fun failedFetchToastsAndLeavesTheListEmpty() {
        server = serveTemplates()
        val activity = startMain()
        waitFor { ShadowToast.getTextOfLatestToast() == "Couldn't load the templates, try again later" }
        // A failed fetch sets no adapter at all.
        assertNull(activity.findViewById<RecyclerView>(R.id.rvTrending).adapter)
    }
}
