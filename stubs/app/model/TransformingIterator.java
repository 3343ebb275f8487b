// Stand-in: a declaration of shaded Guava's TransformedIterator (an iterator that maps each element of another), with only the members that app/model/ValueEntryIterator uses.
package app.model;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator backingIterator;
    public final int kind;

    public TransformingIterator(Iterator backingIterator, int kind) {
        backingIterator.getClass();
        this.backingIterator = backingIterator;
        this.kind = kind;
    }

    public abstract Object mapValue(Object input);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return mapValue(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
