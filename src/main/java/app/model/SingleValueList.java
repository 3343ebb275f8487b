package app.model;

/**
 * Read-only view over a shared array of pairs, taking one element from each pair.
 */
public final class SingleValueList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public SingleValueList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    // Entries are stored in pairs; this list reads every other slot starting at offset.
    @Override
    public final Object get(int i) {
        com.google.common.base.Preconditions.checkElementIndex(i, length);
        // For offset 1, index 2 reads slot 5.
        Object el = elements[i + i + offset];
        el.getClass();
        return el;
    }

    @Override
    public final int size() { return length; }
}
