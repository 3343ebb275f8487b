/*
 * Map entry view over one key of a HashArrayMap. It keeps the key and its last known slot in the
 * map's parallel key and value arrays; reads and writes go to the map's delegate map when one
 * exists, and otherwise re-resolve the slot and use the arrays directly.
 */
package app.model;

import java.util.Map;

public final class MapEntryView extends MapEntryBase {
    public final HashArrayMap owner;
    public final Object key;
    /**
     * Slot in the map's arrays, or -1 when the key was not found on the last lookup.
     */
    public int index;

    public MapEntryView(HashArrayMap map, int position) {
        super();
        owner = map;
        Object[] keys = map.keys;
        // Throws NullPointerException if the map has no key array.
        keys.getClass();
        key = keys[position];
        index = position;
    }

    // Re-resolves the slot of this entry's key when the map has changed since it was read.
    public final void updateIndex() {
        int current = index;
        Object k = key;
        HashArrayMap map = owner;
        // A slot of -1 or at or beyond the current size is stale, so the key is looked up again.
        if (current == -1 || current >= map.size()) {
            index = map.indexOf(k);
            return;
        }
        int current2 = index;
        Object[] keys = map.keys;
        keys.getClass();
        // Example: an entry read at slot 3 whose slot now holds another key gets its index from
        // indexOf instead.
        if (!com.google.common.base.Objects.equal(k, keys[current2])) {
            index = map.indexOf(k);
        }
    }

    @Override
    public final Object getKey() { return key; }

    @Override
    public final Object getValue() {
        HashArrayMap map = owner;
        Map backing = map.delegate();
        if (backing != null) return backing.get(key);
        updateIndex();
        int current = index;
        if (current == -1) return null;
        Object[] values = map.values;
        values.getClass();
        return values[current];
    }

    @Override
    public final Object setValue(Object newValue) {
        HashArrayMap map = owner;
        Map backing = map.delegate();
        Object k = key;
        if (backing != null) return backing.put(k, newValue);
        updateIndex();
        int i = index;
        // A key no longer in the map is put back with the new value, and null is returned as the
        // old value.
        if (i == -1) {
            map.put(k, newValue);
            return null;
        }
        Object[] values = map.values;
        values.getClass();
        Object old = values[i];
        values[i] = newValue;
        return old;
    }
}
