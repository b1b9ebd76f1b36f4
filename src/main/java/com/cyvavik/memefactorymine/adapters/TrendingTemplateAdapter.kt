/*
 * Lists online templates using the offline adapter's item view and loads each image from its URL
 * with Glide. A click hands the template to onTemplateClicked, which the trending tab uses to open
 * the create-options dialog with its URL.
 */
package com.cyvavik.memefactorymine.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvavik.memefactorymine.R
import com.cyvavik.memefactorymine.models.TemplateOnline

class TrendingTemplateAdapter(
    private val templates: List<TemplateOnline>,
    private val onTemplateClicked: (TemplateOnline) -> Unit
) : RecyclerView.Adapter<OfflineTemplateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfflineTemplateAdapter.ViewHolder(parent)

    override fun onBindViewHolder(holder: OfflineTemplateAdapter.ViewHolder, position: Int) {
        val template = templates[position]
        // If the URL fails to load, the placeholder drawable shows instead.
        Glide.with(holder.image).load(template.url).error(R.drawable.placeholder).into(holder.image)
        holder.name.text = template.name
        holder.itemView.setOnClickListener { onTemplateClicked(template) }
    }

    override fun getItemCount() = templates.size
}
