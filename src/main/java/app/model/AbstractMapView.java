/*
 * Gives a TableView its equality, hash and text from its asMap view. It lazily builds and caches
 * that map view and the key set over the backing map of the ModelMap that this must be.
 */
package app.model;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView implements TableView {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TableView with an equal asMap view counts as equal, whatever its class, which keeps
        // equals consistent with hashCode.
        if (obj instanceof TableView) {
            TableView other = (TableView) obj;
            return asMap().equals(other.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    /**
     * Built on the first keySet call and reused afterwards; being transient, default serialization
     * skips it.
     */
    public transient KeySetView keySetCache;

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView == null) {
            ModelMap outerObj = (ModelMap) this;
            KeySetView tmp = new KeySetView(outerObj, outerObj.backingMap);
            this.keySetCache = tmp;
            return tmp;
        }
        return keySetView;
    }

    public transient MapBackedMultimapView entrySetCache;

    @Override
    public final Map asMap() {
        MapBackedMultimapView map = this.entrySetCache;
        if (map == null) {
            ModelMap outerObj = (ModelMap) this;
            MapBackedMultimapView tmp = new MapBackedMultimapView(outerObj, outerObj.backingMap);
            this.entrySetCache = tmp;
            return tmp;
        }
        return map;
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }
}
