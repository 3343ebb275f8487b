// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for a colour-space transfer function holder.
package conversion;

public final class Converter {
    private Converter() {
    }

    /** One transfer function from a value to another (for example sRGB to linear). */
    public interface Operator {
        double d(double value);
    }
}
