/*
 * Implements several callback interfaces in one object, and the int code chooses the behaviour
 * where it matters. fromBundle rebuilds a MediaEntry when code is 1 and a TrackOverride for any
 * other code. It reads nested bundles through each type's RESTORER and falls back to DEFAULT or
 * EMPTY values when an optional nested bundle is absent. invoke hands code to a listener's
 * onPositionDiscontinuity. getNotificationChannelId returns the default channel id from resources.
 */
package media.player.internal;

import android.content.Context;
import android.os.Bundle;

import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Collections;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.support.YLMarketingCloud;

import functions.Mapper;
import intrinsics.KotlinIntrinsics;
import mediamodel.BundleConvertible;
import mediamodel.MediaDetails;
import mediamodel.MediaEntry;
import mediamodel.PlayerApi;
import mediamodel.TrackOverride;
import mediamodel.TrackSet;
import mediautil.ObserverRegistry;
import primitives.IntArrays;

public final class ConfigurableEventHandler implements ObserverRegistry.ListenerCall, Mapper, BundleConvertible.Restorer, NotificationManager.NotificationChannelIdProvider {
    /**
     * Selects the fromBundle branch: 1 restores a MediaEntry and every other value restores a
     * TrackOverride. invoke passes it to the listener unchanged.
     */
    public final int code;

    public ConfigurableEventHandler(int code) {
        this.code = code;
    }

    public ConfigurableEventHandler(int code, PlayerApi.PositionSnapshot oldPosition, PlayerApi.PositionSnapshot newPosition, MediaPlayerListener.Event event) {
        this.code = code;
    }

    @Override // functions.Mapper
    public Object apply(Object obj) {
        // The argument must be a List or the cast throws ClassCastException, and the result is
        // null for any list.
        List list = (List) obj;
        androidx.camera.core.h_2.f_2 constant = androidx.camera.core.h_2.D;
        return null;
    }

    @Override // mediamodel.BundleConvertible.Restorer
    public final BundleConvertible fromBundle(Bundle bundle) {
        switch (code) {
            case 1:
                // getString with a default returns that default when the key is absent or holds
                // null, so id is never null here.
                String id = bundle.getString(MediaEntry.KEY_ID, "");
                id.getClass();
                // Each optional nested bundle follows one pattern: start from the type's default
                // and replace it only when the key holds a bundle. An entry saved without live,
                // details, clip or request data therefore still restores.
                MediaEntry.LiveSettings liveSettings = MediaEntry.LiveSettings.DEFAULT;
                Bundle liveBundle = bundle.getBundle(MediaEntry.KEY_LIVE_SETTINGS);
                if (liveBundle != null) {
                    liveSettings = (MediaEntry.LiveSettings) MediaEntry.LiveSettings.RESTORER.fromBundle(liveBundle);
                }
                MediaDetails details = MediaDetails.EMPTY;
                Bundle detailsBundle = bundle.getBundle(MediaEntry.KEY_DETAILS);
                if (detailsBundle != null) {
                    details = (MediaDetails) MediaDetails.RESTORER.fromBundle(detailsBundle);
                }
                MediaEntry.ClipRange clipRange = MediaEntry.ClipRange.DEFAULT;
                Bundle clipBundle = bundle.getBundle(MediaEntry.KEY_CLIP_RANGE);
                if (clipBundle != null) {
                    clipRange = (MediaEntry.ClipRange) MediaEntry.ClipSettings.RESTORER.fromBundle(clipBundle);
                }
                MediaEntry.RequestInfo requestInfo = MediaEntry.RequestInfo.DEFAULT;
                Bundle requestBundle = bundle.getBundle(MediaEntry.KEY_REQUEST_INFO);
                if (requestBundle != null) {
                    requestInfo = (MediaEntry.RequestInfo) MediaEntry.RequestInfo.RESTORER.fromBundle(requestBundle);
                }
                return new MediaEntry(id, clipRange, null, liveSettings, details, requestInfo);
            default:
                Bundle trackSetBundle = bundle.getBundle(TrackOverride.KEY_TRACK_SET);
                // Unlike the MediaEntry branch, the track set and the index array are required,
                // and a bundle missing either key fails here with NullPointerException.
                trackSetBundle.getClass();
                TrackSet trackSet = (TrackSet) TrackSet.RESTORER.fromBundle(trackSetBundle);
                int[] intArray = bundle.getIntArray(TrackOverride.KEY_TRACK_INDICES);
                intArray.getClass();
                List list;
                // An empty index array yields an empty list. Otherwise the list spans the whole
                // array from 0 to length, so {0, 2} gives the indices 0 and 2 in that order.
                if (intArray.length == 0) {
                    list = Collections.emptyList();
                } else {
                    list = new IntArrays.IntListView(intArray, 0, intArray.length);
                }
                return new TrackOverride(trackSet, list);
        }
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.onPositionDiscontinuity(code);
    }

    @Override // com.salesforce.marketingcloud.notifications.NotificationManager.NotificationChannelIdProvider
    public final String getNotificationChannelId(Context context, NotificationMessage notificationMessage) {
        YLMarketingCloud marketingCloud = YLMarketingCloud.INSTANCE;
        KotlinIntrinsics.checkParameter(context, "context");
        KotlinIntrinsics.checkParameter(notificationMessage, "<anonymous parameter 1>");
        // The channel id comes from a string resource and does not depend on the message.
        return context.getString(R.string.notification_channel_default_id);
    }
}
