// Stand-in: a declaration of the ML Kit barcode parcel that app/model/ChannelParcelCreator reads as an array at field 5, with only what its readers call: CREATOR, which reads (and
// skips) the fields of its safe-parcel object.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConfigurationRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigurationRecord> CREATOR = new Parcelable.Creator<ConfigurationRecord>() {
        @Override
        public ConfigurationRecord createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Every field is skipped, so the record always comes back empty, unlike ML Kit's
                // parcel class, which keeps the fields it reads.
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConfigurationRecord();
        }

        @Override
        public ConfigurationRecord[] newArray(int size) {
            return new ConfigurationRecord[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
