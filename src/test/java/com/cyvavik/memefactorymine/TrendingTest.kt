package com.cyvavik.memefactorymine

import androidx.recyclerview.widget.RecyclerView
import com.cyvavik.memefactorymine.views.dialogs.DialogCreateMemeOptionsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    fun failedFetchToastsAndLeavesTheListEmpty() {
        server = serveTemplates()
        val activity = startMain()
        waitFor { ShadowToast.getTextOfLatestToast() == "Couldn't load the templates, try again later" }
        assertNull(activity.findViewById<RecyclerView>(R.id.rvTrending).adapter)
    }
}
