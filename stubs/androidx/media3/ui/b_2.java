// Stand-in: a declaration of media3-ui's DefaultTimeBar (androidx.media3.ui.DefaultTimeBar; its
// scrubber scale and seek bounds are private), with only the members that
// app/click/listeners/AnimationUpdateHandler.java uses.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class b_2 extends View {
    /** The scrubber's scale (DefaultTimeBar.scrubberScale). */
    public float j0;
    /** The bounds of the seek bar (DefaultTimeBar.seekBounds). */
    public final Rect d = new Rect();

    public b_2(Context context) {
        super(context);
    }
}
