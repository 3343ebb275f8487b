package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.YLVideoData

/**
 * 動画一覧を表示するためのUseCase
 *
 * 動画一覧画面を表示する際のロジックをまとめたもの。
 * Domain層とPresentation層を繋ぐ
 *
 * @property repository 動画一覧を取得するためのリポジトリ
 */
internal class YLVideoUseCase(
    private val repository: YLVideoRepository
) {

    /**
     * 動画一覧画面に表示するデータをリクエストする
     */
    suspend fun requestList(
        listId: String
    ): YLVideoData =
        repository.requestList(listId)
}
