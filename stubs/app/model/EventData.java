// Stand-in: a declaration of ML Kit's internal per-detection aggregate key (the event data recorded into the barcode aggregate); no members are called on it.
package app.model;

public final class EventData {
}
