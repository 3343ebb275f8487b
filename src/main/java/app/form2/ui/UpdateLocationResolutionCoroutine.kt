/*
 * Launches the location-settings resolution carried by a ResolvableApiException through the
 * fragment's launcher. It then suspends until the fragment's result source delivers a value, which
 * it returns.
 */
package app.form2.ui

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

suspend fun updateLocationResolution(
    resolutionResult: ResolvableApiException,
    thisForm2InputPageFragment: Form2InputPageFragment
): Any? {
    val locationSettingResult: ApiException = resolutionResult
    // The double-bang operator throws if the status has no resolution; the request is built with
    // no fill-in intent and no flags.
    val request = IntentSenderRequest.Builder(locationSettingResult.status.resolution!!.intentSender).setFillInIntent(null).setFlags(0, 0).build()
    thisForm2InputPageFragment.locationSettingResolutionLauncher.launch(request)
    // Wait for the result of the location settings resolution
    return thisForm2InputPageFragment.locationSettingResolutionResult.receive()
}
