/*
 * Map view of a multimap, from each key to its collection, backed by either the multimap's own map
 * or another map. Lookups, size, equality and toString go straight to that map. get wraps a found
 * List in a CollectionModel tied to the multimap. Removals keep the multimap's totalSize in step
 * with the lists they empty.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MapBackedMultimapView extends AbstractMultimapView {
    public final ModelMap multimap;
    public final transient Map map;

    public MapBackedMultimapView(ModelMap multimap2, Map map2) {
        super();
        this.multimap = multimap2;
        this.map = map2;
    }

    public final void clear() {
        // Identity check: a view over the multimap's own map clears everything in one call, while
        // any other map is emptied entry by entry so each list's size comes off totalSize.
        if (this.map == this.multimap.map) {
            this.multimap.clearAll();
            return;
        }
        KeyValuesIterator keyValuesIterator = new KeyValuesIterator(this);
        while (keyValuesIterator.hasNext()) {
            keyValuesIterator.next();
            keyValuesIterator.remove();
        }
    }

    public final boolean containsKey(Object obj) {
        boolean contains = false;
        try {
            contains = this.map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            // keys the backing map rejects count as absent
        }
        return contains;
    }

    /**
     * Equality and hashCode both defer to the backing map, so the view equals any Map with the
     * same entries.
     */
    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    public final CollectionModel get(Object obj) {
        Object found = null;
        try {
            found = this.map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            // keys the backing map rejects count as absent
        }
        Collection collection = (Collection) found;
        // An absent or rejected key gives null, not an empty wrapper.
        if (collection == null) {
            return null;
        }
        ListModelMap listMap = (ListModelMap) this.multimap;
        List list = (List) collection;
        return list instanceof RandomAccess
                ? new RandomAccessCollectionModel(listMap, obj, list, null)
                : new CollectionModel(listMap, obj, list, null);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final Set keySet() {
        return this.multimap.createKeySet();
    }

    @Override
    public final Object remove(Object obj) {
        // Unlike get and containsKey, exceptions from the backing map are not caught here.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        DefaultMapHolder defaultMapHolder = (DefaultMapHolder) this.multimap;
        defaultMapHolder.getClass();
        // Values are copied out before clear() empties the stored collection; removing a key
        // holding [a, b] returns [a, b] and lowers totalSize by 2.
        ArrayList<Object> arrayList = new ArrayList<>(3);
        arrayList.addAll(collection);
        this.multimap.totalSize -= collection.size();
        collection.clear();
        return arrayList;
    }

    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
