package coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import markers.CoroutineMarker;
import results.Nulls;

public final class CoroutineDebug {
    public static final int DEBUG_FLAG;

    static {
        DEBUG_FLAG = 0;

        // The exception is created only to read the current stack. Its first element gives the
        // file and line used for the synthetic frame.
        Throwable throwable = new Exception();
        String canonicalName = CoroutineMarker.class.getSimpleName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();

        StackTraceElement stackTraceElement = stackTrace[0];

        new StackTraceElement("_COROUTINE." + canonicalName, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object canonicalName2;
        try {
            canonicalName2 = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            // Wraps a thrown error as a failure value instead of letting it escape, so class
            // loading continues.
            canonicalName2 = ResultKt.createFailure(th);
        }
        // When unwrap returns non-null, the literal class name replaces the computed value.
        if (Nulls.unwrap(canonicalName2) != null) {
            canonicalName2 = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationImplClassName = (String) canonicalName2;
        Object canonicalName3;
        try {
            canonicalName3 = CoroutineDebug.class.getCanonicalName();
        } catch (Throwable th2) {
            canonicalName3 = ResultKt.createFailure(th2);
        }
        if (Nulls.unwrap(canonicalName3) != null) {
            canonicalName3 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String stackTraceRecoveryClassName = (String) canonicalName3;
    }

}
