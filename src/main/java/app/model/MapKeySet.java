/*
 * Live key-set view over a HashArrayMap: each query or removal goes to the map's delegate map when
 * it has one, otherwise to the map's own array-based methods, so changes through the view change
 * the map.
 */
package app.model;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySet extends AbstractSet {
    public final HashArrayMap backingMap;

    public MapKeySet(HashArrayMap owner) { super(); backingMap = owner; }

    /**
     * Clearing the view empties the whole map, values included.
     */
    @Override public final void clear() { backingMap.clear(); }
    @Override public final boolean contains(Object key) { return backingMap.containsKey(key); }

    @Override
    public final Iterator iterator() {
        HashArrayMap map = backingMap;
        Map unwrapped = map.delegate();
        if (unwrapped != null) return unwrapped.keySet().iterator();
        return new HashArrayMapKeyIterator(map);
    }

    @Override
    public final boolean remove(Object key) {
        HashArrayMap map = backingMap;
        Map unwrapped = map.delegate();
        if (unwrapped != null) return unwrapped.keySet().remove(key);
        // Removal reports true unless removeKey returns the NOT_FOUND marker.
        if (map.removeKey(key) == HashArrayMap.NOT_FOUND) return false;
        return true;
    }

    @Override public final int size() { return backingMap.size(); }
}
