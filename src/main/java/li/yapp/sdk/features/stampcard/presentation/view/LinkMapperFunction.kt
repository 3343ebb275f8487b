/*
 * Turns a YLLink into its href string, the step before LinkFilterFunction drops blank ones.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import li.yapp.sdk.model.gson.YLLink

/** Maps a stamp card entry's link to the address it points at. */
object LinkMapperFunction : (YLLink) -> String {
    override fun invoke(link: YLLink): String = link.href
}
