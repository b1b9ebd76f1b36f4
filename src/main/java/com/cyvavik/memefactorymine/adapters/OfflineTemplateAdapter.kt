/*
 * Lists bundled templates, each a drawable id and a name, and narrows them with a text filter.
 * templates never changes. shownTemplates is what binding and counting read, and the Filter
 * replaces it: performFiltering builds the matching list, and publishResults swaps it in and
 * redraws the whole list. Clicks report the template shown at that position.
 */
package com.cyvavik.memefactorymine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvavik.memefactorymine.R
import com.cyvavik.memefactorymine.models.TemplateOffline

class OfflineTemplateAdapter(
    private val templates: List<TemplateOffline>,
    private val listener: OnTemplateOfflineClicked
) : RecyclerView.Adapter<OfflineTemplateAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the full list, so every template shows before any filtering.
     */
    private var shownTemplates = templates

    interface OnTemplateOfflineClicked {
        fun onTemplateCLickOffline(template: TemplateOffline)
    }

    /** A template's image and name (`item_template`); the trending list shows its items with it too. */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false)
    ) {
        val image: ImageView = itemView.findViewById(R.id.ivTemplate)
        val name: TextView = itemView.findViewById(R.id.tvTemplateName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val template = shownTemplates[position]
        holder.image.setImageResource(template.drawable)
        holder.name.text = template.name
        holder.itemView.setOnClickListener { listener.onTemplateCLickOffline(template) }
    }

    override fun getItemCount() = shownTemplates.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            // Always filters the full list, not the shown one, so a new query can widen the
            // results again. A null query becomes "", which every name contains. Example: "cat"
            // keeps a name like "Grumpy Cat" because case is ignored.
            values = templates.filter { it.name.contains(constraint ?: "", ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shownTemplates = results.values as List<TemplateOffline>
            notifyDataSetChanged()
        }
    }
}
