/*
 * Immutable set that answers membership through a key map, and iteration and copying through a
 * value list, so the two must hold matching elements for results to agree.
 */
package app.model;

import java.util.Iterator;

public final class HybridImmutableSet extends ImmutableSetBase {
    public final transient ImmutableMapBase keyMap;
    public final transient ImmutableListBase valueList;

    public HybridImmutableSet(ImmutableMapBase map, SingleValueList list) { keyMap = map; valueList = list; }

    /**
     * An element counts as present only when the map returns a non-null value for it.
     */
    @Override public final boolean contains(Object element) { return keyMap.get(element) != null; }
    @Override public final int copyInto(int offset, Object[] dest) { return valueList.copyInto(offset, dest); }
    /**
     * Both iterators start at index 0 of the list.
     */
    @Override public final Iterator iterator() { return valueList.listIterator(0); }
    @Override public final ReadOnlyIterator readOnlyIterator() { return valueList.listIterator(0); }
    // The backing map always holds exactly one entry.
    @Override public final int size() { ((SingleEntryMap) keyMap).getClass(); return 1; }
}
