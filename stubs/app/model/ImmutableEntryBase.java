// Stand-in: a declaration of shaded Guava's AbstractMapEntry (equality and hash of a Map.Entry), with only what app/model's entry classes extend.
package app.model;

import java.util.Map;
import java.util.Objects;

public abstract class ImmutableEntryBase implements Map.Entry {
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) o;
        return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object k = getKey();
        Object v = getValue();
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
