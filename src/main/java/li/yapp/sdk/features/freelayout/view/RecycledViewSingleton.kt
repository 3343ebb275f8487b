/*
 * Hands each activity one RecycledViewPool, made on the first request and found again by its
 * context after that. Each pool caps every view type at 20 views, a cap set the first time a view
 * of that type is put back.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * One pool of recycled cell views for all the free-layout lists of an activity, so that a list
 * opened again, or another list with the same kinds of cells, reuses views instead of making new
 * ones. Views belong to the context they were made in, so each activity gets its own pool.
 */
object RecycledViewSingleton {
    /** How many views of one view type the pool keeps. */
    private const val MAX_RECYCLED_VIEWS = 20

    /**
     * Neither the context nor the pool is held strongly: once no list uses a pool it can be
     * collected, and the next call makes a fresh one.
     */
    private val pools =
        java.util.WeakHashMap<Context, java.lang.ref.WeakReference<RecyclerView.RecycledViewPool>>()

    @JvmStatic
    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool =
        synchronized(pools) {
            pools[context]?.get()
                ?: SizedRecycledViewPool(MAX_RECYCLED_VIEWS).also {
                    pools[context] = java.lang.ref.WeakReference(it)
                }
        }

    /** A pool keeping up to [maxPerViewType] views of every view type (5 by default). */
    private class SizedRecycledViewPool(private val maxPerViewType: Int) : RecyclerView.RecycledViewPool() {
        private val sizedTypes = HashSet<Int>()

        override fun putRecycledView(scrap: RecyclerView.ViewHolder) {
            // add is true only the first time a type is seen, so the cap is set once per type.
            if (sizedTypes.add(scrap.itemViewType)) {
                setMaxRecycledViews(scrap.itemViewType, maxPerViewType)
            }
            super.putRecycledView(scrap)
        }
    }
}
