// Stand-in: a declaration of Google Analytics' (play-services-analytics, not on the class path)
// internal service handle, with only the members that app/support/TaggedLogger.java uses (none:
// it only returns the type).
package service;

public class ServiceHolder {
}
