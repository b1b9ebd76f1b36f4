/*
 * Launches the manifest's launcher activity against a local TemplatesServer, drains the main
 * looper, draws the window's decor view into a bitmap written as PNG, and prints the tab labels.
 * The server's list URL goes into templates.url before the activity is built, and the server is
 * stopped only after the screen is captured. NATIVE graphics mode is what gives the bitmap real
 * drawn pixels.
 */
package com.cyvavik.memefactorymine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.TextView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import templatesserver.TemplatesServer
import java.io.File

/**
 * Not a test (the test command leaves it out): the README's start command. Starts the launcher
 * activity that the manifest names, with the templates stand-in serving stubs/templatesserver/images,
 * and saves what the screen shows as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = TemplatesServer(File("stubs/templatesserver/images"))
        System.setProperty("templates.url", server.templatesUrl())
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher is found through the MAIN/LAUNCHER filter, so the !! ends the run if
        // nothing resolves.
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch).setup().get()
        idle()

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The tab layout's first child is its tab strip, and each tab in that strip is cast to
        // TextView.
        val strip = activity.findViewById<SmartTabLayout>(R.id.viewpagsertab).getChildAt(0) as ViewGroup
        val tabs = (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text }
        println("Started $launcher; screen saved to $png; tabs: ${tabs.joinToString()}")
        server.stop()
    }
}
