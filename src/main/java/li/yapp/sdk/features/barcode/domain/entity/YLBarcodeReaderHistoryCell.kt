/*
 * Pairs a history entry's text with the callback that a tap on its row calls.
 */
package li.yapp.sdk.features.barcode.domain.entity

/**
 * One row of the barcode reader's history: the text read. Tapping it hands the text to
 * [callBack], which closes the reader with it.
 */
class YLBarcodeReaderHistoryCell(
    private val callBack: CallBack,
    val result: String,
) {
    fun onClick() {
        callBack.finishActivity(result)
    }

    /**
     * The callback gets the row's result unchanged, whatever kind of text was read.
     */
    interface CallBack {
        fun finishActivity(url: String)
    }
}
