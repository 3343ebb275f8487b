/*
 * Error callback that discards any Throwable it receives.
 */
package li.yapp.sdk.misc

internal object UuidErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // 送信時のエラーは無視する
    }
}
