// Stand-in: a declaration of the library-internal holder of an Android context (its real class is
// not on the class path), with only the member that app/support/ContextProvider.java calls.
package holders;

import android.content.Context;

public class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
