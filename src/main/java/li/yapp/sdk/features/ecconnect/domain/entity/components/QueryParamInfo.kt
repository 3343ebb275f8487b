package li.yapp.sdk.features.ecconnect.domain.entity.components

/**
 * The query parameters that EC Connect searches are made of.
 */
sealed class QueryParamInfo {

    /**
     * A parameter of a search section whose values are picked on the category screens.
     */
    sealed class BaseParam : QueryParamInfo()

    /**
     * One value of a parameter: [id] is sent to the server, [title] is shown.
     */
    data class Value(val id: String, val title: String)

    /**
     * A parameter with a single selected value, such as a category.
     */
    data class SingleSelectionParam(val value: Value) : BaseParam()

    /**
     * A sort order of the search results: [key] is sent to the server, [title] is shown.
     */
    data class Sort(val key: String, val title: String) : QueryParamInfo()
}
