// Stand-in: a declaration of shaded Guava's CompactHashMap key iterator, with only the constructor that app/model/MapKeySet calls.
package app.model;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class HashArrayMapKeyIterator implements Iterator {
    private final HashArrayMap map;
    private int next;
    private int last = -1;

    public HashArrayMapKeyIterator(HashArrayMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.size();
    }

    @Override
    public Object next() {
        // Nothing detects changes made to the map outside this iterator, whereas Guava's iterator
        // throws ConcurrentModificationException.
        if (next >= map.size()) throw new NoSuchElementException();
        last = next++;
        return map.keys[last];
    }

    @Override
    public void remove() {
        if (last == -1) throw new IllegalStateException();
        map.removeAt(last);
        next = last;
        last = -1;
    }
}
