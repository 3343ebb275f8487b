package coroutine;

import context.Owner;
import coroutinecore.Waiter;

/**
 * values and waiters are parallel arrays of equal length; top starts at 0.
 */
public final class SlotBuffer {
    public final Owner owner;
    public final Object[] values;
    public final Waiter<Object>[] waiters;
    public int top;

    public SlotBuffer(Owner owner, int size) {
        this.owner = owner;
        this.values = new Object[size];
        this.waiters = new Waiter[size];
    }
}
