/*
 * Rebuilds an OrderRecord from a SafeParcel-format Parcel: five strings and two address records
 * are read by field id in whatever order they arrive, unknown ids are skipped, and the record is
 * built after the end check.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Compared with dataPosition below, so it is the offset where the object's data ends.
        int numFields = SafeParcelReader.validateObjectHeader(parcel);
        String orderId = null, orderNumber = null, customerId = null, orderDate = null, status = null;
        AddressRecord billingAddress = null, shippingAddress = null;

        while (parcel.dataPosition() < numFields) {
            int fieldHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which carry the field id.
            switch ((char) fieldHeader) {
                case 1: orderId = SafeParcelReader.createString(parcel, fieldHeader); break;
                case 2: orderNumber = SafeParcelReader.createString(parcel, fieldHeader); break;
                case 3: customerId = SafeParcelReader.createString(parcel, fieldHeader); break;
                case 4: orderDate = SafeParcelReader.createString(parcel, fieldHeader); break;
                case 5: status = SafeParcelReader.createString(parcel, fieldHeader); break;
                // Ids 6 and 7 use the same AddressRecord creator; only the id tells the billing
                // address from the shipping address.
                case 6: billingAddress = SafeParcelReader.createParcelable(parcel, fieldHeader, AddressRecord.CREATOR); break;
                case 7: shippingAddress = SafeParcelReader.createParcelable(parcel, fieldHeader, AddressRecord.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, numFields);
        // Ids missing from the parcel leave their arguments null; a repeated id keeps its last
        // value.
        return new OrderRecord(orderId, orderNumber, customerId, orderDate, status, billingAddress, shippingAddress);
    }

    @Override
    public final Object[] newArray(int size) { return new OrderRecord[size]; }
}
