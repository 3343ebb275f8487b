/*
 * Shows and hides one loading dialog fragment, found by a tag equal to its class name. While the
 * dialog is shown, the shared ProgressDialogDismisser observer is attached to the activity
 * lifecycle.
 */
@file:JvmName("ActivityProgressDialogExtKt")

package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity

import app.ui.ProgressDialogDismisser

import li.yapp.sdk.core.presentation.view.YLLoadingDialogFragment

fun FragmentActivity.showProgressDialog() {
    // The tag lookup stops a second dialog from being shown while one already exists.
    if (supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName) == null) {
        YLLoadingDialogFragment.newInstance().show(
            supportFragmentManager,
            YLLoadingDialogFragment::class.simpleName
        )
        try {
            // Runs the show transaction at once, so a later lookup by tag can already find the
            // dialog.
            supportFragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            // 例外は無視する
        }

        lifecycle.apply {
            val dismisser = ProgressDialogDismisser.INSTANCE
            removeObserver(dismisser)
            addObserver(dismisser)
        }
    }
}

/**
 * Does nothing to the dialog if none is found. The allowing-state-loss dismiss also works after
 * the activity state has been saved.
 */
fun FragmentActivity.hideProgressDialog() {
    (supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName) as? YLLoadingDialogFragment)?.dismissAllowingStateLoss()
    // ライフサイクルの監視をやめる
    lifecycle.removeObserver(ProgressDialogDismisser.INSTANCE)
}
