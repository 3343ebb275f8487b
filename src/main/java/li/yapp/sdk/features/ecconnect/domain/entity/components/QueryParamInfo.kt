package li.yapp.sdk.features.ecconnect.domain.entity.components

import java.io.Serializable

/**
 * The query parameters that EC Connect searches are made of.
 */
sealed class QueryParamInfo : Serializable {

    /**
     * A parameter of a search section whose values are picked on the category screens.
     */
    sealed class BaseParam : QueryParamInfo()

    /**
     * One value of a parameter: [id] is sent to the server, [title] is shown.
     */
    data class Value(val id: String, val title: String) : Serializable

    /**
     * A parameter with a single selected value, such as a category, and the values of the layer
     * below it ([children]).
     */
    data class SingleSelectionParam(
        val value: Value,
        val children: List<SingleSelectionParam> = emptyList(),
    ) : BaseParam()

    /**
     * A sort order of the search results: [key] is sent to the server, [title] is shown.
     */
    data class Sort(val key: String, val title: String) : QueryParamInfo()
}
