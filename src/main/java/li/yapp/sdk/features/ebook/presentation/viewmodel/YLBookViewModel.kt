/*
 * Loads a book series layout and either goes straight to the book detail screen or publishes the
 * layout for a list. Navigation, tracking and errors are reported to a Callback. The Callback is
 * held only through a SoftReference, so events are dropped once it is unset or collected. Work
 * runs in a lazily created main-thread scope that onCleared cancels. selectBook reads the layout
 * last posted by reloadData, so it does nothing until a multi-cell load has completed.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.SupervisorJob

import java.lang.ref.SoftReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import li.yapp.sdk.model.gson.YLLink

internal class YLBookViewModel(
    private val useCase: YLBookUseCase
) : ViewModel() {

    private var callbackRef: SoftReference<YLBookViewModel.Callback>? = null

    /** 画面イベント通知を受け取るインターフェース */
    internal interface Callback {
        /**
         * 書籍詳細画面への遷移を依頼する
         * @param link 遷移先の [YLLink]
         * @param title 画面タイトル
         * @param skipThis 画面遷移後に、このViewを遷移スタックから削除するかどうか
         */
        fun moveBookDetail(
            link: YLLink,
            title: String,
            skipThis: Boolean
        )

        /**
         * スクリーントラッキングを送信依頼する
         * @param title スクリーン名
         * @param id スクリーンID
         */
        fun sendScreenTracking(title: String, id: String)

        /**
         * リロード失敗のエラーを表示する
         */
        fun showReloadDataError()
    }

    /** 画面イベント通知の受け取り先 */
    var callback: YLBookViewModel.Callback?
        set(value) {
            // Setting null still stores a reference that wraps null, so the getter returns null in
            // that case too.
            this.callbackRef = SoftReference(value)
        }
        get() = this.callbackRef?.get()

    /** レイアウトJSONのモデル */
    val layoutData = MutableLiveData<YLBookSeriesData>()

    /** ナビゲーションタイトル */
    var navigationTitle: String = ""

    //region ViewModelの破棄まで存在するCoroutineScope
    /** ViewModelの破棄まで存在するCoroutineScope */
    private var scope: CoroutineScope? = null
    /**
     * The scope is created on first use. SupervisorJob keeps one failed launch from cancelling the
     * others, and Main.immediate starts each launch at once when already on the main thread.
     */
    private fun getScope(): CoroutineScope {
        var scp = scope
        if (scp == null) {
            scp = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope = scp
        }
        return scp
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the field after cancelling lets a later getScope call build a new scope.
        getScope().cancel()
        scope = null
    }
    //endregion

    /**
     * レイアウトJSONをリロードする
     */
    fun reloadData(url: String) {
        getScope().launch {
            val result = useCase.fetchBookSeries(url)
            result.onSuccess { seriesData ->
                Log.i(TAG, "reloadData ${seriesData}")
                // A one-cell series never reaches layoutData. The title falls back from
                // navigationTitle to the series title, then to an empty string.
                if (seriesData.cells.size == 1) {
                    // 書籍のidが複数で無い場合は、詳細へ遷移させて自身をスタックから削除する
                    callback?.moveBookDetail(
                        link = seriesData.cells[0].link,
                        title = navigationTitle.takeIf { it.isNotEmpty() }
                            ?: seriesData.title ?: "",
                        skipThis = true
                    )
                } else {
                    layoutData.postValue(seriesData)
                }
                // Tracking is sent on both branches, with an empty title when the series has none.
                callback?.sendScreenTracking(seriesData.title ?: "", seriesData.feedId)
            }
            result.onFailure {
                Log.e(TAG, "reloadData ${it.message}")
                callback?.showReloadDataError()
            }
        }
    }

    /**
     * 指定した[position]のセルがタップされたときの動作
     */
    fun selectBook(position: Int) {
        // 選択された書籍の情報取得
        val seriesData = this.layoutData.value?.takeIf { it.cells.size > position } ?: return

        // 書籍詳細画面への遷移を行う
        callback?.moveBookDetail(
            link = seriesData.cells[position].link,
            title = navigationTitle.takeIf { it.isNotEmpty() } ?: seriesData.title ?: "",
            skipThis = false
        )
    }

    companion object {
        private const val TAG = "YLBookViewModel"
    }
}
