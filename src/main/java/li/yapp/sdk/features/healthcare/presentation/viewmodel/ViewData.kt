/*
 * Holds everything the health-care screen renders as one immutable snapshot, built by the view
 * model when steps load. A companion builds a preview instance from mock data.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * ヘルスケア画面の表示データ
 * @property label 機能のタイトル
 * @property currentStep 現在のステップ数
 * @property targetStep 目標ステップ数
 * @property progress ステップ数の進捗
 * @property graphDataList グラフのデータリスト
 * @property incentive インセンティブ
 * @property appearance 表示設定
 */
data class ViewData(
    val label: String,
    val currentStep: Int,
    val targetStep: Int,
    val progress: Float,
    val graphDataList: MutableList<GraphData>,
    val incentive: HealthData.Incentive?,
    val appearance: HealthData.Appearance,
) {
    companion object {
        /**
         * Builds a preview instance from HealthData.mock() with zero steps, zero target and zero
         * progress. Its graph comes from StepsPerDate preview entries.
         */
        fun getInstanceForPreview(): ViewData {
            val mockedHealthData = HealthData.mock()
            return ViewData(
                label = "label",
                currentStep = 0,
                targetStep = 0,
                progress = 0f,
                graphDataList = GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)),
                incentive = mockedHealthData.incentive,
                appearance = mockedHealthData.appearance
            )
        }
    }
}
