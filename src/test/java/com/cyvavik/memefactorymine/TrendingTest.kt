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
        // A name no other test serves, so that Glide's memory cache can't answer at once
        server = serveTemplates("text_template.png")
        val activity = startMain()
        openTrendingTemplate(activity, 0).dialogBinding.clText.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AlternateLayoutActivity::class.java.name, intent.component!!.className)
        assertEquals(server.baseUrl() + "/images/text_template.png", intent.getStringExtra("templateUrl"))

        val editor = Robolectric.buildActivity(AlternateLayoutActivity::class.java, intent).setup().get()
        val progress = editor.binding.progress
        assertEquals(View.VISIBLE, progress.visibility)
        assertNotEquals(Color.TRANSPARENT, progress.screenShot()!!.getPixel(progress.width / 2, progress.height / 2))
        waitFor { progress.visibility == View.GONE && editor.binding.ivMemeCreateText.drawable != null }
        assertNotEquals(R.drawable.placeholder, shadowOf(editor.binding.ivMemeCreateText.drawable).createdFromResId)
    }

    @Test
    fun failedFetchToastsAndLeavesTheListEmpty() {
        server = serveTemplates()
        val activity = startMain()
        waitFor { ShadowToast.getTextOfLatestToast() == "Couldn't load the templates, try again later" }
        assertNull(activity.findViewById<RecyclerView>(R.id.rvTrending).adapter)
    }
}
