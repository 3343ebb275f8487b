package coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class CountedNode<S extends CountedNode<S>> extends ConcurrentLinkedListNode<S> implements NotCompleted {
    public final long id;
    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers;
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CountedNode.class, "cleanedAndPointers");

    public CountedNode(long id, S prev, int pointers) {
        super(prev);
        this.id = id;
        // Shifting by 16 places the starting pointer count in the upper bits, so 2 pointers start
        // the word at 131072 with zero cleaned slots.
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract int getSize();

    public abstract void onCancel(int i, CoroutineContext owner);

    @Override
    public final boolean isRemoved() {
        // The word equals getSize() only when the pointer bits are zero and the cleaned count
        // reaches the slot count. The tail node, which has no successor, is never reported
        // removed.
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getSize() && getNext() != null;
    }

    /**
     * The CAS loop adds one pointer (65536) unless the node is already removed, and retries when
     * another thread changes the word between the read and the swap.
     */
    public final boolean tryAcquirePointer() {
        while (true) {
            int i = CLEANED_AND_POINTERS_UPDATER.get(this);
            if (i != getSize() || getNext() == null) {
                if (CLEANED_AND_POINTERS_UPDATER.compareAndSet(this, i, i + 65536)) {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public final boolean releasePointer() {
        // Drops one pointer and returns true when this release leaves the node fully cleaned,
        // unreferenced and not the tail.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == getSize() && getNext() != null;
    }

    public final void markCleaned() {
        // Removal happens only when cleaned equals size with zero pointers. For size 32, the 32nd
        // cleaning unlinks the node if nothing still points at it.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getSize()) {
            remove();
        }
    }
}
