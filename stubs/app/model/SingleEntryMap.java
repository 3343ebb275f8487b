// Stand-in: a declaration of shaded Guava's SingletonImmutableBiMap (an immutable map of one entry), with only what app/model/HybridImmutableSet uses.
package app.model;

import java.util.Collections;
import java.util.Set;

public final class SingleEntryMap extends ImmutableMapBase {
    public final Object key;
    public final Object value;

    /**
     * Takes a null key or value; Guava's constructor throws NullPointerException.
     */
    public SingleEntryMap(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Set entrySet() {
        return Collections.singleton(new ImmutableEntry(key, value));
    }
}
