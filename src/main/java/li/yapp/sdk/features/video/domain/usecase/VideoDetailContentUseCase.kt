package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.VideoDetailContent

/**
 * @property videoRepository 動画コンテンツのレポジトリ
 */
internal class VideoDetailContentUseCase (
    private val videoRepository: YLVideoRepository,
) {
    /**
     * 動画コンテンツを取得します
     *
     * @param videoId 動画メタ情報のID
     * @param requestPath Request Path
     */
    suspend fun fetch(
        videoId: String,
        requestPath: String
    ): Result<VideoDetailContent> =
        videoRepository.requestDetailContent(videoId, requestPath)
}
