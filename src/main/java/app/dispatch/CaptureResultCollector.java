/*
 * Flattens a capture callback into a list: combo callbacks are expanded recursively, a
 * WrappedResult adds its inner value instead of being wrapped again, and any other callback is
 * wrapped in a new ResultWrapper before it is added.
 */
package app.dispatch;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureCallbacks;

import java.util.ArrayList;

public final class CaptureResultCollector {
    public static void addResult(CameraCaptureCallback result, ArrayList arrayList) {
        // A combined result contributes each of its contained callbacks.
        if (result instanceof CameraCaptureCallbacks.ComboCameraCaptureCallback) {
            for (CameraCaptureCallback callback : ((CameraCaptureCallbacks.ComboCameraCaptureCallback) result).getCallbacks()) {
                addResult(callback, arrayList);
            }
        } else if (result instanceof WrappedResult) {
            arrayList.add(((WrappedResult) result).value);
        } else {
            arrayList.add(new ResultWrapper(result));
        }
    }
}
