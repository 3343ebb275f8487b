/*
 * Without Play services nothing is drawn: each map call is only recorded or answered with false,
 * 0, null or a fixed value, unlike the Maps renderer, which draws markers, moves the camera and
 * applies padding.
 */
package maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the Google Maps renderer that Play services provides, which these machines lack:
 * where Play services are missing, the MapView's map is a GoogleMap (the served class) over a
 * delegate that only records what the app asks of it: the markers added and removed, the camera
 * moves (by the CameraUpdateFactory call that built them) and the padding.
 */
public final class MapStandIn {
    /** The markers on the map: their options, in the order added; a removed marker leaves. */
    public final List<MarkerOptions> markers = new ArrayList<>();
    /** The camera updates asked for, each as the factory call and its arguments. */
    public final List<String> camera = new ArrayList<>();
    /** The padding last set: left, top, right, bottom. */
    public int[] padding = new int[4];

    /** The last map handed out, for whoever reads the records. */
    public static MapStandIn last;

    /** Hands [callback] the map of [mapView]: the real one with Play services, else a recording one. */
    public static void getMapAsync(MapView mapView, OnMapReadyCallback callback) {
        Context context = mapView.getContext();
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            mapView.getMapAsync(callback);
            return;
        }
        MapStandIn standIn = new MapStandIn();
        last = standIn;
        // This static setter swaps the camera-update factory for the process, so every
        // CameraUpdate built afterwards carries only its factory method's name and arguments as
        // text.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(
                MapStandIn.class.getClassLoader(), new Class<?>[]{ICameraUpdateFactoryDelegate.class},
                (proxy, method, args) -> ObjectWrapper.wrap(method.getName() + (args == null ? "[]" : Arrays.deepToString(args)))));
        callback.onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                MapStandIn.class.getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class},
                (proxy, method, args) -> {
                    Object result = standIn.onMapCall(method.getName(), args);
                    return result != null ? result : defaultFor(method.getReturnType());
                })));
    }

    private Object onMapCall(String name, Object[] args) {
        switch (name) {
            case "addMarker":
                return marker((MarkerOptions) args[0]);
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                camera.add((String) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]));
                return null;
            case "setPadding":
                padding = new int[]{(Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]};
                return null;
            case "clear":
                markers.clear();
                return null;
            case "getMapType":
                // This is always normal here, since setMapType is not recorded, while the Maps
                // renderer reports the type last set.
                return GoogleMap.MAP_TYPE_NORMAL;
            default:
                return null;
        }
    }

    private zzah marker(MarkerOptions options) {
        markers.add(options);
        return (zzah) Proxy.newProxyInstance(MapStandIn.class.getClassLoader(), new Class<?>[]{zzah.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "zzn": // remove
                            markers.remove(options);
                            return null;
                        case "zzj": // position
                            return options.getPosition();
                        case "zzE": // equals
                            return proxy == args[0];
                        case "zzg": // hashCode
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "zzk":
                        case "zzl":
                        case "zzm":
                            return options.getTitle();
                        default:
                            return defaultFor(method.getReturnType());
                    }
                });
    }

    private static Object defaultFor(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == int.class) return 0;
        return null;
    }
}
