/*
 * Covers the shops tab and GPS check-in, with permissions, GPS and the device's position set
 * through Robolectric's location manager before the screens start. The shops screen holds a map
 * fragment whose view model keeps the shop cells ordered by distance, a bottom sheet for a shop's
 * detail, and a search dialog built on the shop list fragment. MapStandIn.last is read for the
 * markers and camera moves the map received. Check-in screens are opened by URL through the Router
 * and report through dialogs found by tag, either in the check-in fragment's child manager or in
 * the activity's manager.
 */
package li.yapp.sdk.features.shop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.YLCheckinErrorDialog
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.robolectric.shadows.ShadowDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import maps.MapStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import li.yapp.sdk.core.presentation.view.YLMainActivity
import android.os.Bundle

/** The shops tab: the shops nearest the user on a map and in cards, their detail; the GPS check-in. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /** The location permissions are granted and GPS is on; the device's location manager. */
    private fun allowLocation(): LocationManager {
        // Both location permissions are granted at application level, so the app's permission
        // check passes without a prompt.
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS must be enabled, because the fixes below are posted on GPS_PROVIDER.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return manager
    }

    /** The user stands at ([latitude], [longitude]) with the location permissions granted. */
    private fun standAt(latitude: Double, longitude: Double) {
        // The fix is handed to the shadow location manager, which passes it to the code that
        // listens for positions.
        shadowOf(allowLocation()).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            // Stamped with the current time rather than left at zero.
            it.time = System.currentTimeMillis()
        })
    }

    @Test
    fun theShopsTabShowsTheShopsNearestThePositionAndACardOpensTheDetail() {
        val (main, shop) = openShops()
        val map = shop.mapFragment!!
        // Nearest first, measured from the position that openShops sets.
        assertEquals(listOf("Shibuya Shop", "Shinjuku Shop", "Ginza Shop", "Umeda Shop"), map.viewModel.cells.value!!.map { it.name })
        // One marker for each of the four shop cells.
        app.await { MapStandIn.last!!.markers.size == 4 }
        // The camera was moved with a bounds update, not to a single point.
        assertTrue(MapStandIn.last!!.camera.any { it.startsWith("newLatLngBounds") })

        app.click(main, "Shibuya Shop")
        app.await { "Opening hours" in app.texts(main) }
        // Clicking a card expands the bottom sheet holding that shop's detail.
        app.await { map.bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED }
        assertTrue("Next to the station." in app.texts(main))
        // The expected text is built from the current cell's own distanceString, in brackets, so
        // the test does not depend on how the distance is formatted.
        assertTrue("(${map.viewModel.getCurrentCell()!!.locationDistance!!.distanceString})" in app.texts(main))

        // The first ImageButton among the detail card's touchable views.
        val favorite = map.shopDetailCard!!.touchables.first { it is ImageButton }
        favorite.performClick()
        // The press posts the shop's id to the server.
        app.await { app.server.requests().any { it.startsWith("POST /shop/favorite?id=shibuya") } }
        // Back is sent to the map's root view as a key-up event; it collapses the sheet rather
        // than leaving the tab.
        map.binding.root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        app.await { map.bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED }
    }

    /** The texts shown under [view] (a dialog's content), in order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view and everything under it contribute nothing.
        !view.isShown -> emptyList()
        // Empty texts are dropped, so blank labels do not show up in the list.
        view is TextView -> listOfNotNull(view.text.toString().ifEmpty { null })
        // Children are visited depth first in child order, so the list follows the layout's order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openShops(): Pair<FragmentActivity, YLShopFragment> {
        // The position is set before the app starts, so the first nearest-shops list is computed
        // from it.
        standAt(35.6590, 139.7000)
        val main = app.start() as FragmentActivity
        app.await { "Shops" in app.texts(main) }
        app.click(main, "Shops")
        app.await { "Shibuya Shop" in app.texts(main) }
        return main to app.screen(main) as YLShopFragment
    }

    @Test
    fun theSearchDialogListsTheSectionsAndAChosenShopOpensItsDetail() {
        val (main, shop) = openShops()
        app.click(main, "Search")
        // The dialog, its fragment and its view appear asynchronously; null at any step means not
        // yet.
        app.await { shop.searchDialog?.fragment?.view?.let { "Ginza Shop" in texts(it) } == true }
        val list = shop.searchDialog!!.fragment as YLShopListFragment
        // The cells are the favorite section, the nearest section in distance order, then one
        // section per area headed by the area's title. A shop can appear in several sections.
        assertEquals(
            listOf(main.getString(R.string.shop_list_section_favorite), "Ginza Shop",
                main.getString(R.string.shop_list_section_nearest), "Shibuya Shop", "Shinjuku Shop", "Ginza Shop",
                "Tokyo", "Ginza Shop", "Shibuya Shop", "Shinjuku Shop", "Osaka", "Umeda Shop"),
            list.viewModel.cells.value!!.map { (it as? YLShopSectionCell)?.title ?: (it as YLShopListCell).name },
        )
        val view = list.requireView() as ViewGroup
        ((view.getChildAt(0) as ViewGroup).getChildAt(0) as EditText).setText("Umeda")
        // Filtering is done when Umeda is listed and Ginza, which does not match, is gone.
        app.await { "Umeda Shop" in texts(view) && "Ginza Shop" !in texts(view) }
        (view.getChildAt(1) as RecyclerView).getChildAt(1).performClick()
        // Choosing a shop dismisses the dialog and opens that shop's detail on the map.
        app.await { shop.searchDialog == null && "In the station building." in app.texts(main) }
        assertEquals("umeda", shop.mapFragment!!.viewModel.getCurrentCell()!!.id)
    }

    @Test
    fun aCheckinAtAPositionListsTheShopsAndARowShowsTheCompletion() {
        standAt(35.6590, 139.7000)
        val main = app.start() as FragmentActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "GPS check-in" in app.texts(main) }
        app.click(main, "GPS check-in")
        app.await { app.screen(main) is GPSCheckinFragment }
        val checkin = app.screen(main) as GPSCheckinFragment
        app.await { checkin.childFragmentManager.findFragmentByTag(YLGPSDialog.TAG) != null }
        app.await { checkin.childFragmentManager.findFragmentByTag(YLShopListDialog.TAG) != null }
        // The position travels as query parameters. Double's toString drops trailing zeros, so
        // 35.6590 is sent as 35.659 and 139.7000 as 139.7.
        assertTrue(app.server.requests().any { it.startsWith("GET /checkin/sample?lat=35.659&lng=139.7") })
        val list = checkin.childFragmentManager.findFragmentByTag(YLShopListDialog.TAG) as YLShopListDialog
        // The list shows two rows, the shops served for this position.
        app.await { list.dialog?.findViewById<RecyclerView>(R.id.shop_list)?.childCount == 2 }
        // Checking in at the first row ends in the completion dialog, which sits on the activity's
        // fragment manager, not the check-in fragment's.
        list.dialog!!.findViewById<RecyclerView>(R.id.shop_list).getChildAt(0).performClick()
        app.await { main.supportFragmentManager.findFragmentByTag(YLCheckinDialog.TAG) != null }
        val done = main.supportFragmentManager.findFragmentByTag(YLCheckinDialog.TAG) as YLCheckinDialog
        app.await { done.dialog?.isShowing == true }
        assertEquals(main.getString(R.string.checkin_dialog_checkin_complete), done.dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** Opens the app's screen of [path] on the content server from [main]. */
    private fun open(main: Activity, path: String) =
        Router.open(main, null, YLCommonEntry.makeFakeEntry(YLLink().also {
            // The link's href is the content server's address plus the path, with the JSON type
            // the other routed entries here also carry.
            it.href = "${app.server.url()}$path"
            it.type = "application/json"
        }))

    private fun checkinAt(path: String): Pair<FragmentActivity, GPSCheckinFragment> {
        standAt(35.6590, 139.7000)
        val main = app.start() as FragmentActivity
        open(main, path)
        app.await { app.screen(main) is GPSCheckinFragment }
        return main to app.screen(main) as GPSCheckinFragment
    }

    @Test
    fun aCheckinWithNoShopsShowsTheEmptyDialog() {
        val (main, _) = checkinAt("checkin/none")
        // The empty-shops message is read from the latest dialog shown, not found by fragment tag.
        app.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == main.getString(R.string.checkin_dialog_shop_empty) }
    }

    @Test
    fun aFailedCheckinShowsTheErrorDialog() {
        val (_, checkin) = checkinAt("checkin/missing")
        // When the check-in request fails, the error dialog is added under its tag to the check-in
        // fragment's child manager.
        app.await { checkin.childFragmentManager.findFragmentByTag(YLCheckinErrorDialog.TAG) != null }
    }

    @Test
    fun aListWhoseOtherShopsHaveNoPositionShowsTheFirstOnTheMap() {
        standAt(35.6590, 139.7000)
        val main = app.start() as FragmentActivity
        open(main, "shop/unplaced")
        app.await { "Ginza Shop" in app.texts(main) && "Shibuya Shop" in app.texts(main) }
        // Only the first shop gets a marker, because the other shops have no position.
        app.await { MapStandIn.last?.markers?.size == 1 }
    }

    @Test
    fun aCheckinRecreatedWhileItWaitsForThePositionChecksInWhenItComes() {
        // Permissions and GPS are on, but no position is posted yet, so the check-in waits with
        // its GPS dialog.
        allowLocation()
        val intent = app.start().intent
        // A second main activity built from the same intent, held through its controller so it can
        // be taken through its lifecycle.
        val main = Robolectric.buildActivity(YLMainActivity::class.java, intent).setup()
        open(main.get(), "checkin/sample")
        app.await { (app.screen(main.get()) as? GPSCheckinFragment)?.childFragmentManager?.findFragmentByTag(YLGPSDialog.TAG) != null }
        // The screen is recreated (a rotation, say) while it waits for the position.
        val state = Bundle()
        // Pause, stop, save and destroy, in the order the system uses when it recreates an
        // activity; the bundle keeps the fragments' state.
        main.pause().stop().saveInstanceState(state).destroy()
        // Built from the saved state, the new activity restores the check-in fragment instead of
        // opening it anew.
        val again = Robolectric.buildActivity(YLMainActivity::class.java, intent).setup(state).get()
        fun checkin() = app.screen(again) as? GPSCheckinFragment
        // The restored fragment must have its location manager again before the position is
        // posted, or the fix would reach nothing.
        app.await { checkin()?.locationManager != null }
        // The position arrives only now, after the screen was recreated.
        standAt(35.6590, 139.7000)
        // The shop list appearing shows that the restored check-in went ahead with the late
        // position.
        app.await { checkin()?.childFragmentManager?.findFragmentByTag(YLShopListDialog.TAG) != null }
    }
}
