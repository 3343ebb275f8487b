/*
 * Parcelable record of a title, a description and a priority, written in SafeParcel format;
 * reading back goes through StringIntRecordCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TitledParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TitledParcelable> CREATOR = new StringIntRecordCreator();
    public String title;
    public String description;
    public int priority;

    public TitledParcelable() {
    }

    public TitledParcelable(String title, String description, int priority) {
        this.title = title;
        this.description = description;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the object header and returns its position; finishObjectHeader later fills in
        // the total size, so every field write must sit between the two calls.
        int end = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids start at 2 and must match the ids the reader expects; with false, a null
        // string is left out rather than written.
        SafeParcelWriter.writeString(parcel, 2, title, false);
        SafeParcelWriter.writeString(parcel, 3, description, false);
        SafeParcelWriter.writeInt(parcel, 4, priority);
        SafeParcelWriter.finishObjectHeader(parcel, end);
    }
}
