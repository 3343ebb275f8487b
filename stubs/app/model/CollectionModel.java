// Stand-in: a declaration of shaded Guava's AbstractMapBasedMultimap.WrappedList (one key's value list as a live view), with only the constructor that app/model multimap views call.
package app.model;

import java.util.AbstractList;
import java.util.List;

public class CollectionModel extends AbstractList {
    public final ListModelMap multimap;
    public final Object key;
    public final List delegate;
    public final CollectionModel ancestor;

    public CollectionModel(ListModelMap multimap, Object key, List delegate, CollectionModel ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    /**
     * Unlike Guava's WrappedList, these reads never refresh an empty delegate from the backing map
     * first.
     */
    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
