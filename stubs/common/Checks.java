// Stand-in: a declaration of shaded Guava's Preconditions as app/model/ConfigRequestTask uses it: requireNotNull.
package common;

public final class Checks {
    public static <T> T requireNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
