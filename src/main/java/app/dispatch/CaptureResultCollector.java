package app.dispatch;

import java.util.ArrayList;

public final class CaptureResultCollector {
    /**
     * Values already wrapped are unwrapped before adding, and any other result is wrapped, so the
     * list holds one shape either way.
     */
    public static void addResult(camerabase.Result result, ArrayList arrayList) {
        // An error result throws immediately instead of being collected.
        if (result instanceof camerabase.ErrorResult) {
            throw null;
        } else if (result instanceof WrappedResult) {
            arrayList.add(((WrappedResult) result).value);
        } else {
            arrayList.add(new ResultWrapper(result));
        }
    }
}
