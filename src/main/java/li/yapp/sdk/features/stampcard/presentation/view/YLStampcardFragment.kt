/*
 * Builds a scrollable stamp card list in code and fills it from the content API. reloadData
 * fetches the list at the tab's link, and showCards turns each entry into a title, a summary and,
 * when the entry has a usable link, a stamp button. A tap runs sendStamp. On success the server's
 * message is shown, and delayedTask reloads the list one second later through the main-thread
 * handler. onDestroyView cancels that task and drops the view references.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.stampcard.data.api.StampResponse
import li.yapp.sdk.features.stampcard.data.api.YLStampcardListJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Stamp card screen; stamps are sent through the content API.
 */
@AndroidEntryPoint
class YLStampcardFragment : Hilt_YLStampcardFragment() {
    @Inject
    lateinit var apiService: YLService

    /**
     * Set in onCreateView and nulled in onDestroyView; showCards and the success message in
     * sendStamp check for null.
     */
    private var cardList: LinearLayout? = null
    private var messageView: TextView? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance, so removeCallbacks in onDestroyView cancels every pending post of it.
     */
    private val delayedTask = Runnable { runDelayedTask() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        messageView = TextView(context).also { root.addView(it) }
        cardList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { root.addView(it) }
        return ScrollView(context).apply { addView(root) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(delayedTask)
        cardList = null
        messageView = null
    }

    override fun reloadData() {
        // Runs in the view's lifecycle scope, so a request still in flight is cancelled with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            val json = runCatching { apiService.requestStampcardList(tabbarLink.href) }.getOrElse {
                // A failed fetch shows the snackbar and keeps the cards already shown.
                showReloadDataErrorSnackbar()
                return@launch
            }
            showCards(json)
        }
    }

    /** The task run a while after a stamp was added: the cards are read again from the server. */
    fun runDelayedTask() {
        // viewLifecycleOwner throws without a view, so a task firing after the view is gone skips
        // the reload.
        if (view != null) {
            reloadData()
        }
    }

    private fun showCards(json: YLStampcardListJSON) {
        val list = cardList ?: return
        // Cleared first so a reload replaces the cards instead of appending to them.
        list.removeAllViews()
        for (entry in json.feed.entry) {
            list.addView(TextView(list.context).apply { text = entry.title })
            list.addView(TextView(list.context).apply { text = entry.summary })
            // The entry's links, mapped to their addresses and filtered: the first is where its
            // stamp is sent; an entry without one shows no stamp button.
            val stampUrl = Observable.fromIterable(entry.link)
                .map { LinkMapperFunction(it) }
                .filter { LinkFilterFunction(it) }
                .firstElement()
                .blockingGet() ?: continue
            // fromIterable is synchronous, so blockingGet returns at once on this thread; for
            // hrefs " " and "a/b" the button sends to "a/b".
            list.addView(Button(list.context).apply {
                setText(R.string.stampcard_stamp)
                setOnClickListener { sendStamp(stampUrl) }
            })
        }
    }

    private fun sendStamp(url: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            showProgressDialog()
            val response = runCatching { apiService.sendStamp(url) }
            // Hidden before the outcome is checked, so success, a refused stamp and a thrown error
            // all close the dialog.
            hideProgressDialog()
            response.fold({
                if (it.success) {
                    messageView?.text = it.message
                    // Each success posts another run, so two stamps within a second reload the
                    // list twice.
                    handler.postDelayed(delayedTask, DELAY_MILLIS)
                } else {
                    showStampErrorDialog(it)
                }
            }, {
                showReloadDataErrorSnackbar()
            })
        }
    }

    private fun showStampErrorDialog(response: StampResponse) {
        // A detached fragment has no context, so a late refusal shows no dialog.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.stampcard_error_title)
            .setMessage(response.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        private const val DELAY_MILLIS = 1000L
    }
}
