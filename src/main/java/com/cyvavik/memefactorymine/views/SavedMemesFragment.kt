/*
 * Lists the saved meme files. It loads once when the view is made and again on each pull to
 * refresh, and each load replaces the adapter with a fresh snapshot.
 */
package com.cyvavik.memefactorymine.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyvavik.memefactorymine.adapters.SavedMemesAdapter
import com.cyvavik.memefactorymine.databinding.FragmentSavedBinding

/** The JPEGs that the editor and the drawing screen saved in the app's files dir, newest first. */
class SavedMemesFragment : Fragment() {

    lateinit var savedBinding: FragmentSavedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        savedBinding = FragmentSavedBinding.inflate(inflater)
        return savedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSavedMemes()
        savedBinding.swipeRefreshLayout.setOnRefreshListener {
            loadSavedMemes()
            // Loading is synchronous, so the spinner can stop right after it.
            savedBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun loadSavedMemes() {
        // listFiles gives null if the directory can't be read, and orEmpty turns that into an
        // empty list. Only names ending in .jpg count, matching how both savers name their files.
        val memes = requireContext().filesDir.listFiles { file -> file.name.endsWith(".jpg") }.orEmpty()
        savedBinding.rvSavedPhotos.adapter = SavedMemesAdapter(memes.sortedByDescending { it.lastModified() })
    }
}
