// Stand-in: a declaration of shaded Guava's AbstractListMultimap (a multimap whose values are lists), with only what the app/model multimap views use.
package app.model;

import java.util.Map;

public abstract class ListModelMap extends ModelMap {
    protected ListModelMap(Map map) {
        super(map);
    }
}
