/*
 * Serves several unrelated callback roles through one class, with kind and payload deciding what
 * payload holds and which branch runs. As a keyframe source, payload is a keyframe list. As a
 * provider, it is wrapped lazily. As a continuation, it parses a registration response bundle. As
 * a remote call, it sends a report over a binder or queries a service, depending on kind. Each
 * method casts payload to the type its role needs.
 */
package app.support;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import animatable.KeyframeSource;

import animation.BaseAnimation;
import animation.ConstantAnimation;
import animation.KeyframeAnimation;

import api.Api;

import binder.BaseProxy;
import binder.ParcelWriter;

import capability.CameraRegistry;
import capability.CaptureResultProvider;

import client.ServiceClient;
import client.ServiceInterface;

import com.google.android.gms.common.api.Status;

import common.BaseClient;
import common.ReportData;

import holders.ResultWrapper;

import inject.Lazies;
import inject.LazyValue;
import inject.Provider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import keyframe.Keyframe;

import queries.Features;
import queries.QueryRequest;
import queries.ResultCallback;

import remote.RemoteCall;

import reporting.ReportingClient;
import reporting.ReportingServiceClient;
import reporting.ReportingServiceProxy;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

import util.TaskUtil;

public final class TaskDispatcher
        implements KeyframeSource,
        RemoteCall,
        Provider,
        Continuation {
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The no-argument form uses kind 0 and takes payload from the CameraRegistry lookup for
     * CaptureResultProvider.
     */
    public TaskDispatcher() {
        this.kind = 0;
        this.payload = (CaptureResultProvider) CameraRegistry.find(CaptureResultProvider.class);
    }

    /**
     * Needs at least one keyframe, since get(0) is read. A constant first keyframe selects
     * ConstantAnimation; otherwise KeyframeAnimation is built over the whole list.
     */
    @Override
    public final BaseAnimation createSource() {
        Keyframe firstKeyframe = (Keyframe) ((java.util.List) payload).get(0);
        if (firstKeyframe.isConstant()) {
            return new ConstantAnimation((List) payload);
        } else {
            return new KeyframeAnimation((java.util.List) payload);
        }
    }

    @Override
    public final List getItems() {
        return (java.util.List) payload;
    }

    @Override
    public final Object createHolder() {
        LazyValue lazyValue = Lazies.of((Provider) payload);
        return new ResultWrapper(lazyValue);
    }

    /**
     * Checks run in this order: a missing bundle fails as SERVICE_NOT_AVAILABLE, then
     * registration_id is returned if present, then unregistered. After that, an error of RST
     * becomes INSTANCE_ID_RESET and any other error text is thrown as is. A bundle with none of
     * these keys also fails as SERVICE_NOT_AVAILABLE.
     */
    @Override
    public final Object parseRegistrationId(Task task) throws IOException {
        String error;
        com.google.firebase.messaging.p_2 messaging = (com.google.firebase.messaging.p_2) payload;
        // getClass dereferences payload, so it must be a non-null instance of the messaging type.
        messaging.getClass();
        Bundle bundle = (Bundle) task.getResult();
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
            } else {
                return string;
            }
            String bundleText = bundle.toString();
            new Throwable();
            "Unexpected response: ".concat(bundleText);
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return string;
    }

    @Override
    public final void dispatch(Api.Client apiClient, Object object) throws RemoteException {
        // kind 2 takes the report path below the switch, and every other kind runs the query
        // branch.
        switch (kind) {
            default: {
                ServiceClient serviceClient = (ServiceClient) apiClient;
                TaskCompletionSource completionSource = (TaskCompletionSource) object;
                QueryRequest queryRequest = new QueryRequest(0, Long.MAX_VALUE, false);
                ResultCallback resultCallback = new ResultCallback(completionSource);
                serviceClient.getClass();
                // With the primary feature, the answer arrives asynchronously through the
                // ResultCallback wrapping completionSource. Otherwise the last result is fetched
                // synchronously and handed to TaskUtil.setResultOrException.
                if (serviceClient.hasFeature(Features.primary)) {
                    ((ServiceInterface) serviceClient.getService()).request(queryRequest, resultCallback);
                    return;
                }
                TaskUtil.setResultOrException(Status.i, ((ServiceInterface) serviceClient.getService()).getLastResult(), completionSource);
                return;
            }
            case 2:
                break;
        }
        ReportData reportData = (ReportData) payload;
        BaseClient baseClient = (ReportingServiceClient) apiClient;
        TaskCompletionSource completionSource = (TaskCompletionSource) object;
        Api api = ReportingClient.API;
        BaseProxy proxy = (ReportingServiceProxy) baseClient.getService();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelWriter.writeParcelable(parcel, reportData);
        try {
            // Uses transaction code 1 with no reply parcel and flag 1, the one-way binder flag, so
            // the call does not wait for the remote side. The finally block recycles the parcel
            // even when transact throws.
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
        // Reached only when transact returns normally; a RemoteException propagates and leaves
        // completionSource unset.
        completionSource.setResult(null);
    }

    @Override
    public final boolean isStatic() {
        // True only for a single constant keyframe; an empty list returns false without reading an
        // element.
        return ((List) payload).size() == 1 && ((Keyframe) ((java.util.List) payload).get(0)).isConstant();
    }

    /**
     * Only kind 8 treats payload as a Field; every other kind keeps Object's default text.
     */
    @Override
    public final String toString() {
        switch (kind) {
            default: {
                return super.toString();
            }
            case 8:
        }
        return ((Field) payload).toString();
    }
}
