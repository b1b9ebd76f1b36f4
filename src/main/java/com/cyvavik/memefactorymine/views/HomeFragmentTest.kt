/*
 * Home screen that shows the offline templates in shuffled order and narrows the list as the user
 * types in the search field. onCreateView inflates the binding and returns its root, so the
 * screen's views come from the binding rather than the layout id passed to the constructor.
 * onViewCreated then warns if there is no network, loads a banner ad and builds the adapter. It
 * also attaches the search watcher. The fragment passes itself to the adapter as the click
 * listener, and a tapped template opens AlternateLayoutActivity with that template's drawable.
 */
package com.cyvavik.memefactorymine.views

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.cyvavik.memefactorymine.R
import com.cyvavik.memefactorymine.adapters.OfflineTemplateAdapter
import com.cyvavik.memefactorymine.databinding.FragmentHomeTestBinding
import com.cyvavik.memefactorymine.models.TemplateOffline
import com.cyvavik.memefactorymine.utils.Constants
import com.cyvavik.memefactorymine.utils.NetworkUtils
import com.cyvavik.memefactorymine.utils.showToast

class HomeFragmentTest : Fragment(R.layout.fragment_main), OfflineTemplateAdapter.OnTemplateOfflineClicked{

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentHomeBinding: FragmentHomeTestBinding

    /**
     * Assigned in onViewCreated before the text watcher is added, so the watcher always finds it
     * set.
     */
    private lateinit var testAdapter: OfflineTemplateAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentHomeBinding = FragmentHomeTestBinding.inflate(inflater)



        return fragmentHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!NetworkUtils.isConnected(requireContext())) {
            requireContext().showToast("Internet Unavailable, some functions may not work properly")
        }

        // The completion callback is empty, and the ad request is made right away without waiting
        // for initialization to finish.
        MobileAds.initialize(requireContext()) {}
        val adRequest = AdRequest.Builder().build()
        fragmentHomeBinding.adView.loadAd(adRequest)

        // shuffled returns a new list, so the order changes each time the view is created while
        // the shared constant list stays as it is.
        testAdapter =
            OfflineTemplateAdapter(Constants.offlineTemplateList.shuffled(), this@HomeFragmentTest)

        fragmentHomeBinding.rvTemplates.adapter = testAdapter
        fragmentHomeBinding.etSearchTemplate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filters on the whole current text after each edit. Any exception shows a short toast
            // instead of crashing.
            override fun afterTextChanged(s: Editable?) {
                try {
                    testAdapter.filter.filter(s.toString())
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Loading , please wait", Toast.LENGTH_SHORT)
                        .show()
                }

            }

        })
    }



    override fun onTemplateCLickOffline(template: TemplateOffline) {
        val intent = Intent(requireContext(),AlternateLayoutActivity::class.java)
        // The receiving activity must read the drawable under this same "offlineTemplate" key.
        intent.putExtra("offlineTemplate",template.drawable)
        startActivity(intent)
    }
}
