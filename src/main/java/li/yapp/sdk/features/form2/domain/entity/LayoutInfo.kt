package li.yapp.sdk.features.form2.domain.entity

import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/** A form: its input [pages] and where their values are sent ([sendUrl]). */
data class LayoutInfo(val title: String, val sendUrl: String, val pages: List<Page>) {
    /** One input page of the form, its components in order. */
    data class Page(val title: String, val components: List<ComponentInfo>)
}
