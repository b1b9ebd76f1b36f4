/*
 * Shows the trending online templates. It warns when offline, loads a banner ad, then fetches the
 * list on a background thread and hands the result back to the main thread to fill the list.
 * Tapping a template opens the create-options dialog with that template's URL.
 */
package com.cyvavik.memefactorymine.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyvavik.memefactorymine.R
import com.cyvavik.memefactorymine.adapters.TrendingTemplateAdapter
import com.cyvavik.memefactorymine.databinding.FragmentTrendingTempaltesBinding
import com.cyvavik.memefactorymine.utils.NetworkUtils
import com.cyvavik.memefactorymine.utils.TemplatesApi
import com.cyvavik.memefactorymine.utils.showToast
import com.cyvavik.memefactorymine.views.dialogs.DialogCreateMemeOptionsArgs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import kotlin.concurrent.thread

class TrendingTemplatesFragment : Fragment() {

    lateinit var trendingBinding: FragmentTrendingTempaltesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trendingBinding = FragmentTrendingTempaltesBinding.inflate(inflater)
        return trendingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Being offline only warns; the fetch below still runs and then fails into its own toast.
        if (!NetworkUtils.isConnected(requireContext())) {
            requireContext().showToast("Internet Unavailable, some functions may not work properly")
        }
        // Initialisation is requested before the banner loads, and its completion callback is left
        // empty.
        MobileAds.initialize(requireContext()) {}
        trendingBinding.adView.loadAd(AdRequest.Builder().build())

        // The templates.url system property, when set, takes the place of the public address.
        val address = System.getProperty("templates.url") ?: getString(R.string.templates_url)
        // TemplatesApi blocks on the network, so it must not run on the main thread.
        thread {
            val templates = try {
                TemplatesApi.fetchTemplates(address)
            } catch (e: Exception) {
                // Any failure, network or JSON, becomes null so the main thread can show one
                // message.
                null
            }
            // view.post moves the result back to the main thread, where views may be changed.
            view.post {
                if (templates == null) {
                    view.context.showToast("Couldn't load the templates, try again later")
                } else trendingBinding.rvTrending.adapter = TrendingTemplateAdapter(templates) {
                    findNavController().navigate(
                        R.id.action_mainFragment_to_dialogCreateMemeOptions,
                        DialogCreateMemeOptionsArgs(it.url).toBundle()
                    )
                }
            }
        }
    }
}
