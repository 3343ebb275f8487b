package app.form2.ui

import e.j_2
import ic.b_2
import ic.i_2
import app.model.tg
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

suspend fun updateLocationResolution(
    resolutionResult: i_2,
    thisForm2InputPageFragment: Form2InputPageFragment
): Any? {
    val locationSettingResult: b_2 = resolutionResult
    // Wraps the resolution's intent sender with no fill-in intent and zero flags.
    val request = j_2(locationSettingResult.d.g.intentSender, null, 0, 0)
    thisForm2InputPageFragment.locationSettingResolutionLauncher.launch(request)
    // Wait for the result of the location settings resolution
    return tg.F(thisForm2InputPageFragment.locationSettingResolutionResult)
}
