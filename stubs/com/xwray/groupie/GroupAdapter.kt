// Stand-in for Groupie (com.xwray.groupie, served only from JitPack): a RecyclerView adapter over
// a list of Items, with only the members this app calls.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows its items in order; each item's layout is its view type. */
open class GroupAdapter : RecyclerView.Adapter<GroupieViewHolder>() {
    private val items = mutableListOf<Item>()

    /** Replaces the rows with [newItems]. */
    fun update(newItems: Collection<Item>) {
        // Groupie's update diffs old and new rows with DiffUtil; this stub redraws every row
        // through notifyDataSetChanged.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** The item at [position]. */
    fun getItem(position: Int): Item = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder =
        GroupieViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        items[position].bind(holder, position)
    }
}
