/*
 * Builds the start screen's three-tab pager. tabs pairs each title string with a constructor
 * reference, and the pager adapter reads both by position, so their order fixes which page is
 * which.
 */
package com.cyvavik.memefactorymine.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cyvavik.memefactorymine.R
import com.cyvavik.memefactorymine.databinding.FragmentMainBinding

/** The start destination: the offline, trending and saved tabs. */
class MainFragment : Fragment() {

    lateinit var mainBinding: FragmentMainBinding

    /**
     * Positions are 0 offline, 1 trending and 2 saved; the saved-memes test selects page 2.
     */
    private val tabs = listOf(
        R.string.tab_offline to ::HomeFragmentTest,
        R.string.tab_trending to ::TrendingTemplatesFragment,
        R.string.tab_saved to ::SavedMemesFragment
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainBinding = FragmentMainBinding.inflate(inflater)
        return mainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages live in the child fragment manager, and only the page on screen is resumed.
        mainBinding.viewpager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size

            // A new fragment is built each time the adapter asks for a page.
            override fun getItem(position: Int): Fragment = tabs[position].second()

            override fun getPageTitle(position: Int) = getString(tabs[position].first)
        }
        mainBinding.viewpagsertab.setViewPager(mainBinding.viewpager)
    }
}
