/*
 * Lists home feed entries in a ListView, splitting the container's height evenly between the rows
 * and sliding each row in from the right. The feed arrives as JSON under "feed" in the arguments
 * and is decoded in onCreateView. onViewCreated measures the list against the base layout, derives
 * a shared row height and fills the adapter. The adapter's getView inflates rows, animates only
 * newly inflated ones, loads each entry's image and applies that row height.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {

    /**
     * Stays null when no "feed" argument was passed, and the list is then left empty.
     */
    private var entries: List<YLHomeJSON.Entry>? = null
    private lateinit var listItemAdapter: HomeListAdapter
    /**
     * Computed in onViewCreated before the adapter is filled, so getView always reads the final
     * value.
     */
    private var itemHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let { bundle ->
            if (bundle.containsKey("feed")) {
                // The whole Feed is decoded, but only its entries are kept.
                entries = YLGsonUtil.gson().fromJson(bundle.getString("feed"), YLHomeJSON.Feed::class.java)
                    .entry
            }
        }
        val myView = inflater.inflate(R.layout.fragment_home_horizontal, container, false)
        YLCustomView.customFragmentView(this, myView!!)
        return myView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is measured at exactly the base layout's measured width and height so the row
        // height can be derived before layout.
        val listView = view.findViewById<View>(R.id.home_list) as ListView

        listItemAdapter = HomeListAdapter(
            requireActivity()
        )
        listView.setAdapter(
            listItemAdapter
        )
        listView.setOnItemClickListener(HomeItemClickListener(this))

        val metrics = resources.displayMetrics

        // リストの高さを設定するために、リスト外側のレイアウトをとってくる
        val parent = requireActivity().findViewById<View>(R.id.fragment_home_base_layout)!!

        // 最小限の表示領域の高さ
        val minSize: Int = (40 * metrics.density).toInt()

        // フィードのエントリ数を取得
        val entryCount = if (entries == null) 0 else entries!!.size

        // リスト高さの測定
        listView.measure(
            View.MeasureSpec.makeMeasureSpec(
                parent.measuredWidth,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.EXACTLY)
        )

        itemHeight = 0
        if (entryCount > 0) {
            val divider = listView.dividerHeight
            // The height left after one divider per entry is split evenly; for example, a measured
            // height of 1000, a divider of 2 and 4 entries give (1000 - 8) / 4 = 248.
            itemHeight = (listView.measuredHeight - divider * entryCount) / entryCount
        }
        // Rows never go below 40dp; at density 2 that is 80px, so 20 entries in 1000px give 48,
        // which is raised to 80.
        if (itemHeight < minSize) {
            itemHeight = minSize
        }

        // エントリを踏まえて、リストの中身を更新
        if (entries != null) {
            for (e in entries!!) {
                listItemAdapter.add(e)
            }
        }
        // Adding the items one by one and then calling notify triggers getView for the visible
        // rows with the final itemHeight.
        listItemAdapter.notifyDataSetChanged()
    }

    /**
     * The resource id 0 is never used for inflation, because getView inflates cell_home_list
     * itself.
     */
    inner class HomeListAdapter(
        private val activity: FragmentActivity
    ) : ArrayAdapter<YLHomeJSON.Entry>(
        activity, 0
    ) {
        override fun getView(
            position: Int,
            _view: View?,
            parent: ViewGroup
        ): View {
            val context: Activity = activity
            var view = _view
            if (view == null) {
                view = activity.layoutInflater.inflate(
                    R.layout.cell_home_list,
                    parent,
                    false
                ) as RelativeLayout
            }

            // 画面表示時のアニメーション
            if (_view == null) {
                // Only freshly inflated rows animate, while recycled ones do not; the delay is
                // staggered 300ms per position, e.g. position 3 waits 900ms, and from position 8
                // on it is capped at 2400ms.
                val delay: Int = if (position < 8) position * 300 else 2400
                // The row starts offset to the right by twice its own width and overshoots
                // slightly as it settles into place.
                val anim = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 2.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
                )
                anim.duration = 500
                anim.interpolator = OvershootInterpolator()
                val animSet = AnimationSet(false)
                animSet.addAnimation(anim)
                // fillAfter keeps the row at its end position after the animation finishes.
                animSet.isFillEnabled = true
                animSet.fillAfter = true
                animSet.startOffset = delay.toLong()
                view.startAnimation(animSet)
            }

            // エントリからデータを取得
            val entry = getItem(position)
            if (entry != null) {
                val content = entry.content
                // Entries without content or with an empty src load no image, so a recycled row
                // keeps whatever its image view last showed.
                if (content != null && content.src.isNotEmpty()) {
                    val imageView = view!!.findViewById<View>(R.id.image_view) as ImageView
                    YLGlideSupport.with(context)
                        .centerCrop(content.src, imageView)
                }
            }
            // The shared height is applied on every bind; if the row has no layout params yet, its
            // height is left unchanged.
            val params = view!!.layoutParams
            if (params != null) {
                params.height = itemHeight
            }
            view.layoutParams = params
            return view
        }
    }
}
