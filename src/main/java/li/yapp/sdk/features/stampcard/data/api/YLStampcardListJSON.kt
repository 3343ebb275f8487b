/*
 * Maps the stamp card list as a feed of common entries.
 */
package li.yapp.sdk.features.stampcard.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON

/**
 * The stamp card list: a feed whose entries are the cards (title, summary the count shown, the
 * links where a stamp is sent).
 */
@Keep
class YLStampcardListJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * Only the feed's updated value counts, so lists with equal updated values give the same
     * signature.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLCommonEntry()
}
