// Stand-in: a declaration of shaded Guava's AbstractMapBasedMultimap.AsMap.AsMapEntries (the entry set of a multimap's asMap() view), with only the members that app/model/AbstractEntryView and AbstractMultimapView use.
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultiEntryCollection extends AbstractEntryView {
    public final MapBackedMultimapView view;

    public MultiEntryCollection(MapBackedMultimapView view) {
        this.view = view;
    }

    @Override
    public Iterator iterator() {
        return new KeyValuesIterator(view);
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        if (!view.map.containsKey(entry.getKey())) {
            return false;
        }
        return java.util.Objects.equals(view.map.get(entry.getKey()), entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        Object key = ((Map.Entry) o).getKey();
        Collection values = (Collection) view.map.remove(key);
        view.multimap.totalSize -= values.size();
        values.clear();
        return true;
    }
}
