// Stand-in: a declaration of the ML Kit internal value that app/model/ResultHolder holds; it only
// casts to it.
package app.model;

public class ResultPayload {
}
