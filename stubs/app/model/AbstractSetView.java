// Stand-in: a declaration of shaded Guava's Sets.ImprovedAbstractSet, with only what the app/model set views use. Iteration comes from each concrete view; a view that gives none cannot be iterated.
package app.model;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class AbstractSetView extends AbstractSet {
    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

}
