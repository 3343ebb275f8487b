// Stand-in: a declaration of the Parcelable.Creator of app/model/SevenStringRecord (the safe-parcel creator class that the first commit does not hold), reading the fields that SevenStringRecord.writeToParcel writes.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenStringRecordCreator implements Parcelable.Creator<SevenStringRecord> {
    @Override
    public SevenStringRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String part1 = null;
        String part2 = null;
        String part3 = null;
        String part4 = null;
        String part5 = null;
        String part6 = null;
        String part7 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    part1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    part2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    part3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    part4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    part5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    part6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    part7 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SevenStringRecord(part1, part2, part3, part4, part5, part6, part7);
    }

    @Override
    public SevenStringRecord[] newArray(int size) {
        return new SevenStringRecord[size];
    }
}
