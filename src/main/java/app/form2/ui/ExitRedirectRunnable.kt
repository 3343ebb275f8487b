/*
 * Redirects the main activity to the next-screen URL of a Form2 exit screen. The screen must be
 * Screen.Exit, or the cast throws ClassCastException when run.
 */
package app.form2.ui

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class ExitRedirectRunnable(
    private val screen: Form2ViewModel.Screen
) : BaseApplication.MainActivityRunnable {

    override fun run(activity: YLMainActivity) {
        val config = YLRedirectConfig.from(activity)
        config
            .fakeEntry((screen as Form2ViewModel.Screen.Exit).nextScreenUrl)
            .redirect()
    }
}
