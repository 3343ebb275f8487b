package li.yapp.sdk.features.ebook.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository

/**
 * The book list layout for the book screen, through [repository].
 */
@Singleton
class YLBookUseCase @Inject constructor(
    private val repository: YLBookRepository,
)
