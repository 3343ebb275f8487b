package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Rebuilds a ChannelRecord from a parcel of tagged fields; arrays are read with their element
 * creators.
 */
public final class ChannelParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int numFields = ParcelReader.readHeader(parcel);
        SevenStringRecord userIdentity = null;
        String deviceId = null, sessionId = null;
        VersionInfoPayload[] permissions = null;
        ConfigurationRecord[] configurations = null;
        String[] groups = null;
        InterestRecord[] interests = null;

        // Fields may come in any order; unknown field numbers are skipped and their values stay
        // null.
        while (parcel.dataPosition() < numFields) {
            int fieldHeader = parcel.readInt();
            // Only the low 16 bits of the header pick the field number, via the char cast.
            switch ((char) fieldHeader) {
                case 1: userIdentity = ParcelReader.readParcelable(parcel, fieldHeader, SevenStringRecord.CREATOR); break;
                case 2: deviceId = ParcelReader.readString(fieldHeader, parcel); break;
                case 3: sessionId = ParcelReader.readString(fieldHeader, parcel); break;
                case 4: permissions = ParcelReader.readTypedArray(parcel, fieldHeader, VersionInfoPayload.CREATOR); break;
                case 5: configurations = ParcelReader.readTypedArray(parcel, fieldHeader, ConfigurationRecord.CREATOR); break;
                case 6: groups = ParcelReader.readStringArray(fieldHeader, parcel); break;
                case 7: interests = ParcelReader.readTypedArray(parcel, fieldHeader, InterestRecord.CREATOR); break;
                default: ParcelReader.skipField(fieldHeader, parcel);
            }
        }
        // Checks the read position ended exactly at the object's end.
        ParcelReader.ensureAtEnd(numFields, parcel);
        return new ChannelRecord(userIdentity, deviceId, sessionId, permissions, configurations, groups, interests);
    }

    @Override
    public final Object[] newArray(int size) { return new ChannelRecord[size]; }
}
