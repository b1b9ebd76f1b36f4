package com.cyvavik.memefactorymine

import android.graphics.Bitmap
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.cyvavik.memefactorymine.views.dialogs.DialogCreateMemeOptions
import com.cyvavik.memefactorymine.views.dialogs.DialogCreateMemeOptionsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import templatesserver.TemplatesServer
import java.io.File
import java.nio.file.Files

/** Starts the templates stand-in on a folder of [images] plain images and points the app at it. */
fun serveTemplates(vararg images: String): TemplatesServer {
    val folder = Files.createTempDirectory("templates").toFile()
    for (image in images) File(folder, image).outputStream().use {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    return TemplatesServer(if (images.isEmpty()) File(folder, "missing") else folder)
        .also { System.setProperty("templates.url", it.templatesUrl()) }
}

/** Opens the trending tab's template at [position] and returns the dialog it opens. */
fun openTrendingTemplate(activity: com.cyvavik.memefactorymine.views.MainActivity, position: Int): DialogCreateMemeOptions {
    val list = activity.findViewById<RecyclerView>(R.id.rvTrending)
    waitFor { list.adapter != null }
    list.clickItem(position)
    idle()
    return activity.navHost().childFragmentManager.fragments.filterIsInstance<DialogCreateMemeOptions>().single()
}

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
