// Stand-in: a declaration of the ML Kit barcode parcel that app/model/ComplexParcel holds as an array at field 6 (a contact's e-mail), with only what its readers call: CREATOR, which reads (and
// skips) the fields of its safe-parcel object.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads by skipping every field and writes an empty object, unlike ML Kit's e-mail parcel, which
 * reads and writes its fields.
 */
public final class TagParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TagParcel> CREATOR = new Parcelable.Creator<TagParcel>() {
        @Override
        public TagParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TagParcel();
        }

        @Override
        public TagParcel[] newArray(int size) {
            return new TagParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
