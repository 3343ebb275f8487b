/*
 * Holds an immutable pair of doubles that crosses process boundaries as a SafeParcelable;
 * writeToParcel writes it and CREATOR reads it back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Parcelable holding two double values
public final class CoordinatePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CoordinatePair> CREATOR = new CoordinatePairCreator();
    public final double valueX;
    public final double valueY;

    public CoordinatePair(double valueX, double valueY) {
        this.valueX = valueX;
        this.valueY = valueY;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position lets finishObjectHeader fill in the object's length afterwards.
        // valueX goes out as field 1 and valueY as field 2, and the reader must use the same ids.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeDouble(dest, 1, this.valueX);
        SafeParcelWriter.writeDouble(dest, 2, this.valueY);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
