/*
 * Returning true marks each touch as handled, so the view does no further processing of it.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event
public final class RootFragmentTouchConsumer implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
