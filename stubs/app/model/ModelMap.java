// Stand-in: a declaration of shaded Guava's AbstractMapBasedMultimap, with only the members that the app/model multimap views use.
package app.model;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ModelMap extends AbstractMapView {
    public transient Map map;
    public transient Map backingMap;
    public transient int totalSize;

    protected ModelMap(Map map) {
        this.map = map;
        this.backingMap = map;
    }

    public void clearAll() {
        for (Object values : map.values()) {
            ((Collection) values).clear();
        }
        map.clear();
        totalSize = 0;
    }

    public Set createKeySet() {
        return new KeySetView(this, map);
    }
}
