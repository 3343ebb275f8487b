// Stand-in: a declaration of shaded Guava's Multimap interface as app/model/AggregateEventTask uses it: put only.
package app.model;

public interface EntryCollector {
    boolean put(Object key, Object value);
}
