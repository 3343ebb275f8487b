/*
 * Immutable ordered pair of bounds built from two non-null Integers given in either order. The
 * constructor sorts them with natural ordering, while equality, hashing and the string form depend
 * only on the two bounds, with the hash and string cached lazily in transient fields.
 */
package app.util.common;

import java.io.Serializable;
import java.util.Comparator;

public final class Range<T> implements Serializable {
    public final T lower;
    public final Comparator<T> comparator;
    public transient String stringCache;
    public final T upper;
    public transient int hashCodeCache;
    
    public Range(Integer obj1, Integer obj2) {
        if (obj1 != null && obj2 != null) {
            this.comparator = (Comparator)NaturalOrdering.INSTANCE;
            
            // Comparing below 1 keeps the given order when the values are equal or ascending; new
            // Range(5, 2) swaps them to lower 2 and upper 5.
            if (this.comparator.compare((T) obj1, (T) obj2) < 1) {
                this.lower = (T) obj1;
                this.upper = (T) obj2;
            } else {
                this.lower = (T) obj2;
                this.upper = (T) obj1;
            }
        } else {
            throw new IllegalArgumentException("Elements in a range must not be null: element1=" + obj1 + ", element2=" + obj2);
        }
    }
    
    /**
     * Requires the exact Range class; the comparator is not part of equality.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other != null && other.getClass() == Range.class) {
            Range range = (Range)other;
            return this.lower.equals(range.lower) && this.upper.equals(range.upper);
        } else {
            return false;
        }
    }
    
    public final int hashCode() {
        int cached = this.hashCodeCache;
        // Zero means not yet computed, so a hash that works out to 0 is recomputed on every call.
        if (cached == 0) {
            int seed = 17;
            seed *= 37;
            Class rangeClass = Range.class;
            // The hash is ((17*37 + Range.class hash)*37 + lower hash)*37 + upper hash, with int
            // overflow wrapping.
            int result = (seed + rangeClass.hashCode()) * 37;
            result += this.lower.hashCode();
            result *= 37;
            result += this.upper.hashCode();
            this.hashCodeCache = result;
        }
        
        return this.hashCodeCache;
    }
    
    public final String toString() {
        // Built once and reused; new Range(5, 2) renders as [2..5].
        if (this.stringCache == null) {
            StringBuilder builder = (new StringBuilder()).append("[");
            builder.append(this.lower);
            builder.append("..");
            builder.append(this.upper);
            builder.append("]");
            this.stringCache = builder.toString();
        }
        
        return this.stringCache;
    }

    public enum NaturalOrdering implements Comparator {
        INSTANCE;

        NaturalOrdering() {
        }

        @Override
        public int compare(Object obj1, Object obj2) {
            return ((Comparable) obj1).compareTo(obj2);
        }
    }
}
