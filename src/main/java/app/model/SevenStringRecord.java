/*
 * Holds seven immutable strings and writes them as a SafeParcelable, each under its own field id;
 * CREATOR rebuilds instances on the reading side.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Parcelable model for a set of seven strings
public final class SevenStringRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SevenStringRecord> CREATOR = new SevenStringRecordCreator();
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String part5;
    public final String part6;
    public final String part7;

    public SevenStringRecord(String part1, String part2, String part3, String part4, String part5, String part6, String part7) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 7 map to part1 to part7 in order, and a reader must use the same mapping.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null string is left out instead of written as a null field, so a
        // reader sees that field as absent.
        SafeParcelWriter.writeString(dest, 1, this.part1, false);
        SafeParcelWriter.writeString(dest, 2, this.part2, false);
        SafeParcelWriter.writeString(dest, 3, this.part3, false);
        SafeParcelWriter.writeString(dest, 4, this.part4, false);
        SafeParcelWriter.writeString(dest, 5, this.part5, false);
        SafeParcelWriter.writeString(dest, 6, this.part6, false);
        SafeParcelWriter.writeString(dest, 7, this.part7, false);
        // Fills in the length recorded by the header opened above.
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
