package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.ParcelWriter;

/**
 * Parcelable with three fields written under field numbers 2, 3 and 4; the reading creator must
 * use the same numbers.
 */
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
        // The returned end marker must be passed to finishObject after all fields are written.
        int end = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 2, title);
        ParcelWriter.writeString(parcel, 3, description);
        ParcelWriter.writeInt(parcel, 4, priority);
        ParcelWriter.finishObject(end, parcel);
    }
}
