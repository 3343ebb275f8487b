// Stand-in: a declaration of Google Analytics' (play-services-analytics) internal analytics
// service type, with only the members that app/measurement/task/MeasurementContext.java uses
// (none: it only declares a field of this type).
package analytics;

public class AnalyticsService {
}
