// Stand-in: a declaration of ML Kit's internal log event-name enum, with only the constants app/model/AggregateEventTask and ConfigRequestTask use.
package app.model;

public enum EventType {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
