/*
 * Map entry with a fixed key and value; setValue always throws UnsupportedOperationException, so
 * the pair never changes after construction.
 */
package app.model;

import java.io.Serializable;

public final class ImmutableEntry extends ImmutableEntryBase implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object k, Object v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object v) {
        throw new UnsupportedOperationException();
    }
}
