package app.dispatch;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureCallbacks;

import java.util.ArrayList;

public final class CaptureResultCollector {
    /**
     * Values already wrapped are unwrapped before adding, and any other result is wrapped, so the
     * list holds one shape either way.
     */
    public static void addResult(CameraCaptureCallback result, ArrayList arrayList) {
        // An error result throws immediately instead of being collected.
        if (result instanceof CameraCaptureCallbacks.ComboCameraCaptureCallback) {
            throw null;
        } else if (result instanceof WrappedResult) {
            arrayList.add(((WrappedResult) result).value);
        } else {
            arrayList.add(new ResultWrapper(result));
        }
    }
}
