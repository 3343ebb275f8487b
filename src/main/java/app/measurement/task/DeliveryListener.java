/*
 * Callback run for each registered listener just before a pending hit is passed to its URI
 * handlers.
 */
package app.measurement.task;

public interface DeliveryListener {
    public void onDeliver();
}
