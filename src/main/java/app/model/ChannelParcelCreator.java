/*
 * Rebuilds a ChannelRecord from a SafeParcel-format Parcel. After the header check gives the end
 * offset, a loop reads one field header at a time, dispatches on its field id to fill one of seven
 * locals, and skips ids it does not know; the record is built only after the end check passes.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChannelParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This value is compared with dataPosition below, so it is the parcel offset where the
        // object's data ends, not a count of fields.
        int numFields = SafeParcelReader.validateObjectHeader(parcel);
        SevenStringRecord userIdentity = null;
        String deviceId = null, sessionId = null;
        VersionInfoPayload[] permissions = null;
        ConfigurationRecord[] configurations = null;
        String[] groups = null;
        InterestRecord[] interests = null;

        // Fields may arrive in any order; a repeated id overwrites the earlier value, so the last
        // one wins.
        while (parcel.dataPosition() < numFields) {
            int fieldHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) fieldHeader) {
                case 1: userIdentity = SafeParcelReader.createParcelable(parcel, fieldHeader, SevenStringRecord.CREATOR); break;
                case 2: deviceId = SafeParcelReader.createString(parcel, fieldHeader); break;
                case 3: sessionId = SafeParcelReader.createString(parcel, fieldHeader); break;
                case 4: permissions = SafeParcelReader.createTypedArray(parcel, fieldHeader, VersionInfoPayload.CREATOR); break;
                case 5: configurations = SafeParcelReader.createTypedArray(parcel, fieldHeader, ConfigurationRecord.CREATOR); break;
                case 6: groups = SafeParcelReader.createStringArray(parcel, fieldHeader); break;
                case 7: interests = SafeParcelReader.createTypedArray(parcel, fieldHeader, InterestRecord.CREATOR); break;
                // Skipping by the header's size keeps the position aligned on the next header;
                // otherwise field data would be read as a header.
                default: SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        // Throws if reading did not stop exactly at the end offset, so a malformed parcel fails
        // instead of yielding a partial record.
        SafeParcelReader.ensureAtEnd(parcel, numFields);
        // Any id absent from the parcel leaves its argument null.
        return new ChannelRecord(userIdentity, deviceId, sessionId, permissions, configurations, groups, interests);
    }

    @Override
    public final Object[] newArray(int size) { return new ChannelRecord[size]; }
}
