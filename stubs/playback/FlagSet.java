// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for media3's FlagSet: a set of int flags.
package playback;

import android.util.SparseBooleanArray;

public final class FlagSet {
    private final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** Whether the flag is set. */
    public boolean contains(int flag) {
        return flags.get(flag);
    }

    /** How many flags are set. */
    public int size() {
        return flags.size();
    }
}
