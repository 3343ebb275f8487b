/*
 * Builds and handles entries of the more list. createRootItem makes an item that navigates to a
 * tab bar entry. settingItems appends a close item with no target class, and only in preview mode.
 * onItemClick recognises that item by comparing the clicked title with the same string resource
 * that settingItems used, so the two must keep using the same resource.
 */
package li.yapp.sdk.support

import android.content.Intent
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The items of the "more" list: those made from tab bar entries, and the setting items that
 * Yappli's preview app adds after them (they open no screen and are handled here by title).
 */
object YLPreviewMore {

    /** An item that opens [entry] in a new [clss] fragment, under [title] with the icon at [iconUrl]. */
    fun createRootItem(
        title: String,
        iconUrl: String?,
        clss: Class<*>,
        entry: YLTabbarJSON.Entry,
    ): YLRouteitem = YLRouteitem().apply {
        this.title = title
        this.iconUrl = iconUrl
        this.filterType = YLContent.Filter.COLOR
        this.clss = clss
        this.entry = entry
    }

    /**
     * Appends the setting items to [items]: in the preview app, the item that closes the app
     * being previewed; a published app has none.
     */
    fun settingItems(application: BaseApplication, items: MutableList<YLRouteitem>) {
        // A published app adds nothing, so its list holds only the items built from tabs.
        if (!application.isPreview) return
        items.add(YLRouteitem().apply {
            title = application.getString(R.string.preview_more_close_app)
            // A null clss, unlike a root item's class, leaves the item with no fragment to open.
            clss = null
        })
    }

    /**
     * Handles a setting item by its [title]. Closing the previewed app forgets its activation
     * code and starts the preview app again from its launcher, where a new code is asked for.
     */
    fun onItemClick(application: BaseApplication, title: String?) {
        // Any other title, null included, falls through and does nothing.
        if (title == application.getString(R.string.preview_more_close_app)) {
            // The stored code is cleared before the launcher intent is looked up, so it is cleared
            // even when no launcher intent is found and the method returns.
            YLDefaultManager(application).activationCode = ""
            val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)
                ?: return
            // NEW_TASK is needed to start an activity from an application context, and CLEAR_TASK
            // finishes every activity of the old task, so none of the previewed app's screens stay
            // under the launcher.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            application.startActivity(intent)
        }
    }
}
