// Stand-in: an R8-outlined string helper that the shrinker merged into this class; d appends two
// strings to a builder and returns the result (u.j_2 builds a javascript: URL with it).
package androidx.datastore.preferences.protobuf;

public final class e_2 {
    private e_2() {
    }

    public static String d(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
