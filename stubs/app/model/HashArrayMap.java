// Stand-in: a declaration of shaded Guava's CompactHashMap (a map kept in parallel key and value arrays), with only the members that app/model/MapKeySet and MapEntryView use. Lookups here scan the arrays; it never hands its storage to a delegate map.
package app.model;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public class HashArrayMap extends AbstractMap {
    /** Returned by removeKey when the key was absent. */
    public static final Object NOT_FOUND = new Object();

    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    private int size;

    /** The plain map that took over the storage, or null while the arrays are in use. */
    public Map delegate() {
        // This is always null here, so every caller stays on the arrays; Guava's CompactHashMap
        // hands back a plain map once it has moved its entries into one.
        return null;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object removeKey(Object key) {
        int i = indexOf(key);
        if (i == -1) {
            return NOT_FOUND;
        }
        Object old = values[i];
        removeAt(i);
        return old;
    }

    void removeAt(int i) {
        // Later entries shift down one slot and keep their order, whereas Guava's CompactHashMap
        // moves its last entry into the freed slot.
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }

    @Override
    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i != -1) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    @Override
    public Object get(Object key) {
        int i = indexOf(key);
        return i == -1 ? null : values[i];
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public Object remove(Object key) {
        Object old = removeKey(key);
        return old == NOT_FOUND ? null : old;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void clear() {
        java.util.Arrays.fill(keys, 0, size, null);
        java.util.Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override public Iterator iterator() {
                return new Iterator() {
                    int next;
                    int last = -1;

                    @Override public boolean hasNext() { return next < size; }

                    @Override public Object next() {
                        if (next >= size) throw new NoSuchElementException();
                        last = next++;
                        return new MapEntryView(HashArrayMap.this, last);
                    }

                    @Override public void remove() {
                        if (last == -1) throw new IllegalStateException();
                        removeAt(last);
                        next = last;
                        last = -1;
                    }
                };
            }

            @Override public int size() { return size; }
        };
    }
}
