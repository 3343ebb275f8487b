/*
 * Set view of a map's keys. contains, isEmpty and size read straight from the backing map, so they
 * reflect any later change to it.
 */
package app.model;

import java.util.Map;

public class MapKeySetView extends AbstractSetView {

    public final Map map;

    public MapKeySetView(Map map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
