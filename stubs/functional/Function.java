// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for the one-argument function that datatransport's event store runs on a failure.
package functional;

public interface Function {
    Object apply(Object input);
}
