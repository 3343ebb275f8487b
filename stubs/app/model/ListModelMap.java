// Stand-in: a declaration of shaded Guava's AbstractListMultimap (a multimap whose values are lists), with only what the app/model multimap views use, and put (as EntryStore, for app/model/AggregateEventTask).
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class ListModelMap extends ModelMap implements EntryStore {
    protected ListModelMap(Map map) {
        super(map);
    }

    /** Appends value to the key's list, making the list on the key's first value. */
    @Override
    public boolean put(Object key, Object value) {
        Collection values = (Collection) map.get(key);
        if (values == null) {
            // Every key gets an ArrayList here, whereas Guava asks the subclass's createCollection
            // for the list.
            values = new ArrayList();
            map.put(key, values);
        }
        values.add(value);
        totalSize++;
        return true;
    }
}
