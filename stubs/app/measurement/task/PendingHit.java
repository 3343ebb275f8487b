// Stand-in: a declaration of Google Analytics' (play-services-analytics) internal measurement (the
// hit passed to URI handlers), with only the members that app/measurement/task/UriHandler.java
// uses (none: it only names the type).
package app.measurement.task;

public class PendingHit {
}
