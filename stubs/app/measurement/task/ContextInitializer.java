// Stand-in: a declaration of the Google Analytics (play-services-analytics) internal class that
// MeasurementContext creates at construction, with only the members that
// app/measurement/task/MeasurementContext.java calls (its no-argument constructor).
package app.measurement.task;

public final class ContextInitializer {
}
