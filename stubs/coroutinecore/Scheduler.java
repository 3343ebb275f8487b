// Stand-in: a declaration of kotlinx.coroutines' EventLoopImplBase with its DelayedTaskQueue (Heap) and
// DelayedTask (Entry), with only the members that coroutine/IndexedItem and coroutine/ScheduleHeap use.
// The served classes are built on the served ThreadSafeHeap, not on the first commit's ScheduleHeap copy.
package coroutinecore;

import coroutine.IndexedItem;
import coroutine.ScheduleHeap;

public abstract class Scheduler {
    /** Queue of delayed tasks, ordered by due time. */
    public static final class Heap extends ScheduleHeap<Entry> {
    }

    /** A task due at nanoTime; it records the heap and slot it sits in. */
    public abstract static class Entry implements IndexedItem, Comparable<Entry> {
        public long nanoTime;
        public Heap heap;
        public int index = -1;

        public Entry(long nanoTime) {
            this.nanoTime = nanoTime;
        }

        @Override
        public void setHeap(Heap heap) {
            this.heap = heap;
        }

        @Override
        public void setIndex(int i) {
            this.index = i;
        }

        @Override
        public int compareTo(Entry other) {
            long dTime = this.nanoTime - other.nanoTime;
            return dTime > 0 ? 1 : dTime < 0 ? -1 : 0;
        }
    }
}
