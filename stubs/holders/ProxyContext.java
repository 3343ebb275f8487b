// Stand-in: a declaration of the library-internal context wrapper that
// app/support/ContextProvider.java builds around a context (its real class is not on the class
// path), with only the constructor that file calls.
package holders;

import android.content.Context;
import android.content.ContextWrapper;

public class ProxyContext extends ContextWrapper {
    public ProxyContext(Context base) {
        super(base);
    }
}
