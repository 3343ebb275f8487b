// Stand-in: a declaration of Google Analytics' (play-services-analytics, not on the class path)
// internal analytics context that holds the shared components, with only the members that
// app/support/TaggedLogger.java reads.
package measurement;

import android.content.Context;

import app.measurement.task.MeasurementContext;

import service.ServiceHolder;

public class ComponentHost {
    public final Context context;
    public final MeasurementContext config;
    public ServiceHolder handler;
    public RequestState requestState;
    public Settings settings;
    public Storage storage;
    /** The monitor that keeps warnings and errors. */
    public Tracker request;

    public ComponentHost(Context context, MeasurementContext config) {
        this.context = context;
        this.config = config;
    }

    /** Checks that a component the caller is about to use has been created. */
    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new NullPointerException("Analytics component not created");
        }
    }
}
