/*
 * Iterator over a MapBackedMultimapView's backing map that yields each key paired with its value
 * list, wrapped as a CollectionModel. It remembers the last list returned, so remove() can drop
 * that entry, take the list's size off the multimap's totalSize and empty it. remove() is allowed
 * once per next().
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class KeyValuesIterator implements Iterator {
    public Collection currentCollection;
    public final Iterator entryIterator;
    public final MapBackedMultimapView owner;

    public KeyValuesIterator(MapBackedMultimapView accessor) {
        this.owner = accessor;
        this.entryIterator = accessor.map.entrySet().iterator();
    }

    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    public final Object next() {
        Map.Entry<Object, Object> entry = (Map.Entry) this.entryIterator.next();
        // Kept for remove(); set back to null there so a second remove() fails the state check.
        this.currentCollection = (Collection) entry.getValue();
        Object key = entry.getKey();
        ModelMap multimap = this.owner.multimap;
        Collection value = (Collection) entry.getValue();
        // The owner's multimap must be a ListModelMap and each value a List, or these casts throw
        // ClassCastException.
        ListModelMap listMap = (ListModelMap) multimap;
        List list = (List) value;
        CollectionModel wrapped = list instanceof RandomAccess
                ? new RandomAccessCollectionModel(listMap, key, list, null)
                : new CollectionModel(listMap, key, list, null);
        return new ImmutableEntry(key, wrapped);
    }

    public final void remove() {
        boolean z = true;
        if (this.currentCollection == null) {
            z = false;
        }
        com.google.common.base.Preconditions.checkState(z, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        // Subtract before clearing: a list of 3 lowers totalSize by 3, whereas clearing first
        // would subtract 0.
        this.owner.multimap.totalSize -= this.currentCollection.size();
        this.currentCollection.clear();
        this.currentCollection = null;
    }
}
