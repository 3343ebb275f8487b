/*
 * Shows a bookshelf feed as a horizontally paged strip of book covers, with a details panel below
 * that describes whichever page is current. reloadData asks the view model for the feed, inflates
 * one cover page per entry, then pads the strip so a single page sits centered and turns on paging
 * at one page width. Page changes from the scroll view reach showPage, which rebuilds the title,
 * summary, author, info table and read/buy buttons from the entry at that index. showPage reads
 * the entries list that reloadData stores, and every view access goes through the nullable
 * binding, so nothing touches views once onDestroyView has cleared it.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.compose.material3.CircularProgressIndicator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ebook.callbacks.BookDetailClickListener
import app.ebook.callbacks.BookPurchaseClickListener
import app.ui.DispatchClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.databinding.PagerBookBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLBookDetailFragment : li.yapp.sdk.features.ebook.presentation.view.Hilt_YLBookDetailFragment(),
    YLHorizontalScrollViewDelegate {

    //ViewModel
    @Inject
    internal lateinit var viewModelFactory: BookDetailViewModel.Factory
    /**
     * The tab link supplies both keys: its "id" query parameter is the book id and its last path
     * segment is the bookshelf id, each falling back to an empty string when absent.
     */
    private val viewModel: BookDetailViewModel by viewModels {
        val link = tabbarLink.href
        val bookId = Uri.parse(link).getQueryParameter("id") ?: ""
        val bookshelfId = Uri.parse(link).lastPathSegment ?: ""
        BookDetailViewModel.provideFactory(bookshelfId, bookId, viewModelFactory)
    }

    //Fragmentのタイトル
    private var navigationTitle:String? = null
    /**
     * Returns only the stored value; reloadData first copies the superclass title in, then falls
     * back to the NAVIGATION_TITLE argument when that is null or empty.
     */
    override fun getNavigationTitle(): String? {
        return this.navigationTitle
    }
    fun setNavigationTitle(title:String?) {
        this.navigationTitle = title
    }

    private var binding: FragmentBookDetailBinding? = null
    /**
     * Replaced on each successful load and read by index in showPage; while it is null, showPage
     * blanks the details panel.
     */
    @JvmField var entries:List<YLBookDetailJSON.Entry>? = null

    /**
     * Filled only after a successful load, so onResume sends no tracking until data has arrived
     * once; the load itself sends the first event.
     */
    var screenTitle: String? = null
    var screenId: String? = null

    /**
     * Left empty because loading is shown by the Compose indicator in binding.progress, which
     * reloadData toggles.
     */
    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    //View生成
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBookDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.progress.setContent {
            CircularProgressIndicator()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that later calls, such as a page change, find a null binding and do nothing.
        binding = null
    }

    //YLHorizontalScrollViewDelegateの実装(スクロールを検知する)
    override fun onHorizontalScrollPageChanged(page: Int) {
        // The page index is used directly as an index into entries.
        showPage(page)
    }

    //Viewの設定
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            val context = requireActivity()
            YLCustomView.customListViewCell(context, binding.cell)
            YLCustomView.customListViewCellText(context, binding.title)
            YLCustomView.customListViewCellDetailText(context, binding.summary)
            YLCustomView.customListViewCellDetailText(context, binding.author)
            YLCustomView.customListViewCellText(context, binding.authorTitle)
            // Without this delegate, scrolling would never update the details panel.
            binding.scrollView.setDelegate(this)
        }
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        screenTitle?.let {
            AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), it, screenId)
        }
    }

    //APIリクエスト
    override fun reloadData() {
        // The view lifecycle scope cancels the request when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.progress?.visibility = View.VISIBLE
            // APIリクエスト
            viewModel.fetchBookDetailJSON().onSuccess { json ->
                binding?.scrollContent?.removeAllViews()
                // Must be stored before showPage(0) below, which reads it.
                entries = json.feed.entry
                json.feed.entry.forEach { entry ->
                    val pagerBinding = PagerBookBinding.inflate(layoutInflater, binding?.scrollContent, false)
                    entry.content?.let {
                        YLGlideSupport.with(this@YLBookDetailFragment).fitCenter(it.src, pagerBinding.imageView)
                    }
                    // Only entries that have an "alternate" link get a clickable cover.
                    entry.link.find { link -> link.rel == "alternate" }?.let {
                        pagerBinding.imageView.setOnClickListener(DispatchClickListener(this@YLBookDetailFragment, entry, 1))
                    }
                    binding?.scrollContent?.addView(pagerBinding.root)
                }
                // The details area is filled from the first entry before paging is set up, so text
                // shows as soon as the pages load. If the feed has no entries, the details stay
                // empty.
                showPage(0)
                // Padding is removed and paging disabled before measuring, so padding from an
                // earlier load does not add to the measured width; measure(0, 0) asks for the
                // strip's unconstrained natural width.
                binding?.scrollContent?.setPadding(0, 0, 0, 0)
                binding?.scrollView?.enablePaging(0f)
                binding?.scrollContent?.measure(0, 0)
                val width = binding?.scrollContent?.measuredWidth ?: 0
                val displayWidth = YLWindowUtil.getDisplayWidth(activity)
                // Each page is assumed to be the same width, so one book's width is the total
                // measured width divided by the entry count. An empty entry list uses the total
                // width.
                val bookWidth = if(!entries.isNullOrEmpty()) width / entries!!.size else width
                // Example: a 1080 px display with three pages measuring 1800 px in total gives a
                // book width of 600 and padding of (1080 - 600) / 2 = 240 on each side, which lets
                // the first and last pages center. A page wider than the display gives negative
                // padding.
                val padding = (displayWidth-bookWidth.toFloat())/2
                val pad = padding.roundToInt()
                binding?.scrollContent?.setPadding(pad, 0, pad, 0)
                binding?.scrollView?.enablePaging(bookWidth.toFloat())
                // The title is refreshed on every successful load, not only the first.
                setNavigationTitle(super.getNavigationTitle())
                var navigationTitle = getNavigationTitle()
                if (navigationTitle.isNullOrEmpty()) {
                    setNavigationTitle(arguments?.getString("NAVIGATION_TITLE", ""))
                }
                // A null feed title becomes an empty string, so tracking is still sent after every
                // success.
                screenTitle = json.feed.title ?: ""
                screenId = json.feed.id
                screenTitle?.let {
                    AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), it, screenId)
                }
                binding?.progress?.visibility = View.INVISIBLE
            }.onFailure {  t ->
                t.message ?: ""
                binding?.progress?.visibility = View.INVISIBLE
                // A failed load leaves any pages and entries from an earlier load in place,
                // because views are removed only on success.
                showReloadDataErrorSnackbar()
            }
        }
    }

    private fun showPage(position: Int){
        val context = requireActivity()
        binding?.let { binding ->
            val entry = entries?.getOrNull(position)
            binding.title.text = entry?.title
            binding.summary.text = entry?.summary

            var authorString: CharSequence? = entry?.authorsWithComma(context)
            if (authorString.isNullOrEmpty()) {
                binding.author.visibility = View.GONE
                binding.authorTitle.visibility = View.GONE
            } else {
                binding.author.text = authorString
                binding.author.visibility = View.VISIBLE
                binding.authorTitle.visibility = View.VISIBLE
            }
            // 奥付テーブル
            // 切り替え前のビューを全て削除する
            val layoutParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            // findViewWithTag returns one match at a time, so the loop repeats until no rows from
            // the previous page remain; untagged rows in the table are kept.
            while(null != (binding.infoTable.findViewWithTag<View>("AfterInsert"))){
                binding.infoTable.removeView(binding.infoTable.findViewWithTag("AfterInsert"))
            }
            // 切り替える
            entry?.category?.forEach { info ->
                val row = TableRow(context)
                val rowParams = TableRow.LayoutParams()
                // Each cell spans one column, so the label and term share a row.
                rowParams.span = 1

                val labelTextView = TextView(context)
                labelTextView.text = info.label
                labelTextView.layoutParams = layoutParams
                labelTextView.setPadding(0, 0, 15, 0)
                YLCustomView.customListViewCellText(context, labelTextView)
                row.addView(labelTextView, rowParams)

                val termTextView = TextView(context)
                termTextView.text = info.term
                termTextView.layoutParams = layoutParams
                YLCustomView.customListViewCellDetailText(context, termTextView)
                row.addView(termTextView, rowParams)

                // The tag marks the row for removal on the next page change.
                row.tag = "AfterInsert"
                binding.infoTable.addView(row)
            }

            // 購入リンクと読むリンクの表示
            var readLink = entry?.link?.filter { l -> l.rel != "via" }?.firstOrNull()
            // The read link is the first link whose rel is anything other than "via", and the buy
            // link is the first whose rel is "via"; when an entry has no match, that button is
            // hidden.
            var buyLink = entry?.link?.firstOrNull { l -> l.rel == "via" }
            // 読むボタン
            readLink?.let { link ->
                binding.buttonRead.visibility = View.VISIBLE
                binding.buttonRead.text = link.title
                // The listener receives the page position along with the link.
                binding.buttonRead.setOnClickListener(BookDetailClickListener(this, position, link))
            } ?: run {
                binding.buttonRead.visibility = View.GONE
            }
            // 購入ボタン
            buyLink?.let { link ->
                binding.buttonBuy.visibility = View.VISIBLE
                binding.buttonBuy.text = link.title
                // Unlike the read button, the purchase listener gets only the link and no
                // position.
                binding.buttonBuy.setOnClickListener(BookPurchaseClickListener(this, link))
            } ?: run {
                binding.buttonBuy.visibility = View.GONE
            }
        }
    }

    companion object
}
