// Stand-in: a declaration of Google Analytics' (play-services-analytics) internal analytics
// context that its components are built with, with only the members that
// app/measurement/task/ClientBase.java calls.
package analytics;

public class AnalyticsContext {
}
