// Stand-in: a declaration of ML Kit's internal model info of a log event, with only its name.
package app.model;

public final class ModelDetails {
    public String name;
}
