// Stand-in: a declaration of an ML Kit internal builder whose payload app/model/ResultHolder takes,
// with only that field.
package results;

public final class ResultBuilder {
    public Object payload;
}
