/*
 * Abstract supplier whose single method returns a Throwable chosen by subclasses.
 */
package app.model;

public abstract class ThrowableProvider {
    public abstract Throwable getThrowable();
}
