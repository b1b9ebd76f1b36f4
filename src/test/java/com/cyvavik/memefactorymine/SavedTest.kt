/*
 * Checks the saved tab: two editor saves show two items, and after a third save a refresh shows
 * three and stops its spinner.
 */
package com.cyvavik.memefactorymine

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedTest {
    @Test
    fun savedTabListsTheSavedMemesAndRefreshReloadsThem() {
        // Each save writes one JPEG to the files dir that the saved tab lists.
        repeat(2) { startEditor().binding.btnSaveView.performClick() }
        val activity = startMain()
        // Page 2 is the saved tab in MainFragment's tab order, and idle lets that page be created.
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvSavedPhotos)
        assertEquals(2, list.adapter!!.itemCount)

        startEditor().binding.btnSaveView.performClick()
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Setting refreshing first mirrors a real pull, so the test can see the listener turn it
        // off.
        refresh.isRefreshing = true
        // What a pull hands its end to: the listener that the layout holds.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(3, list.adapter!!.itemCount)
        assertFalse(refresh.isRefreshing)
    }
}
