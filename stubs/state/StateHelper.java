// Stand-in: a declaration of the library-internal helper object that
// app/support/ContextProvider.java creates (its real class is not on the class path), with only
// the no-argument constructor that file calls.
package state;

public class StateHelper {
}
