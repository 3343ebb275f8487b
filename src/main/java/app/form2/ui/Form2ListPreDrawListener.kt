/*
 * Before each draw, sets the top padding of the list's last child so that, once the last item is
 * visible, the list's content reaches the bottom of the RecyclerView. It then starts the
 * fragment's postponed enter transition.
 */
package app.form2.ui

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

internal class Form2ListPreDrawListener(
    private val binding: FragmentForm2ListBinding,
    private val thisForm2ListFragment: Form2ListFragment
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        var finished = true
        val recyclerView = binding.recyclerView
        val myLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val lastItemView = myLayoutManager.findLastVisibleItemPosition()
        if (myLayoutManager.itemCount > 0 && lastItemView == myLayoutManager.itemCount - 1) {
            val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)
            val firstChildPaddingTop = lastChild.paddingTop
            // The last child's bottom minus its current top padding gives its bottom without
            // padding, and the gap to the list height becomes the new padding. With height 1000,
            // bottom 700 and padding 0, the padding becomes 300. On the next pass the bottom is
            // 1000 and the padding 300, so the result is again 300 and nothing changes.
            val bottomPadding = maxOf(
                recyclerView.height - (lastChild.bottom - firstChildPaddingTop), 0
            )
            if (bottomPadding != firstChildPaddingTop) {
                lastChild.setPadding(
                    lastChild.paddingLeft,
                    bottomPadding,
                    lastChild.paddingRight,
                    lastChild.paddingBottom
                )
                // Returning false cancels this frame, so the list is laid out again with the new
                // padding before anything is drawn.
                finished = false
            }
        }
        this.thisForm2ListFragment.startPostponedEnterTransition()

        return finished
    }
}
