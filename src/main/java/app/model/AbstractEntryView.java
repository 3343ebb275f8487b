/*
 * Implements size, emptiness, clear and bulk removal for a view of a multimap's entries; each
 * method casts this to MultiEntryCollection and works through its view. removeAll and retainAll
 * try a bulk path first. If that throws UnsupportedOperationException, removeAll falls back to
 * removing entries one by one, and retainAll narrows the multimap's key set to the keys of
 * matching entries.
 */
package app.model;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

// Abstract base for entry view, providing common Collection implementations
public abstract class AbstractEntryView extends AbstractSetView {
    @Override
    public final boolean removeAll(Collection c) {
        // Fails fast with NullPointerException on null input, before either branch runs.
        c.getClass();
        try {
            return com.google.android.gms.internal.clearcut.z_2.A(this, c);
        } catch (UnsupportedOperationException e) {
            Iterator it = c.iterator();
            boolean modified = false;
            while (it.hasNext()) {
                // The result is true if any single removal changed the collection.
                modified |= ((MultiEntryCollection) this).remove(it.next());
            }
            return modified;
        }
    }

    @Override
    public final boolean retainAll(Collection c) {
        c.getClass();
        try {
            return super.retainAll(c);
        } catch (UnsupportedOperationException e) {
            int expectedSize = c.size();
            // Capacity example: 2 elements give 3, 6 give ceil(8.0) = 8 and 7 give ceil(9.33) =
            // 10; sizes from 2^30 up use Integer.MAX_VALUE.
            if (expectedSize < 3) {
                CountChecks.checkNonNegative(expectedSize, "expectedSize");
                expectedSize++;
            } else {
                if (expectedSize < 1073741824) {
                    expectedSize = (int) Math.ceil(expectedSize / 0.75d);
                } else {
                    expectedSize = Integer.MAX_VALUE;
                }
            }
            HashSet newHashSetWithExpectedSize = new HashSet(expectedSize);
            for (Object object : c) {
                if (contains(object)) {
                    // Only Map.Entry elements that this view contains add their key; any other
                    // element is ignored.
                    if (object instanceof Map.Entry) {
                        Object k = ((Map.Entry) object).getKey();
                        newHashSetWithExpectedSize.add(k);
                    }
                }
            }
            AbstractSetView keySetView = (AbstractSetView) ((MultiEntryCollection) this).view.multimap.keySet();
            return keySetView.retainAll(newHashSetWithExpectedSize);
        }
    }

    @Override
    public final void clear() {
        ((MultiEntryCollection) this).view.clear();
    }

    @Override
    public abstract boolean contains(Object o);

    @Override
    public final boolean isEmpty() {
        return ((MultiEntryCollection) this).view.isEmpty();
    }

    @Override
    public final int size() {
        return ((MultiEntryCollection) this).view.size();
    }
}
