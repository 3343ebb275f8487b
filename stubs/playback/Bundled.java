// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for media3's Bundleable: a value that is made back from a Bundle by a Creator.
package playback;

import android.os.Bundle;

public interface Bundled {
    /** Makes a value back from a Bundle. */
    interface Creator {
        Bundled c(Bundle bundle);
    }
}
