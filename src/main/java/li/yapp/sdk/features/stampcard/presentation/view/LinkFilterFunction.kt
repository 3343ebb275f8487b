/*
 * Passes an href only when it holds a non-whitespace character; blank ones are dropped.
 */
package li.yapp.sdk.features.stampcard.presentation.view

/** Keeps the mapped links that point somewhere: an entry's empty link sends no stamp. */
object LinkFilterFunction : (String) -> Boolean {
    override fun invoke(href: String): Boolean = href.isNotBlank()
}
