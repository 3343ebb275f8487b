/*
 * Base for read-only collections: every mutator is final and throws UnsupportedOperationException,
 * so subclasses cannot turn writes back on. Iteration comes from createIterator. toArray fills an
 * array of the caller's type either by slicing a backing array that a subclass exposes through
 * internalArray and its offsets, or through copyIntoArray.
 */
package app.model;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length array; toArray() passes it so the result is a plain Object[] of exactly
     * size() elements.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract ImmutableIterator createIterator();

    int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means there is no backing array; a subclass returning one must also override
     * getStartOffset and getEndOffset, whose base versions throw.
     */
    Object[] internalArray() {
        return null;
    }

    int copyIntoArray(int i, Object[] objArr) {
        throw null;
    }

    public Iterator iterator() {
        return createIterator();
    }

    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] objArr) {
        // Fails fast with NullPointerException when the array is null.
        objArr.getClass();
        int sizeCalc = size();
        if (objArr.length < sizeCalc) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, getStartOffset(), getEndOffset(), objArr.getClass());
            }
            int length = objArr.length;
            // With no backing array, a zero-length array of the same runtime type is made first; a
            // length-1 String[] for size 3 thus becomes a fresh String[3] with no leftover
            // element.
            objArr = length != 0 ? Arrays.copyOf(objArr, 0) : objArr;
            objArr = Arrays.copyOf(objArr, sizeCalc);
        } else if (objArr.length > sizeCalc) {
            // As Collection.toArray requires, the slot after the last element is nulled; size 2
            // into a length-5 array sets index 2 to null.
            objArr[sizeCalc] = null;
        }
        copyIntoArray(0, objArr);
        return objArr;
    }
}
