// Stand-in: a declaration of the R8-merged helper class that holds shaded Guava's Sets.removeAllImpl, with only the member that app/model/AbstractEntryView calls.
package com.google.android.gms.internal.clearcut;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class z_2 {
    /** Removes from set every element of collection; true if the set changed. */
    public static boolean A(Set set, Collection collection) {
        collection.getClass();
        boolean changed = false;
        // Guava first replaces a Multiset by its element set; this stub skips that step.
        if (collection instanceof Set && collection.size() > set.size()) {
            for (Iterator it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        for (Object o : collection) {
            changed |= set.remove(o);
        }
        return changed;
    }
}
