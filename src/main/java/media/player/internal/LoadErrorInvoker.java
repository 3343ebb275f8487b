/*
 * Delivers a load error to a listener. Of the constructor arguments only the MediaLoadData is
 * kept, and invoke passes it to the listener's onLoadError. The event time, load info, exception
 * and canceled flag do not reach the listener.
 */
package media.player.internal;

import java.io.IOException;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class LoadErrorInvoker implements ListenerSet.Event {
    public final MediaLoadData resultItem;

    public LoadErrorInvoker(AnalyticsListener.EventTime event, LoadEventInfo resultBundle, MediaLoadData resultItem, IOException error, boolean canceled) {
        this.resultItem = resultItem;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaLoadData result = resultItem;
        ((MediaPlayerListener)obj).onLoadError(result);
    }
}
