/*
 * Gson model of the legal documents feed, whose update time also stands for the loaded content.
 */
package li.yapp.sdk.features.legal.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * The app's legal documents (terms, privacy policy...): each entry is one document, its title
 * shown in the list and its link opened on a tap.
 */
@Keep
class YLLegalJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * Two loads whose feeds carry the same update time give the same signature.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
