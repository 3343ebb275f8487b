// Stand-in: a declaration of Google Analytics' (play-services-analytics) internal base class of
// components that belong to an analytics context, with only the members that
// app/measurement/task/ClientBase.java calls.
package analytics;

public abstract class AnalyticsComponent {

    private final AnalyticsContext analyticsContext;

    public AnalyticsComponent(AnalyticsContext analyticsContext) {
        this.analyticsContext = analyticsContext;
    }

    protected abstract void onInitialize();
}
