/*
 * Shows each given image file as one ImageView loaded by Glide. The list's order is the caller's
 * and never changes here.
 */
package com.cyvavik.memefactorymine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvavik.memefactorymine.R
import java.io.File

class SavedMemesAdapter(private val memes: List<File>) : RecyclerView.Adapter<SavedMemesAdapter.ViewHolder>() {

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * The item layout's root must itself be an ImageView, or this cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_saved_meme, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Glide loads the file asynchronously and sets it when ready, replacing any earlier load
         * into this recycled view.
         */
        Glide.with(holder.image).load(memes[position]).into(holder.image)
    }

    override fun getItemCount() = memes.size
}
