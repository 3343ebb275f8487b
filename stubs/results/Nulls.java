// Stand-in: a declaration of kotlin.Result's exceptionOrNull (served only as Result.exceptionOrNull-impl, a name Java cannot call), with only the member that coroutine/CoroutineDebug calls.
package results;

import kotlin.Result;

public final class Nulls {
    /** The exception held by a failed result value, or null for a successful one. */
    public static Throwable unwrap(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
