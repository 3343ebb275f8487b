package li.yapp.sdk.analytics

import android.content.Context
import android.util.Log

import android.app.Activity
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * Sends screen and event tracking; ApplicationModule hands out this one object.
 */
object AnalyticsManager {
    private const val TAG = "AnalyticsManager"

    /** Records one tracking hit: its kind and its fields, in order. */
    private fun track(kind: String, vararg fields: Pair<String, String?>) {
        Log.i(TAG, kind + fields.joinToString(prefix = " ", separator = ", ") { "${it.first}=${it.second.orEmpty()}" })
    }

    /** The screen of a book series, [title] and [id] from its feed. */
    @JvmStatic
    fun sendScreenTrackingForBook(activity: Activity, title: String, id: String?) {
        track("screen/book", "title" to title, "id" to id)
    }

    /** The screen of a book's detail, [title] and [id] from its feed. */
    @JvmStatic
    fun sendScreenTrackingForBookDetail(activity: Activity, title: String, id: String?) {
        track("screen/book_detail", "title" to title, "id" to id)
    }

    /** The read button of a book's detail was tapped. */
    @JvmStatic
    fun sendEventForBookDetailRead(activity: Activity, screenName: String, label: String, title: String) {
        track("event/book_detail_read", "screen" to screenName, "label" to label, "title" to title)
    }

    /** The purchase button of a book's detail was tapped. */
    @JvmStatic
    fun sendEventForBookDetailPurchase(activity: Activity, screenName: String, label: String, title: String) {
        track("event/book_detail_purchase", "screen" to screenName, "label" to label, "title" to title)
    }

    /** The screen of a book's reader, [title] and [bookId] from the opened book. */
    @JvmStatic
    fun sendScreenTrackingForBookReader(context: Context, title: String, bookId: String) {
        track("screen/book_reader", "title" to title, "id" to bookId)
    }

    /** The screen of a photo album. */
    @JvmStatic
    fun sendScreenTrackingForPhotoAlbum(activity: Activity, title: String, id: String) {
        track("screen/photo_album", "title" to title, "id" to id)
    }

    /** A video starts playing: [screenType] is its title, [screenId] its id. */
    @JvmStatic
    fun sendScreenTrackingForVideoPlay(activity: Activity, screenType: String, screenId: String) {
        track("screen/video_play", "title" to screenType, "id" to screenId)
    }

    /** The user checked in at a shop by GPS; [event] is the shop's analytics event. */
    @JvmStatic
    fun sendEventForGPSCheckin(activity: Activity, event: YLAnalyticsEvent) {
        track("event/gps_checkin", "category" to event.category, "action" to event.action, "label" to event.label)
    }

    /** An atom element was tapped: [action] (such as "link") under [category] and [label]. */
    @JvmStatic
    fun sendEventForAtom(context: Context, category: String, action: String, label: String) {
        track("event/atom", "category" to category, "action" to action, "label" to label)
    }

    /** An atom page was shown, under its screen name and id. */
    @JvmStatic
    fun sendScreenTrackingForAtom(context: Context, screenName: String, screenNameId: String) {
        track("screen/atom", "name" to screenName, "id" to screenNameId)
    }

    /** The healthcare screen [id] titled [name] was shown. */
    @JvmStatic
    fun sendScreenTrackingForHealthCare(context: Context, id: String, name: String) {
        track("screen/healthcare", "id" to id, "name" to name)
    }

    /** The healthcare step data shown, as "title:id,target,date:steps,...". */
    @JvmStatic
    fun sendScreenTrackingForHealthCareData(data: String) {
        track("screen/healthcare_data", "data" to data)
    }

    /** The point card screen: [screenName] (card or login) of the card at [id]. */
    @JvmStatic
    fun sendScreenTrackingForPointCard(activity: Activity, screenName: String, id: String) {
        track("screen/point_card", "screen" to screenName, "id" to id)
    }

    /** A free-layout (bio) page, [title] and [id] from its feed. */
    @JvmStatic
    fun sendScreenTrackingForBio(activity: Activity, title: String, id: String) {
        track("screen/bio", "title" to title, "id" to id)
    }

    /** Called when the application terminates; tracking holds nothing that needs closing. */
    @JvmStatic
    fun dispose() {
        Log.i(TAG, "dispose")
    }

    /** The animation layout (home) screen, [title] and [id] from its feed. */
    @JvmStatic
    fun sendScreenTrackingForHome(activity: Activity, title: String?, id: String) {
        track("screen/home", "title" to title, "id" to id)
    }

    /** A like of a news (PR) entry was given ([isLike]) or taken back; [count] is the new count. */
    @JvmStatic
    fun sendEventForLike(activity: Activity, isLike: Boolean, id: String, title: String, count: String) {
        track(if (isLike) "event/like" else "event/unlike", "id" to id, "title" to title, "count" to count)
    }

    /** A news (PR) page opened from its tab, [title] and [id] from its feed. */
    @JvmStatic
    fun sendScreenTrackingForPrMaster(activity: Activity, title: String, id: String) {
        track("screen/pr_master", "title" to title, "id" to id)
    }

    /** A news (PR) entry's page [contentName] ([id]) opened from the tab [tabName]. */
    @JvmStatic
    fun sendScreenTrackingForPrMasterWithContentName(activity: Activity, contentName: String, id: String, tabName: String) {
        track("screen/pr_master", "content" to contentName, "id" to id, "tab" to tabName)
    }
}
