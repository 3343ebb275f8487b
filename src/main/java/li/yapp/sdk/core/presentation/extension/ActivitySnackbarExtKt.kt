/*
 * Builds Snackbars for an activity. When the activity is a YLMainActivity with its tab bar shown
 * and the anchor reaches the bottom of the content area, the snackbar is lifted above the tab bar.
 * The action, request-error and network-warning variants are all built on the message-based
 * factory. The network-warning variant reads and updates warningTarget on the application,
 * returning null instead of a snackbar in some states.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat

import app.ui.DispatchClickListener

import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.Snackbar

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * Snackbarの作成
 *
 * @param view 表示位置のアンカーにするview
 * @param messageId 表示するtextのID
 * @param duration 表示時間
 */
fun Activity.makeSnackbar(
    view: View,
    @StringRes messageId: Int = R.string.no_data_found,
    @Duration duration: Int = Snackbar.LENGTH_LONG,
): Snackbar {
    // Resolves the string resource and hands off to the String overload, where the tab bar
    // adjustment happens.
    return makeSnackbar(view, getString(messageId), duration)
}


fun Activity.makeSnackbar(
    view: View,
    message: String,
    @Duration duration: Int = Snackbar.LENGTH_LONG,
): Snackbar {
    return Snackbar.make(view, message, duration).apply {
        // This is the snackbar's own layout, which is a different view from the anchor passed in
        // as view.
        val content = this.view
        // 現時点でタブバーが表示されていて、viewのbottomがandroid.R.id.contentのbottomと等しい時のみTabBarのパディング挿入コードが実行される
        if (this@makeSnackbar is YLMainActivity && this@makeSnackbar.isTabBarShown()) {
            val contentView = this@makeSnackbar.requireViewById<View>(android.R.id.content)
            // Only an anchor that ends exactly at the content bottom can have its snackbar covered
            // by the tab bar.
            if (view.bottom == contentView.bottom) {
                val tabHeight = this@makeSnackbar.resources.getDimension(R.dimen.tabbar_height).toInt()
                // On API 29 and up, the system bottom inset is subtracted so only the extra tab
                // bar height is added. For example, a 168 px tab bar with a 48 px inset adds 120
                // px. Below API 29 the inset counts as 0.
                val insetBottom = Build.VERSION.SDK_INT.let { sdkInt ->
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        contentView.rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }?.systemWindowInsetBottom ?: 0
                    } else {
                        0
                    }
                }
                // Runs once, just before the snackbar's first draw. Each makeSnackbar call
                // registers its own listener.
                OneShotPreDrawListener.add(content) {
                    content.let {
                        if (it.layoutParams is ViewGroup.MarginLayoutParams) {
                            (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // Adds to whatever bottom margin the snackbar layout already has
                                // rather than replacing it.
                                bottomMargin += tabHeight - insetBottom
                            }.let { params ->
                                it.layoutParams = params
                            }
                        } else {
                            // If the layout params carry no margins, bottom padding is added
                            // instead.
                            it.setPadding(
                                it.paddingLeft,
                                it.paddingTop,
                                it.paddingRight,
                                it.paddingBottom + tabHeight - insetBottom
                            )
                        }
                    }
                }
            }
        }

    }
}

fun Activity.makeActionSnackbar(
    view: View,
    @StringRes messageId: Int,
    @StringRes actionTextId: Int,
    listener: View.OnClickListener
): Snackbar {
    // With an indefinite duration, the snackbar stays until it is dismissed or its action is used.
    return makeSnackbar(view, messageId, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionTextId, listener)
}

fun Activity.makeNetworkWarningSnackbar(
    application: BaseApplication,
    view: View,
    target: SnackbarWarningTarget,
    listener: View.OnClickListener
): Snackbar? {
    // A local builder, so the snackbar is only created after the warningTarget checks allow it.
    fun createSnackbar() = makeSnackbar(
        view,
        R.string.network_warning_message,
        Snackbar.LENGTH_INDEFINITE
    ).setAction(
        R.string.common_text_reload,
        DispatchClickListener(application, listener, 0),
    ).addCallback(NetworkWarningCallback(application))

    // Once the tab bar holds the warning, every later request returns null.
    if (application.warningTarget == SnackbarWarningTarget.TAB_BAR) {
        return null
    }
    // The parent and child branches share the same test. For example, a current CHILD_FRAGMENT
    // with a PARENT_FRAGMENT target replaces the target and creates a snackbar, but a current
    // PARENT_FRAGMENT blocks both. A TAB_BAR target always creates one at this point.
    return when (target) {
        SnackbarWarningTarget.PARENT_FRAGMENT -> {
            if (application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                application.warningTarget = target
                createSnackbar()
            } else {
                null
            }
        }
        SnackbarWarningTarget.CHILD_FRAGMENT -> {
            if (application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                application.warningTarget = target
                createSnackbar()
            } else {
                null
            }
        }
        SnackbarWarningTarget.TAB_BAR -> {
            application.warningTarget = target
            createSnackbar()
        }
        else -> null
    }
}

/**
 * An indefinite no-data message with a reload action.
 */
fun Activity.makeRequestErrorSnackbar(view: View, listener: View.OnClickListener): Snackbar =
    makeActionSnackbar(
        view = view,
        messageId = R.string.no_data_found,
        actionTextId = R.string.common_text_reload,
        listener = listener,
    )
