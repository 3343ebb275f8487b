// Stand-in: a declaration of shaded Guava's ImmutableSet, with only the members that app/model/HybridImmutableSet overrides.
package app.model;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {
    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract int copyInto(int offset, Object[] dest);

    @Override
    public ImmutableIterator createIterator() {
        return readOnlyIterator();
    }

    @Override
    int copyIntoArray(int offset, Object[] dest) {
        return copyInto(offset, dest);
    }
}
