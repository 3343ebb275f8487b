// Stand-in: a declaration of an R8-merged helper class of the shipped app (R8 placed its outlined
// string-building helpers under this name; it has no served counterpart), with only the member
// that FormFieldLookupRunnable calls: the three strings joined in order.
package androidx.recyclerview.widget;

public final class f_2 {
    private f_2() {
    }

    public static String e(String first, String second, String third) {
        return first + second + third;
    }
}
