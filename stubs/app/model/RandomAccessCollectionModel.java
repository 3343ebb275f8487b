// Stand-in: a declaration of shaded Guava's AbstractMapBasedMultimap.RandomAccessWrappedList, with only the constructor that app/model multimap views call.
package app.model;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessCollectionModel extends CollectionModel implements RandomAccess {
    public RandomAccessCollectionModel(ListModelMap multimap, Object key, List delegate, CollectionModel ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
