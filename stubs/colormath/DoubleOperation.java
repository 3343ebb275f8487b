// Stand-in: a declaration of the second double-to-double function interface of the decompiled
// Compose colour-space code (beside androidx.compose.ui.graphics.colorspace.DoubleFunction), with
// only the method that app.dispatch.ValueAdapter implements.
package colormath;

public interface DoubleOperation {
    double invoke(double x);
}
