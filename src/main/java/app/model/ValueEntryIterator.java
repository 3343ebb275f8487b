/*
 * Adapts an iterator of Map.Entry elements so that each step yields the entry's value.
 */
package app.model;

import java.util.Iterator;
import java.util.Map;

// Iterates over the values of map entries
public final class ValueEntryIterator extends TransformingIterator {
    public ValueEntryIterator(Iterator it) {
        super(it, 0);
    }

    @Override
    public Object mapValue(Object input) {
        // An element that is not a Map.Entry throws ClassCastException.
        Map.Entry entry = (Map.Entry) input;
        return entry.getValue();
    }
}
