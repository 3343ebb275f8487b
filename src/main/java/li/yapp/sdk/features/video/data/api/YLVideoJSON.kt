/*
 * Gson-kept model that YLVideoRemoteDataSource returns both for a list id and for a request path;
 * YLVideoRepository reads only its feed.
 */
package li.yapp.sdk.features.video.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * A video feed: each entry is a video, its first link the video (href and MIME type), its
 * content the thumbnail.
 */
@Keep
class YLVideoJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
