package li.yapp.sdk.features.ecconnect.domain.entity.components

/**
 * The query parameters that EC Connect searches are made of.
 */
sealed class QueryParamInfo {

    /**
     * A parameter with a single selected value, such as a category.
     */
    class SingleSelectionParam : QueryParamInfo()

    /**
     * A sort order of the search results: [key] is sent to the server, [title] is shown.
     */
    data class Sort(val key: String, val title: String) : QueryParamInfo()
}
