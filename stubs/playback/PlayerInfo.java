// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for media3's Player.Commands: the set of commands a player accepts, kept in a Bundle
// under KEY_COMMANDS.
package playback;

import android.util.SparseBooleanArray;

public final class PlayerInfo {
    private PlayerInfo() {
    }

    public static final class Commands implements Bundled {
        /** The Bundle key of the list of command ints. */
        public static final String KEY_COMMANDS = "0";
        /** No command. */
        public static final Commands EMPTY = new Commands(new FlagSet(new SparseBooleanArray()));

        public final FlagSet flags;

        public Commands(FlagSet flags) {
            this.flags = flags;
        }
    }
}
