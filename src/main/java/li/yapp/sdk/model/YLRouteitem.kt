/*
 * A plain holder filled in by whoever builds the menu. getFragment turns it into a screen by
 * reflection, and entryFrom reads the entry back on the screen that opens.
 */
package li.yapp.sdk.model

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * One destination of the tab bar or the "more" list: what is shown for it (title, icon URL or
 * icon resource, how the icon is tinted), the fragment class that opens it and the tab bar entry
 * it opens. An item with no class opens no screen (a setting item of the "more" list).
 */
class YLRouteitem {
    var title: String? = null
    var iconUrl: String? = null

    /** A drawable resource for the icon, or 0 when the icon is read from [iconUrl]. */
    var icon: Int = 0
    var filterType: YLContent.Filter = YLContent.Filter.COLOR
    var clss: Class<*>? = null
    var entry: YLTabbarJSON.Entry? = null

    /**
     * A new instance of [clss] with [args] as its arguments, to which the title and the entry
     * (as JSON, under [ARGS_TITLE] and [ARGS_ENTRY]) are added. Null when there is no class.
     */
    fun getFragment(args: Bundle): Fragment? {
        val fragmentClass = clss ?: return null
        // Needs a public no-argument constructor; a class without one, or one that is not a
        // Fragment, throws here.
        val fragment = fragmentClass.getDeclaredConstructor().newInstance() as Fragment
        // The caller's bundle is written into and becomes the fragment's arguments, so it must not
        // be reused for another item.
        args.putString(ARGS_TITLE, title)
        // With no entry the key is absent and entryFrom returns null; the entry travels as a JSON
        // string through Gson.
        entry?.let { args.putString(ARGS_ENTRY, Gson().toJson(it)) }
        fragment.arguments = args
        return fragment
    }

    companion object {
        const val ARGS_TITLE = "li.yapp.sdk.model.YLRouteitem.title"
        const val ARGS_ENTRY = "li.yapp.sdk.model.YLRouteitem.entry"

        /** The entry put in a fragment's arguments by [getFragment], or null. */
        fun entryFrom(args: Bundle?): YLTabbarJSON.Entry? =
            args?.getString(ARGS_ENTRY)?.let { Gson().fromJson(it, YLTabbarJSON.Entry::class.java) }
    }
}
