/*
 * Runs one of five jobs chosen by taskType, casting target and argument to the types that job
 * expects: delivering a pending analytics hit, clearing a conditional property, reporting the
 * current screen, fetching a messaging token, or resuming a coroutine continuation. Each case
 * reads its inputs, does its work and returns, sharing nothing with the other cases beyond the
 * objects passed in. A taskType paired with objects of the wrong types fails with
 * ClassCastException only when run executes.
 */
package app.measurement.task;

import ads.AdIdClient;

import analytics.AdInfoProvider;
import analytics.AnalyticsContext;
import analytics.ClientIdStore;
import analytics.HitData;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import tracking.ConditionalProperty;
import tracking.MeasurementHost;
import tracking.MeasurementLogger;
import tracking.MeasurementRuntime;
import tracking.MeasurementUtils;
import tracking.PropertyRecorder;
import tracking.RemoteService;
import tracking.ScreenInfo;
import tracking.ServiceClient;
import tracking.TrackedEvent;
import tracking.UserAttribute;

public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 3 each have their own branch, and every other value, negative ones included,
     * takes the default branch.
     */
    public final int taskType;
    /**
     * Meaning depends on taskType: for 0 it is the MeasurementContext and argument is the
     * PendingHit, and for 3 it is the TaskCompletionSource and argument is the FirebaseMessaging
     * instance.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same fields as the other constructor with the parameters in reverse order; the
     * position of the int keeps the two signatures distinct.
     */
    public TaskRunnable(Object argument, Object target, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // Fill in missing ids, notify listeners, then pass the hit once to each distinct URI handler.
                PendingHit pendingHit = (PendingHit) argument;
                Tracker tracker = pendingHit.tracker;
                HitData innerHit = (HitData) pendingHit.getData(HitData.class);

                // A client id is looked up only when it is missing (null or empty), so a hit that
                // already carries one keeps it.
                if (TextUtils.isEmpty(innerHit.clientId)) {
                    AnalyticsContext analyticsContext = tracker.analyticsContext;
                    ClientIdStore clientIdStore = analyticsContext.clientIdStore;
                    AnalyticsContext.checkInitialized(clientIdStore);
                    innerHit.clientId = clientIdStore.getClientId();
                }
                // The ad id and its tracking flag are filled in only when the tracker collects ad
                // ids and the hit has no ad id yet; otherwise adTrackingEnabled is left unchanged.
                if (tracker.collectAdId) {
                    if (TextUtils.isEmpty(innerHit.adId)) {
                        AnalyticsContext analyticsContext = tracker.analyticsContext;
                        AdInfoProvider adInfoProvider = analyticsContext.adInfoProvider;
                        AnalyticsContext.checkInitialized(adInfoProvider);
                        adInfoProvider.ensureInitialized();
                        AdIdClient.IdInfo advertisingIdInfo = adInfoProvider.getAdInfo();
                        String resolvedAdId = null;
                        // Both an empty id from the provider and a missing info object are stored
                        // as a null ad id.
                        String advertisingId = advertisingIdInfo != null ? advertisingIdInfo.id : null;
                        if (!TextUtils.isEmpty(advertisingId)) {
                            resolvedAdId = advertisingId;
                        }
                        innerHit.adId = resolvedAdId;
                        // Info is fetched a second time for the flag, which is true only when info
                        // exists and limitAdTracking is false; with no info, the hit ends with a
                        // null ad id and tracking disabled.
                        adInfoProvider.ensureInitialized();
                        AdIdClient.IdInfo advertisingIdInfo2 = adInfoProvider.getAdInfo();
                        boolean adTrackingEnabled = advertisingIdInfo2 != null && !advertisingIdInfo2.limitAdTracking;
                        innerHit.adTrackingEnabled = adTrackingEnabled;
                    }
                }

                MeasurementContext measurementContext = (MeasurementContext) target;
                // Listeners run before the thread and submitted checks below, on a snapshot of the
                // copy-on-write list, so a listener that adds or removes listeners does not
                // disturb this loop.
                Iterator<DeliveryListener> listenerIterator = measurementContext.listeners.iterator();
                while (listenerIterator.hasNext())
                    listenerIterator.next().onDeliver();

                // Throws IllegalStateException on the main thread or when the hit was never
                // submitted, but by then the id lookups and listener calls above have already run.
                Preconditions.checkNotMainThread("deliver should be called from worker thread");
                Preconditions.checkState(pendingHit.submitted, "Measurement must be submitted");
                ArrayList<UriHandler> handlers = pendingHit.handlers;
                if (!handlers.isEmpty()) {
                    // Handlers with equal URIs share one delivery: with handlers A(x), B(y) and
                    // C(x) in list order, A and B process the hit and C is skipped.
                    HashSet<Uri> uris = new HashSet();
                    Iterator<UriHandler> handlerIterator = handlers.iterator();
                    while (handlerIterator.hasNext()) {
                        UriHandler handler = handlerIterator.next();
                        Uri uri = handler.getUri();
                        if (!uris.contains(uri)) {
                            uris.add(uri);
                            handler.process(pendingHit);
                        }
                    }
                }
                return;
            }
            case 1: {

                PropertyRecorder recorder = (PropertyRecorder) target;
                Bundle bundle = (Bundle) argument;

                // The recorder's own checks run before the bundle is read.
                recorder.checkThread();
                recorder.checkInitialized();

                Preconditions.checkNotNull(bundle);
                String string = bundle.getString("name");
                // A bundle with a missing or empty name fails here, before anything is logged or
                // sent.
                Preconditions.checkNotEmpty(string);
                MeasurementHost host = recorder.host;

                MeasurementRuntime runtime = (MeasurementRuntime) host;
                // While measurement is disabled, the request is dropped after a verbose log line.
                if (!runtime.isEnabled()) {
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkReady(logger);
                    logger.verbose.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }

                // The attribute takes only the name from the bundle; its numeric field is 0, its
                // value is null and its other text field is empty.
                UserAttribute attribute = new UserAttribute(0L, null, string, "");
                TrackedEvent expiredEvent;
                try {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.checkInitialized(utils);
                    // The expired event is built from the bundle's expired_event_name,
                    // expired_event_params and creation timestamp; if building it throws
                    // IllegalArgumentException, the whole request is dropped without logging.
                    expiredEvent = utils.createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    return;
                }

                // A missing long key in the bundle reads as 0 and a missing active flag as false,
                // so an absent time_to_live is passed on as 0.
                ConditionalProperty property = new ConditionalProperty(
                    bundle.getString("app_id"),
                    "",
                    attribute,
                    bundle.getLong("creation_timestamp"),
                    bundle.getBoolean("active"),
                    bundle.getString("trigger_event_name"),
                    null,
                    bundle.getLong("trigger_timeout"),
                    null,
                    bundle.getLong("time_to_live"),
                    expiredEvent
                );

                // Reached only with measurement enabled and an expired event successfully built.
                runtime.getServiceBridge().sendConditionalProperty(property);
                return;
            }
            case 2: {

                ServiceClient client = (ServiceClient) target;
                RemoteService service = client.service;
                MeasurementHost host = client.host;

                // With no connected service, the screen update is logged as an error and dropped,
                // and onServiceCallComplete is not called.
                if (service == null) {
                    MeasurementRuntime runtime = (MeasurementRuntime) host;
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkReady(logger);
                    logger.error.log("Failed to send current screen to service");
                    return;
                }

                try {
                    ScreenInfo screenInfo = (ScreenInfo) argument;
                    // A null screen is sent as id 0 with a null name and class, and both calls
                    // pass the host app's package name; onServiceCallComplete runs only after the
                    // remote call returns.
                    if (screenInfo == null) 
                        service.setCurrentScreen(0L, null, null, ((MeasurementRuntime) host).context.getPackageName());
                    else 
                        service.setCurrentScreen(screenInfo.id, screenInfo.name, screenInfo.className, ((MeasurementRuntime) host).context.getPackageName()); 
                    ((ServiceClient) target).onServiceCallComplete();

                } catch (RemoteException e) {
                    // On RemoteException the failure is logged with the exception, and
                    // onServiceCallComplete is skipped.
                    MeasurementRuntime runtime = (MeasurementRuntime) host;
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkReady(logger);
                    logger.error.logWithValue(e, "Failed to send current screen to the service");
                }

                return;
            }
            case 3: {

                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) argument;
                TaskCompletionSource listener = (TaskCompletionSource) target;
                try {

                    // blockingGetToken blocks this worker thread until it returns; a token
                    // completes the source with a result, and any Exception completes it with that
                    // failure instead.
                    String token = firebaseMessaging.blockingGetToken();
                    listener.setResult(token);

                } catch (Exception e) { 
                    listener.setException(e); 
                }

                return;
            }
            // Any other taskType lands here and resumes the continuation with Unit in the current
            // thread, handing over the dispatcher as an argument rather than dispatching through
            // it.
            default: {
                ((CancellableContinuation) target).resumeUndispatched((CoroutineDispatcher) argument, Unit.INSTANCE);
                return;
            }
        }
    }

}
