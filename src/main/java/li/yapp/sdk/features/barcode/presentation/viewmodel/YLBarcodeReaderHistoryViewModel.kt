/*
 * Loads barcode reader history through the use case off the main thread, turns each entry's result
 * into a cell backed by this view model, and publishes the cells plus the visibility of the list
 * and of the empty message as LiveData. Cell selections and back clicks are passed on to the
 * optional callback, so the host must set it first or those events are dropped.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

import kotlinx.coroutines.Dispatchers

class YLBarcodeReaderHistoryViewModel(
    private val useCase: YLBarcodeReaderHistoryUseCase
) : ViewModel(),
    YLBarcodeReaderHistoryCell.CallBack {

    var cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>>()
    var historyListVisibility = MutableLiveData<Int>()
    var emptyMessageVisibility = MutableLiveData<Int>()
    var callBack: CallBack? = null

    /**
     * Both views start hidden, so neither shows before the first reload finishes.
     */
    init {
        historyListVisibility.value = View.GONE
        emptyMessageVisibility.value = View.GONE
    }

    interface CallBack {
        fun finishActivity(url: String)
        fun popBackStack()
    }

    /** Cellが選択された時にCallBackへURLを渡す */
    override fun finishActivity(url: String) {
        callBack?.finishActivity(url)
    }

    /** 戻るボタンが選択されたらCallBackのpopBackStackを呼ぶ */
    fun onBackButtonClick() {
        callBack?.popBackStack()
    }

    /** 履歴を読み込み、セルと表示状態を更新する */
    fun reloadData(completion: String) {
        // The work runs on Dispatchers.Default, so the LiveData fields are updated with postValue
        // rather than by setting value.
        viewModelScope.launch(Dispatchers.Default) {
            runCatching {
                useCase.loadHistories(completion)
            }.onSuccess { histories ->
                val historyCells = histories.map { history ->
                    YLBarcodeReaderHistoryCell(
                        this@YLBarcodeReaderHistoryViewModel,
                        history.result
                    )
                }
                // 件数が1件以上ならemptyMessageVisibilityを非表示 | 表示
                // 件数が1件以上ならhistoryListVisibilityを表示 | 非表示
                emptyMessageVisibility.postValue(if (histories.isNotEmpty()) View.GONE else View.VISIBLE)
                // After a successful load only one of the list and the empty message is visible:
                // zero histories shows only the message.
                historyListVisibility.postValue(if (histories.isNotEmpty()) View.VISIBLE else View.GONE)
                // cellsに渡す
                cells.postValue(historyCells)
            }.onFailure {
                // On failure the cells and both visibilities keep their previously posted values.
                it.message
            }
        }
    }

    companion object {
        private const val TAG = "YLBarcodeReaderHistoryViewModel"
    }
}
