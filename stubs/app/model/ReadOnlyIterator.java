// Stand-in: a declaration of shaded Guava's UnmodifiableListIterator, with only what app/model's immutable collections use.
package app.model;

import java.util.ListIterator;

public abstract class ReadOnlyIterator extends ImmutableIterator implements ListIterator {
    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
