// Stand-in: a declaration of shaded Guava's CollectPreconditions, with only the member that app/model/AbstractEntryView calls.
package app.model;

public final class CountChecks {
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
