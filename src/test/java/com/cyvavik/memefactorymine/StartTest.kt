package com.cyvavik.memefactorymine

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvavik.memefactorymine.utils.Constants
import com.cyvavik.memefactorymine.views.AlternateLayoutActivity
import com.cyvavik.memefactorymine.views.MainActivity
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsTabsWithOfflineTemplates() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<SmartTabLayout>(R.id.viewpagsertab)
        val strip = tabs.getChildAt(0) as android.view.ViewGroup
        assertEquals(listOf("Templates", "Trending", "Saved"), (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() })
        val grid = activity.findViewById<RecyclerView>(R.id.rvTemplates)
        assertEquals(Constants.offlineTemplateList.size, grid.adapter!!.itemCount)
    }
}
