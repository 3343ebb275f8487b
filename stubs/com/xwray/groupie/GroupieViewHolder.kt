// Stand-in for Groupie (com.xwray.groupie, served only from JitPack): the view holder of a row.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds the root view of one row. */
open class GroupieViewHolder(val root: View) : RecyclerView.ViewHolder(root)
