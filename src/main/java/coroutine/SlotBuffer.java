package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * values and waiters are parallel arrays of equal length; top starts at 0.
 */
public final class SlotBuffer {
    public final CoroutineContext owner;
    public final Object[] values;
    public final ThreadContextElement<Object>[] waiters;
    public int top;

    public SlotBuffer(CoroutineContext owner, int size) {
        this.owner = owner;
        this.values = new Object[size];
        this.waiters = new ThreadContextElement[size];
    }
}
