/*
 * Holds four untyped values whose meaning depends on which interface method runs. resolve treats
 * them as a camera session, a surface list, a device wrapper and a session configuration, and
 * subscribe treats them as an activity and three analytics strings. resolve records the surfaces
 * and the completer on the session and asks the camera device to create a capture session, all
 * while holding the session's lock. subscribe sends one analytics event and then completes the
 * emitter.
 */
package app.dispatch;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking;

public final class SessionCallback implements futures.FutureHolder.Resolver, completables.EmitterCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SessionCallback(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // futures.FutureHolder.Resolver
    public final String resolve(futures.FutureHolder.Completer completer)
            throws camerabase.SessionSurface.CameraException, cameradevice.CameraAccessError {
        CameraSession cameraSession = (CameraSession) this.first;
        List list = (List) this.second;
        cameradevice.CameraDeviceWrapper cameraDeviceWrapper = (cameradevice.CameraDeviceWrapper) this.third;
        sessionconfig.SessionConfigWrapper wrapper = (sessionconfig.SessionConfigWrapper) this.fourth;
        synchronized (cameraSession.lock) {
            synchronized (cameraSession.lock) {
                // The old surfaces are reset before the new list is retained and stored, so the
                // session's surfaceList never mixes surfaces from the old list and the new one.
                cameraSession.resetSurfaces();
                camerabase.SurfaceRefs.retainAll(list);
                cameraSession.surfaceList = list;
            }
            com.google.gson.internal.b_2.l("The openCaptureSessionCompleter can only set once!", cameraSession.openCompleter == null);
            // The completer is stored only after the check that openCompleter is still unset.
            cameraSession.openCompleter = completer;
            cameradevice.CameraDeviceImpl cameraDeviceImpl = cameraDeviceWrapper.device;
            cameraDeviceImpl.getClass();
            SessionConfiguration sessionConfiguration = wrapper.impl.configuration;
            sessionConfiguration.getClass();
            try {
                // A CameraAccessException from the device is rethrown as CameraAccessError; on
                // success, the returned string names the session.
                cameraDeviceImpl.cameraDevice.createCaptureSession(sessionConfiguration);
                return "openCaptureSession[session=" + cameraSession + "]";
            } catch (CameraAccessException e) {
                throw new cameradevice.CameraAccessError(e);
            }
        }
    }

    @Override // completables.EmitterCallback
    public final void subscribe(emitters.CreatedCompletable.Emitter emitter) {
        Activity activity = (Activity) this.first;
        String category = (String) this.second;
        String action = (String) this.third;
        String label = (String) this.fourth;
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        AnalyticsManager.sendEventWithDefaults(AnalyticsManager.INSTANCE, activity, AnalyticsEventTracking.EC_MOVE_CART, category, action, null, label, null, null, 144);
        // The emitter completes only after the event call has returned, so an exception while
        // sending leaves it uncompleted.
        emitter.complete();
    }
}
