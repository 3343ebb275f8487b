// Stand-in: a declaration of shaded Guava's ImmutableList, with only the members that app/model/SingleValueList and HybridImmutableSet use.
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollection implements List, RandomAccess {
    @Override
    public abstract Object get(int index);

    /** Copies the elements into dest from offset on; returns the offset after the last. */
    public int copyInto(int offset, Object[] dest) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dest[offset + i] = get(i);
        }
        return offset + n;
    }

    @Override
    int copyIntoArray(int offset, Object[] dest) {
        return copyInto(offset, dest);
    }

    @Override
    public ImmutableIterator createIterator() {
        return listIterator(0);
    }

    @Override
    public ReadOnlyIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ReadOnlyIterator listIterator(final int start) {
        return new ReadOnlyIterator() {
            // The start is not range-checked, whereas Guava's ImmutableList throws
            // IndexOutOfBoundsException for a start below 0 or above size().
            int cursor = start;

            @Override public boolean hasNext() { return cursor < size(); }
            @Override public boolean hasPrevious() { return cursor > 0; }
            @Override public int nextIndex() { return cursor; }
            @Override public int previousIndex() { return cursor - 1; }

            @Override public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                return get(cursor++);
            }

            @Override public Object previous() {
                if (!hasPrevious()) throw new NoSuchElementException();
                return get(--cursor);
            }
        };
    }

    @Override
    public int indexOf(Object o) {
        for (int i = 0; i < size(); i++) {
            if (Objects.equals(o, get(i))) return i;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        for (int i = size() - 1; i >= 0; i--) {
            if (Objects.equals(o, get(i))) return i;
        }
        return -1;
    }

    @Override
    public List subList(int from, int to) {
        // The list is copied into an ArrayList and the slice is wrapped, so the result is a plain
        // unmodifiable List rather than Guava's ImmutableList sublist view.
        return Collections.unmodifiableList(new ArrayList(this).subList(from, to));
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}
