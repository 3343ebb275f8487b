// Stand-in: a declaration of shaded Guava's Strings helper class as app/model/ConfigRequestTask reads it: its static flags field.
package app.model;

public final class StringChecks {
    public static int flags;
}
