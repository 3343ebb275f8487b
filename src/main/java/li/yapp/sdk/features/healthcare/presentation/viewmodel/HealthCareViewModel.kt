/*
 * Drives the health-care screen: reloadData fetches a layout by id, then step counts from the
 * selected data source, and publishes the outcome through loadingState. healthCareState merges
 * loadingState with the SDK status into one StateFlow for the UI. Each reload sends analytics
 * events. On a step-fetch failure it records the exception and picks an error type.
 * targetStepViewClicked swaps between two static data sources and reloads, and does so only when
 * HealthCare.isHealthCareImplNotEnable() is true. Instances come from the assisted Factory through
 * provideFactory, which supplies the id.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import android.health.connect.HealthConnectException
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.NewRelic
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase
import li.yapp.sdk.features.healthcare.presentation.entity.ErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import li.yapp.sdk.support.HealthCare
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.min

class HealthCareViewModel @AssistedInject constructor(
    @Assisted
    private val id: String,
    private val application: BaseApplication,
    private val useCase: HealthCareUseCase
) : ViewModel() {

    // region properties

    private var coroutineScope: CoroutineScope? = null
    /**
     * Creates the scope on first use and caches it. It runs on Dispatchers.Main.immediate with a
     * SupervisorJob, so one failing launch does not cancel later ones. It is first called while
     * healthCareState is initialized, so the scope exists once construction finishes.
     */
    private fun getCoroutineScope(): CoroutineScope {
        return coroutineScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            coroutineScope = it
        }
    }

    /**
     * Seeded from the use case at construction and refreshed at the start of every reload.
     */
    private val sdkState: MutableStateFlow<Int> = MutableStateFlow(useCase.getSdkStatus())

    private val loadingState: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState.Initial)
    /**
     * Emits a new HealthCareState whenever either source changes. WhileSubscribed(3000L) keeps the
     * upstream running for three seconds after the last collector leaves. The given initial value
     * is shown until the first combination arrives.
     */
    val healthCareState: StateFlow<HealthCareState> = combine(
        flow = loadingState,
        flow2 = sdkState,
        transform = { loadingState, sdkState -> HealthCareState(loadingState, sdkState) }
    ).stateIn(getCoroutineScope(), SharingStarted.WhileSubscribed(3000L), HealthCareState(LoadingState.Initial))

    // endregion

    // region public functions

    /**
     * データを再読込する
     */
    fun reloadData() {
        // Skips a reload while one is running. Because the scope uses Main.immediate, a call on
        // the main thread runs the launch body up to its first suspension before launch returns,
        // so Loading is already set when a second call arrives.
        if (loadingState.value == LoadingState.Loading) return

        getCoroutineScope().launch {
            loadingState.value = LoadingState.Loading
            // SDKの状態を更新
            val sdkStatus = useCase.getSdkStatus()
            sdkState.value = sdkStatus
            // レイアウトを読み込む
            val layoutResult = useCase.requestLayout(id)
            // The screen-tracking event is sent whenever the layout loads, even if the step fetch
            // later fails.
            layoutResult.onSuccess { health ->
                AnalyticsManager.sendScreenTrackingForHealthCare(context = application.applicationContext, id = health.id, name = health.title)
            }
            // 失敗時はエラー表示
            if (layoutResult.isFailure) {
                loadingState.value = LoadingState.Error(ErrorType.Other)
                return@launch
            }
            // ヘルスケア情報を取得成功
            val health = layoutResult.getOrThrow()
            // 目標歩数を取得
            val target = health.target.stepCount
            // 利用歩数を取得 QA用に切り替え
            val stepsResult = useCase.fetchLocalData(dataSourceType, target)
            // Builds one analytics string: title:id, then the target, then one date:steps pair per
            // entry, all comma-separated. For example, it starts "Walk:a1,8000," and the pairs
            // follow.
            stepsResult.onSuccess { data ->
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                AnalyticsManager.sendScreenTrackingForHealthCareData(
                    "${health.title}:${health.id},$target," + data.joinToString(",") {
                        "${it.localDate.format(formatter)}:${it.steps}"
                    })
            }
            // 取得失敗時はエラー表示
            stepsResult.exceptionOrNull()?.let {
                // On failure the exception goes to New Relic and the state becomes an error. The
                // type is ApiQuotaExceeded when isApiQuotaExceededException matches, otherwise
                // Other.
                NewRelic.recordHandledException(it)
                loadingState.value = LoadingState.Error(
                    if (isApiQuotaExceededException(it)) ErrorType.ApiQuotaExceeded else ErrorType.Other
                )
                return@launch
            }
            // 表示用データ取得
            val list = stepsResult.getOrThrow()
            // 今日のステップ数を取得
            val todaySteps = todaySteps(list)
            // 進捗率を算出
            val progress: Float =
                if (target <= 0) {
                    // A target of zero or less yields 0 progress and avoids dividing by zero.
                    0f
                } else {
                    // Capped at 1: 4000 of 8000 gives 0.5, and 12000 of 8000 gives 1.
                    min(todaySteps.toFloat() / target, 1f)
                }
            // The graph is given MAX_STEP_VALUE as its target count, not the layout's target.
            loadingState.value = LoadingState.Loaded(
                ViewData(
                    label = "${health.title}:${health.id}",
                    currentStep = todaySteps,
                    targetStep = target,
                    progress = progress,
                    graphDataList = GraphData.getList(stepsPerDateList = list, targetStepCount = MAX_STEP_VALUE),
                    incentive = health.incentive,
                    appearance = health.appearance
                )
            )
        }
    }

    /**
     * 目標達成率の表示クリック時の処理
     */
    fun targetStepViewClicked() {
        if (!HealthCare.isHealthCareImplNotEnable()) return

        // Alternates between the two static sources, then reloads with the new one.
        dataSourceType = when (dataSourceType) {
            DataSourceType.StaticDataHalfProgress -> DataSourceType.StaticDataMaxSteps
            DataSourceType.StaticDataMaxSteps -> DataSourceType.StaticDataHalfProgress
            else -> throw NoWhenBranchMatchedException()
        }
        reloadData()
    }

    // endregion

    // region private functions

    private var dataSourceType =
        if (HealthCare.isHealthCareImplNotEnable()) DataSourceType.StaticDataHalfProgress else DataSourceType.HealthConnect

    /**
     * StepsPerDateリストから今日のステップ数を取得
     * @param list    比較対象
     * @return        現在のステップ数
     */
    private fun todaySteps(list: List<StepsPerDate>): Int {
        // 今日の日付を取得
        val localDate = LocalDate.now()
        // 日付の一致するstepPerDateを取得
        val stepsPerDate: StepsPerDate? = list.firstOrNull { it.localDate == localDate }
        // 歩数を返す
        val currentSteps = stepsPerDate?.steps ?: 0
        // Caps the result at MAX_STEP_VALUE, so 120000 steps becomes 99999. With no entry for
        // today the result is 0.
        return if (MAX_STEP_VALUE < currentSteps) MAX_STEP_VALUE else currentSteps
    }

    // Health Connect のエラーコード 7 の場合に API 利用上限超過とみなす
    private fun isApiQuotaExceededException(ex: Throwable): Boolean {
        // The version check comes before the cast because
        // android.health.connect.HealthConnectException exists only from API 34. Only an
        // IllegalStateException whose cause is that exception can match.
        return ex is IllegalStateException &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                ((ex.cause as? HealthConnectException)?.errorCode == 7)
    }
    // endregion
    @AssistedFactory
    interface Factory {
        /**
         * Dagger supplies application and useCase; the caller passes only id.
         */
        fun create(id: String): HealthCareViewModel
    }

    companion object {
        /**
         * 歩数の最大値
         */
        const val MAX_STEP_VALUE = 99999

        /**
         * Adapts the assisted factory to ViewModelProvider.Factory. modelClass is ignored and the
         * result is cast to T unchecked, so it always builds a HealthCareViewModel for the
         * captured id.
         */
        fun provideFactory(
            id: String,
            assistedFactory: Factory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(id) as T
            }
        }
    }
}
