// Stand-in: a declaration of shaded Guava's Maps.ViewCachingAbstractMap as the multimap's asMap() view extends it, with only what app/model/MapBackedMultimapView needs: its entry set, cached.
package app.model;

import java.util.AbstractMap;
import java.util.Set;

public abstract class AbstractMultimapView extends AbstractMap {
    private transient Set entrySetCache;

    @Override
    public Set entrySet() {
        Set result = entrySetCache;
        if (result == null) {
            result = new MultiEntryCollection((MapBackedMultimapView) this);
            entrySetCache = result;
        }
        return result;
    }
}
