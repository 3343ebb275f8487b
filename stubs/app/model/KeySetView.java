// Stand-in: a declaration of shaded Guava's AbstractMapBasedMultimap.KeySet (live key view of a multimap), with only the members that app/model/AbstractMapView and ModelMap use.
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends MapKeySetView {
    public final ModelMap multimap;

    public KeySetView(ModelMap multimap, Map map) {
        super(map);
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override public boolean hasNext() { return entries.hasNext(); }

            @Override public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override public void remove() {
                // If remove is called before next, or twice, current is null and this throws
                // NullPointerException, whereas Guava's KeySet iterator throws
                // IllegalStateException.
                Collection values = (Collection) current.getValue();
                entries.remove();
                multimap.totalSize -= values.size();
                values.clear();
                current = null;
            }
        };
    }
}
