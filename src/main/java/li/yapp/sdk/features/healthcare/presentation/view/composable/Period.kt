/*
 * The spans the steps graph can show, each pairing a segment label resource with the number of
 * days it covers.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * The span of days the steps graph shows, with its segment label.
 */
enum class Period(@StringRes val stringRes: Int, val days: Int) {
    WEEK(R.string.healthcare_period_week, 7),
    MONTH(R.string.healthcare_period_month, 30),
}
