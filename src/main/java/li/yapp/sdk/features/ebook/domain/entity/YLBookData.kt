package li.yapp.sdk.features.ebook.domain.entity

/**
 * The book opened in the book reader; handed to the reader's view model when it is created.
 */
class YLBookData
