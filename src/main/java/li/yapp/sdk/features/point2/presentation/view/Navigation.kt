/*
 * Parcelable actions that a point card activity returns in its result under EX_PARAM; the point
 * card screen invokes the action with its activity once the result arrives. NavigationNone is the
 * case that does nothing.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

/** Extra of a point card activity's result: the [Navigation] to run once it has closed. */
const val EX_PARAM = "li.yapp.sdk.features.point2.EX_PARAM"

/**
 * What the point card screen does after one of its activities (such as the login page) has
 * returned.
 */
interface Navigation : Parcelable {
    operator fun invoke(activity: Activity)
}

/** Stay on the point card screen. */
object NavigationNone : Navigation {
    override fun invoke(activity: Activity) = Unit

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    /**
     * Exposed as a static field, which is where the Parcelable machinery looks for CREATOR.
     * Reading always returns the single instance, since nothing is written.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<NavigationNone> = object : Parcelable.Creator<NavigationNone> {
        override fun createFromParcel(source: Parcel): NavigationNone = NavigationNone

        override fun newArray(size: Int): Array<NavigationNone?> = arrayOfNulls(size)
    }
}
