/*
 * Shows catalog entries as full pages in a vertical ViewPager2, with an info text that can be
 * toggled and a share/info toolbar below. onViewCreated sets the starting page and collects
 * viewModel.listItem; each list replaces items, refreshes PageAdapter and jumps to scrollPosition
 * through reloadItemData. Toolbar and image taps go to the view model, which calls back through
 * the overrides here. Those overrides toggle or hide the info text, open the share chooser and
 * redirect link taps.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

/**
 * The product detail screen of a catalog, paged vertically: one page per product of "list_items"
 * (else the screen's own entry), each with its image, title and its mail, tel and web links; a
 * toolbar below shares the product in focus or shows its info over the page.
 */
@AndroidEntryPoint
class YLProductDetailVerticalFragment : Hilt_YLProductDetailVerticalFragment(), YLProductDetailViewModel.Callback {

    @Inject
    internal lateinit var catalogUseCase: CatalogUseCase

    /**
     * Built by YLProductDetailViewModel.Factory, with the fragment itself passed in, instead of by
     * the default factory.
     */
    private val viewModel: YLProductDetailViewModel by viewModels {
        YLProductDetailViewModel.Factory(null, this)
    }

    /**
     * View references that onDestroyView sets to null, so the fragment drops them while it
     * outlives its view.
     */
    private var pager: ViewPager2? = null
    private var infoView: TextView? = null
    /**
     * Replaced whole on each listItem emission; PageAdapter reads it directly.
     */
    private var items: List<CatalogDetailJSON.Entry> = emptyList()

    /** The page in focus, kept across view recreation. */
    var scrollPosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // viewModel is the toolbar's callback, so share, info and info-text taps all go to the
        // view model.
        val toolbarCell = YLProductDetailToolbarCell(viewModel)
        val pager = ViewPager2(context).apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = PageAdapter()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    scrollPosition = position
                    // getOrNull skips the report when items has no such position, for example
                    // while the list is still empty.
                    items.getOrNull(position)?.let { viewModel.productDetailItemDidFocus(it, items.size) }
                }
            })
        }
        this.pager = pager
        val info = TextView(context).apply {
            visibility = View.GONE
            setOnClickListener { toolbarCell.onInnerInfoClick() }
            YLCustomView.customListViewCellDetailText(context, this)
        }
        infoView = info
        val toolbar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(viewModel.toolbarBackground)
            addView(Button(context).apply {
                setText(R.string.catalog_share)
                setOnClickListener { toolbarCell.onClickShare() }
            })
            addView(Button(context).apply {
                setText(R.string.catalog_info)
                setOnClickListener { toolbarCell.onClickInfo() }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 lets the pager take all the height left after the info
            // text and the toolbar.
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(info)
            addView(toolbar)
            YLCustomView.customFragmentView(this@YLProductDetailVerticalFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh start reads ARGS_POSITION, which gives 0 when absent; with saved state,
        // scrollPosition keeps its current value.
        if (savedInstanceState == null) scrollPosition = arguments?.getInt(YLProductFragment.ARGS_POSITION) ?: 0
        // Collected in the view's lifecycle scope, so collection stops with the view and starts
        // again with the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listItem.collect { list ->
                items = list
                pager?.adapter?.notifyDataSetChanged()
                // An empty list has no page to move to, so positioning is skipped.
                if (list.isNotEmpty()) reloadItemData()
            }
        }
        val entry = tabbarEntry
        if (entry != null) viewModel.reloadData(requireArguments(), entry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pager = null
        infoView = null
    }

    /** Shows the page in focus ([scrollPosition]) of the items loaded. */
    fun reloadItemData() {
        // Clamps the saved page into range: with 3 items, a scrollPosition of 5 becomes 2. With no
        // items, coerceAtLeast turns the upper bound -1 into 0, because coerceIn(0, -1) would
        // throw.
        val position = scrollPosition.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        pager?.setCurrentItem(position, false)
        // Focus is also reported here directly, so it is sent even if the pager raises no page
        // change; a real page change may report it twice.
        items.getOrNull(position)?.let { viewModel.productDetailItemDidFocus(it, items.size) }
    }

    override fun changeInfoView() {
        val info = infoView ?: return
        // Takes the summary of the view model's current entry; a null summary clears the text.
        info.text = viewModel.entry?.summary
        // Each call flips the info text between shown and hidden.
        info.visibility = if (info.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun moveItemView() {
        infoView?.visibility = View.GONE
    }

    override fun openShareDialog(shareUrl: String, entry: CatalogDetailJSON.Entry) {
        // Empty parts are dropped: the title "Chair" and the URL "u" give "Chair\nu", and an empty
        // title gives just "u".
        val text = listOf(entry.title, shareUrl).filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, entry.title))
    }

    override fun productDetailItemDidLoad(urlString: String, entries: MutableList<CatalogDetailJSON.Entry>) {
    }

    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
        moveItemView()
    }

    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
        changeInfoView()
    }

    /**
     * All three link handlers ignore label and context and go through the same redirect.
     */
    override fun openMail(link: YLLink, label: String) = redirect(link)

    override fun openTel(context: Context, link: YLLink, label: String) = redirect(link)

    override fun openWeb(link: YLLink, label: String) = redirect(link)

    private fun redirect(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    /** One product's page: its image, title and action links (the links after its detail link). */
    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                // Pages fill the pager in both directions, as ViewPager2 requires of its pages.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(ImageView(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
                addView(TextView(context).apply { YLCustomView.customListViewCellText(context, this) })
                addView(LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL })
                // The children are in a fixed order (image at 0, title at 1, actions row at 2),
                // and onBindViewHolder reads them by index.
                YLCustomView.customListViewCell(context, this)
            }
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entry = items[position]
            val page = holder.itemView as LinearLayout
            val image = page.getChildAt(0) as ImageView
            // Loads content.src, which may be null, into the image with fitCenter, scoped to this
            // fragment.
            YLGlideSupport.with(this@YLProductDetailVerticalFragment).fitCenter(entry.content?.src, image)
            image.setOnClickListener { viewModel.productDetailItemDidClick(entry) }
            (page.getChildAt(1) as TextView).text = entry.title
            val actions = page.getChildAt(2) as LinearLayout
            // Holders are reused, so the previous entry's buttons are cleared before this entry's
            // are added.
            actions.removeAllViews()
            entry.link.drop(1).filter { it.href.isNotEmpty() }.forEach { link ->
                actions.addView(Button(page.context).apply {
                    isAllCaps = false
                    // The label is the link's title, or its href when the title is empty.
                    text = link.title.ifEmpty { link.href }
                    setOnClickListener {
                        // Dispatches by href prefix: "mailto:" goes to openMail, "tel:" goes to
                        // openTel with the button's context, and anything else goes to openWeb.
                        when {
                            link.href.startsWith("mailto:") -> viewModel.openMail(link, link.title)
                            link.href.startsWith("tel:") -> viewModel.openTel(context, link, link.title)
                            else -> viewModel.openWeb(link, link.title)
                        }
                    }
                })
            }
        }
    }
}
