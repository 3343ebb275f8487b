package li.yapp.sdk.features.ecconnect.domain.entity.components

/**
 * The query parameters that EC Connect searches are made of.
 */
sealed class QueryParamInfo {

    /**
     * A parameter with a single selected value, such as a category.
     */
    class SingleSelectionParam : QueryParamInfo()
}
