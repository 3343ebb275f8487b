package li.yapp.sdk.features.ebook.domain.entity

/** The side a book is bound on: Right reads right to left. */
enum class BindingDirection { Left, Right }

/** How the reader moves between pages: a slider, or a strip of thumbnails. */
enum class PagingType { Slider, Thumbnails }

/** The direction the pages scroll in. */
enum class ScrollDirection { Horizontal, Vertical }
