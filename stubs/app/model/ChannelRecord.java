// Stand-in: a declaration of the ML Kit barcode parcel that app/model/ChannelParcelCreator rebuilds
// (fields 1 to 7), written as that creator reads it.
package app.model;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds seven values written as safe-parcel fields 1 to 7 in constructor order; since every write
 * passes false for writeNull, a null value is left out of the parcel.
 */
public final class ChannelRecord extends AbstractSafeParcelable {
    public final SevenStringRecord userIdentity;
    public final String deviceId, sessionId;
    public final VersionInfoPayload[] permissions;
    public final ConfigurationRecord[] configurations;
    public final String[] groups;
    public final InterestRecord[] interests;

    public ChannelRecord(SevenStringRecord userIdentity, String deviceId, String sessionId,
            VersionInfoPayload[] permissions, ConfigurationRecord[] configurations, String[] groups,
            InterestRecord[] interests) {
        this.userIdentity = userIdentity;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.permissions = permissions;
        this.configurations = configurations;
        this.groups = groups;
        this.interests = interests;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, userIdentity, flags, false);
        SafeParcelWriter.writeString(parcel, 2, deviceId, false);
        SafeParcelWriter.writeString(parcel, 3, sessionId, false);
        SafeParcelWriter.writeTypedArray(parcel, 4, permissions, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, configurations, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 6, groups, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, interests, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
