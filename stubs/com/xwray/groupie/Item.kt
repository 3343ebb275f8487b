// Stand-in for Groupie (com.xwray.groupie, served only from JitPack, not from the registries
// reached here): one row of a GroupAdapter, with only the members this app calls.
package com.xwray.groupie

import androidx.annotation.LayoutRes

/** One row: the layout it inflates and how it fills that layout's views. */
abstract class Item {
    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)
}
