package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Rebuilds an OrderRecord from a parcel written as a sized object of tagged fields; newArray uses
 * the same OrderRecord type.
 */
public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int numFields = ParcelReader.readHeader(parcel);
        String orderId = null, orderNumber = null, customerId = null, orderDate = null, status = null;
        AddressRecord billingAddress = null, shippingAddress = null;

        // Fields may arrive in any order; any field number the reader does not know is skipped, so
        // its slot stays null.
        while (parcel.dataPosition() < numFields) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case 1: orderId = ParcelReader.readString(fieldHeader, parcel); break;
                case 2: orderNumber = ParcelReader.readString(fieldHeader, parcel); break;
                case 3: customerId = ParcelReader.readString(fieldHeader, parcel); break;
                case 4: orderDate = ParcelReader.readString(fieldHeader, parcel); break;
                case 5: status = ParcelReader.readString(fieldHeader, parcel); break;
                case 6: billingAddress = ParcelReader.readParcelable(parcel, fieldHeader, AddressRecord.CREATOR); break;
                case 7: shippingAddress = ParcelReader.readParcelable(parcel, fieldHeader, AddressRecord.CREATOR); break;
                default: ParcelReader.skipField(fieldHeader, parcel);
            }
        }
        // Checks the read position landed exactly on the object's end after the loop.
        ParcelReader.ensureAtEnd(numFields, parcel);
        return new OrderRecord(orderId, orderNumber, customerId, orderDate, status, billingAddress, shippingAddress);
    }

    @Override
    public final Object[] newArray(int size) { return new OrderRecord[size]; }
}
