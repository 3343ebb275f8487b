/*
 * Component bound to an analytics context whose initialization step does nothing, since
 * onInitialize is an empty final override.
 */
package app.measurement.task;

import analytics.AnalyticsComponent;
import analytics.AnalyticsContext;

public final class ClientBase extends AnalyticsComponent {

    public ClientBase(AnalyticsContext analyticsContext) {
        super(analyticsContext);
    }

    @Override
    public final void onInitialize() {
    }

}
