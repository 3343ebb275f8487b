// Stand-in: a declaration of shaded Guava's UnmodifiableIterator, with only what app/model/ImmutableCollection uses.
package app.model;

import java.util.Iterator;

public abstract class ImmutableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
