package coroutine;

import coroutinecore.Scheduler;

public interface IndexedItem {
    /**
     * Set by the heap: null and -1 mean the item is in no heap.
     */
    void setHeap(Scheduler.Heap heap);

    void setIndex(int i);
}
