/*
 * Handles a click on an item identified by index, using kind to choose the target. Kind 0 uses a
 * media3 option list held in androidx.media3.ui.c_2.d_2. Any other kind uses a
 * YLHomeThumbnailFragment whose listener receives the view and the index.
 */
package app.click.listeners;

import android.view.View;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;

public final class ThumbnailClickHandler implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object target;

    public ThumbnailClickHandler(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.c_2.d_2 speedAdapter = (androidx.media3.ui.c_2.d_2) target;
                int selectedIndex = speedAdapter.i;
                androidx.media3.ui.c_2 controlView = speedAdapter.this$0;
                // c_2.b runs with h[index] only when index differs from i, so clicking the entry
                // whose index equals i changes nothing; n is dismissed in both cases.
                if (index != selectedIndex) {
                    androidx.media3.ui.c_2.b(controlView, speedAdapter.h[index]);
                }
                controlView.n.dismiss();
                return;
            default:
                YLHomeThumbnailFragment fragment = (YLHomeThumbnailFragment) target;
                int stableFlag = YLHomeThumbnailFragment.ThumbnailAdapter.stableFlag;
                YLHomeThumbnailFragment.OnThumbnailButtonClickListener listener = fragment.thumbnailButtonClickListener;
                // Without a registered thumbnailButtonClickListener, the click is dropped.
                if (listener != null) {
                    listener.onThumbnailButtonClick(view, index);
                    return;
                }
                return;
        }
    }
}
