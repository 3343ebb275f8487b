package media.player.internal;

import java.io.IOException;

import mediasource.ResultBundle;
import mediasource.ResultItem;
import mediautil.ObserverRegistry;

public final class LoadErrorInvoker implements ObserverRegistry.ListenerCall {
    public final ResultItem resultItem;

    public LoadErrorInvoker(MediaPlayerListener.Event event, ResultBundle resultBundle, ResultItem resultItem, IOException error, boolean canceled) {
        this.resultItem = resultItem;
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        ResultItem result = resultItem;
        ((MediaPlayerListener)obj).onLoadError(result);
    }
}
