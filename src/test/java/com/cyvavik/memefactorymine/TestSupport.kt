/*
 * Helpers shared by the Robolectric tests and StartApp for driving the main looper, starting
 * activities, clicking rows and serving generated templates. serveTemplates writes the server's
 * list URL into templates.url, so it has to run before the activity it should feed starts, and the
 * caller must stop the returned server. openTrendingTemplate waits for the trending adapter,
 * clicks a row and returns the options dialog found in the nav host's child fragments.
 */
package com.cyvavik.memefactorymine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.navigation.fragment.NavHostFragment
import com.cyvavik.memefactorymine.views.AlternateLayoutActivity
import com.cyvavik.memefactorymine.views.MainActivity
import com.cyvavik.memefactorymine.views.dialogs.DialogCreateMemeOptions
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import templatesserver.TemplatesServer
import java.io.File
import java.nio.file.Files

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds, for work done on background threads. */
fun waitFor(condition: () -> Boolean) {
    // 200 rounds of idling plus a 25 ms sleep allow roughly 5 seconds before the test fails.
    repeat(200) {
        idle()
        if (condition()) return
        // The sleep gives background threads time, since idle only runs work queued on the main
        // looper.
        Thread.sleep(25)
    }
    fail("timed out")
}

/** The editor as the offline templates start it. */
fun startEditor(): AlternateLayoutActivity = Robolectric.buildActivity(
    AlternateLayoutActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), AlternateLayoutActivity::class.java)
        .putExtra("offlineTemplate", R.drawable.bad_luck_brian)
).setup().get().also { idle() }

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

fun RecyclerView.clickItem(position: Int) {
    // Rows get view holders only after layout, so the list is sized to 1000 by 1000 px first; a
    // row outside that area gives null, and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 1000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

fun View.touch(action: Int, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
}

/** Starts the templates stand-in on a folder of [images] plain images and points the app at it. */
fun serveTemplates(vararg images: String): TemplatesServer {
    val folder = Files.createTempDirectory("templates").toFile()
    for (image in images) File(folder, image).outputStream().use {
        // Every image is a 40 by 30 white PNG, whatever extension its name has.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    // With no names, a folder that doesn't exist is served, so the list request answers 500.
    return TemplatesServer(if (images.isEmpty()) File(folder, "missing") else folder)
        .also { System.setProperty("templates.url", it.templatesUrl()) }
}

/** Opens the trending tab's template at [position] and returns the dialog it opens. */
fun openTrendingTemplate(activity: MainActivity, position: Int): DialogCreateMemeOptions {
    val list = activity.findViewById<RecyclerView>(R.id.rvTrending)
    waitFor { list.adapter != null }
    list.clickItem(position)
    idle()
    // single() fails the test unless exactly one such dialog is open.
    return activity.navHost().childFragmentManager.fragments.filterIsInstance<DialogCreateMemeOptions>().single()
}
