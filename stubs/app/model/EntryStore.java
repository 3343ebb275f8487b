// Stand-in: a declaration of shaded Guava's ListMultimap interface (the type app/model/AggregateEventTask casts the aggregate to); ListModelMap implements it.
package app.model;

public interface EntryStore extends EntryCollector {
}
