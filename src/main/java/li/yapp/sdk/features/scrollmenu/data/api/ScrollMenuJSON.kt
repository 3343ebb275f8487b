/*
 * Shape of the scroll menu's JSON: a feed of entries. @Keep keeps both types through shrinking so
 * their members can be bound by name.
 */
package li.yapp.sdk.features.scrollmenu.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * The scroll menu's settings from the content server: a feed whose entries are the child screens
 * (each with its link) and whose categories hold the menu's settings.
 */
@Keep
class ScrollMenuJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
