/*
 * Checks MainActivity's launcher screen under Robolectric: the three tab titles with the offline
 * templates filling the grid, search narrowing that grid, and a tap starting the editor with the
 * tapped template's drawable id. JUnit builds a new instance for each test, so the property
 * initializers give every test its own started activity and grid.
 */
package com.cyvavik.memefactorymine

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvavik.memefactorymine.utils.Constants
import com.cyvavik.memefactorymine.views.AlternateLayoutActivity
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val activity = startMain()
    private val grid = activity.findViewById<RecyclerView>(R.id.rvTemplates)

    @Test
    fun launcherShowsTheTabsWithTheOfflineTemplatesFirst() {
        val strip = activity.findViewById<SmartTabLayout>(R.id.viewpagsertab).getChildAt(0) as ViewGroup
        assertEquals(
            listOf("Templates", "Trending", "Saved"),
            (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() })
        assertEquals(Constants.offlineTemplateList.size, grid.adapter!!.itemCount)
    }

    @Test
    fun searchFiltersTheTemplatesByName() {
        val search = activity.findViewById<EditText>(R.id.etSearchTemplate)
        search.setText("SpongeBob")
        // The expected count comes from the same offline list, so the test expects a
        // case-insensitive substring match on names.
        val matching = Constants.offlineTemplateList.count { it.name.contains("spongebob", ignoreCase = true) }
        // This is polled, since the filtered count may only show after further looper or
        // background work.
        waitFor { grid.adapter!!.itemCount == matching }
        search.setText("")
        waitFor { grid.adapter!!.itemCount == Constants.offlineTemplateList.size }
    }

    @Test
    fun tappingATemplateOpensTheEditorWithIt() {
        grid.clickItem(0)
        // The name is read from the clicked row, so the expected drawable is found by name and not
        // by list order.
        val name = grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTemplateName).text
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AlternateLayoutActivity::class.java.name, started.component!!.className)
        assertEquals(
            Constants.offlineTemplateList.first { it.name == name }.drawable,
            started.getIntExtra("offlineTemplate", 0))
    }
}
