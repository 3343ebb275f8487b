/*
 * Holds four ints and a millisecond long immutably and writes them as a SafeParcelable;
 * CounterRecordCreator reads the same field ids back into a new instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Parcelable holding four ints and a long
public final class CounterRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CounterRecord> CREATOR = new CounterRecordCreator();
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long timeMillis;

    public CounterRecord(int first, int second, int third, int fourth, long timeMillis) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.timeMillis = timeMillis;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 4 carry first to fourth, and id 5 carries timeMillis. Changing an id here
        // breaks reading unless the creator changes to match.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.first);
        SafeParcelWriter.writeInt(dest, 2, this.second);
        SafeParcelWriter.writeInt(dest, 3, this.third);
        SafeParcelWriter.writeInt(dest, 4, this.fourth);
        SafeParcelWriter.writeLong(dest, 5, this.timeMillis);
        // Closes the header opened above and records the length, so a reader can skip past this
        // object.
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
