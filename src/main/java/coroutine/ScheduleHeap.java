package coroutine;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import coroutinecore.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public class ScheduleHeap<T extends IndexedItem & Comparable<? super T>> {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ScheduleHeap.class, "_size");
    private volatile int _size;
    /**
     * Slots at and beyond size are null, and the array is created lazily on the first add.
     */
    public T[] heap;

    public final int size() {
        return SIZE_UPDATER.get(this);
    }

    /**
     * Both indices must be updated with the swap, otherwise removeAt on an item's stored index
     * would remove the wrong element.
     */
    public final void swap(int i, int i2) {
        T[] tArr = this.heap;
        Intrinsics.checkNotNull(tArr);
        T t = tArr[i2];
        Intrinsics.checkNotNull(t);
        T t2 = tArr[i];
        Intrinsics.checkNotNull(t2);
        tArr[i] = t;
        tArr[i2] = t2;
        t.setIndex(i);
        t2.setIndex(i2);
    }

    public final void add(Scheduler.Entry entry) {
        entry.setHeap((Scheduler.Heap) this);
        T[] tArr = this.heap;
        if (tArr == null) {
            // The first insertion allocates 4 slots. When a full array is reached, it is doubled,
            // for example from 4 slots to 8 on the fifth add.
            tArr = (T[]) new IndexedItem[4];
            this.heap = tArr;
        } else if (size() >= tArr.length) {
            Object[] copyOf = Arrays.copyOf(tArr, size() * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            tArr = (T[]) ((IndexedItem[]) copyOf);
            this.heap = tArr;
        }
        int size = size();
        SIZE_UPDATER.set(this, size + 1);
        // The new item goes into the first free slot and then sifts up toward the root.
        tArr[size] = (T) entry;
        entry.index = size;
        siftUp(size);
    }

    public final void siftUp(int k) {
        while (true) {
            int i = k;
            if (i <= 0) {
                return;
            }
            T[] tArr = this.heap;
            Intrinsics.checkNotNull(tArr);
            // The parent of slot i is (i-1)/2, so slot 5 is compared with slot 2. Sifting stops as
            // soon as the parent is not greater.
            int i2 = (i - 1) / 2;
            T t = tArr[i2];
            Intrinsics.checkNotNull(t);
            T t2 = tArr[i];
            Intrinsics.checkNotNull(t2);
            if (t.compareTo(t2) <= 0) {
                return;
            }
            swap(i, i2);
            k = i2;
        }
    }

    public final T removeAt(int i) {
        T[] tArr = this.heap;
        Intrinsics.checkNotNull(tArr);
        // Shrinking the size first makes size() the index of the last element, which is about to
        // be detached.
        int size = size() - 1;
        SIZE_UPDATER.set(this, size);
        siftDown:
        if (i < size()) {
            swap(i, size());
            int i2 = (i - 1) / 2;
            if (i > 0) {
                T t = tArr[i];
                Intrinsics.checkNotNull(t);
                T t2 = tArr[i2];
                Intrinsics.checkNotNull(t2);
                // The moved element goes up if it is smaller than its parent, and in that case it
                // never needs to go down.
                if (t.compareTo(t2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    break siftDown;
                }
            }
            while (true) {
                // The children of slot i are 2i+1 and 2i+2, and the smaller child is chosen so the
                // parent stays at most both children.
                int i3 = (2 * i) + 1;
                if (i3 >= size()) {
                    break;
                }
                T[] tArr2 = this.heap;
                Intrinsics.checkNotNull(tArr2);
                int i4 = i3 + 1;
                if (i4 < size()) {
                    T t3 = tArr2[i4];
                    Intrinsics.checkNotNull(t3);
                    T t4 = tArr2[i3];
                    Intrinsics.checkNotNull(t4);
                    if (t3.compareTo(t4) < 0) {
                        i3 = i4;
                    }
                }
                T t5 = tArr2[i];
                Intrinsics.checkNotNull(t5);
                T t6 = tArr2[i3];
                Intrinsics.checkNotNull(t6);
                if (t5.compareTo(t6) <= 0) {
                    break;
                }
                swap(i, i3);
                i = i3;
            }
        }
        // After the swap, the removed item sits in the old last slot. It is cleared of heap and
        // index (-1) and the slot is nulled so the array holds no reference to it.
        T t7 = tArr[size()];
        Intrinsics.checkNotNull(t7);
        t7.setHeap(null);
        t7.setIndex(-1);
        tArr[size()] = null;
        return t7;
    }
}
