/*
 * Configures the shop map once it is ready and hands it to the fragment. It applies settings that
 * depend on whether the minimum location permissions are granted, sets padding from the fragment's
 * mapTopPadding and mapBottomPadding, and registers four listeners built from the fragment and
 * map. After storing the map on the fragment it restores the current shop selection, refreshes,
 * draws markers when cells are loaded, and clears the map again if the fragment is not resumed.
 */
package app.shop.checkin;

import android.os.RemoteException;

import b0.j1_2;

import app.dispatch.ValueAdapter;
import app.handlers.IndexedHandler;
import app.listeners.IndexedCallback;
import app.maps.MapFragmentCallback;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import pd.l_2;
import pd.m_2;

public final class MapReadyCallback implements pd.c_2 {
    public final YLShopMapFragment fragment;
    
    public MapReadyCallback(YLShopMapFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void a(pd.a_2 map) {
        PermissionManager permissionManager = fragment.getPermissionManager();
        boolean allGranted = permissionManager
                .checkPermissionStates(PermissionManager.Companion.getMinimumLocationPermissions()).getAllGranted();
        qd.b_2 delegate = map.a;
        
        try {
            // This delegate call is made only when every minimum location permission is granted.
            if (allGranted) {
                delegate.s0();
            }
            delegate = map.a;
            j1_2 uiSettings;
            // The settings wrapper is created once and cached in map.b, so later calls reuse the
            // same object.
            if (map.b == null) {
                uiSettings = map.b = new j1_2(delegate.m0());
            }
            
            uiSettings = map.b;
                try {
                    ((qd.d_2) uiSettings.a).B();
                } catch (RemoteException e) {
                    throw new rd.c_2(e);
                }
            delegate = map.a;
            delegate.W(fragment.mapTopPadding, fragment.mapBottomPadding);
            delegate = map.a;
            final ValueAdapter valueAdapter = new ValueAdapter(7, fragment);
            
            delegate.A(new pd.e_2(valueAdapter));
            delegate = map.a;
            final IndexedCallback indexedCallback = new IndexedCallback(2);
            
            delegate.p0(new pd.k_2(indexedCallback));
            delegate = map.a;
            final IndexedHandler indexedHandler = new IndexedHandler(4);
            
            delegate.N0(new m_2(indexedHandler));
            delegate = map.a;
            final MapFragmentCallback mapFragmentCallback = new MapFragmentCallback(fragment, map);
            delegate.E(new l_2(mapFragmentCallback));
            // Storing the map here also lets later padding updates from ShopListTranslateAnimator
            // reach it.
            fragment.map = map;
            if (fragment.isResumed()) {
                YLShopDetailData currentCell = fragment.getViewModel().getCurrentCell();
                if (currentCell != null) {
                    fragment.selectShop(currentCell.getId(), true);
                }
            }
            
            fragment.refreshMap();
            // Markers are drawn only once the cells value is set; a set but empty value still
            // calls renderMarkers.
            if (fragment.getViewModel().getCells().getValue() != null) {
                fragment.renderMarkers();
            }
            
            map = fragment.map;
            if (!fragment.isResumed() && map != null) {
                map.a.clear();
            }
        } catch (RemoteException e) {
            throw new rd.c_2(e);
        }
    }
}
