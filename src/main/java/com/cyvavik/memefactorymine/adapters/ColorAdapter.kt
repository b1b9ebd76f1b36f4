/*
 * Shows a fixed IntArray of colours as swatches. Binding paints each item's swatch with its
 * colour, and a click anywhere on the item passes that int to onColorPicked. The drawing screen
 * and the text dialog use this to set their current colour.
 */
package com.cyvavik.memefactorymine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvavik.memefactorymine.R

/** The colour choices of `R.array.pickerColors` as swatches; a tap hands its colour on. */
class ColorAdapter(
    private val colors: IntArray,
    private val onColorPicked: (Int) -> Unit
) : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: View = view.findViewById(R.id.colorSwatch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = colors[position]
        holder.swatch.setBackgroundColor(color)
        // The colour is captured at bind time, so a recycled holder always reports the colour of
        // the position it was last bound to.
        holder.itemView.setOnClickListener { onColorPicked(color) }
    }

    override fun getItemCount() = colors.size
}
