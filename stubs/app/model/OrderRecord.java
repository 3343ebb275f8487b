// Stand-in: a declaration of the ML Kit barcode parcel that app/model/RecordParcelCreator rebuilds
// (five Strings at fields 1 to 5, two AddressRecords at 6 and 7), written as that creator reads it.
package app.model;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * This stub declares no static CREATOR field, which Android needs to rebuild a Parcelable from a
 * parcel; here app/model/RecordParcelCreator does that instead.
 */
public final class OrderRecord extends AbstractSafeParcelable {
    public final String orderId, orderNumber, customerId, orderDate, status;
    public final AddressRecord billingAddress, shippingAddress;

    public OrderRecord(String orderId, String orderNumber, String customerId, String orderDate, String status,
            AddressRecord billingAddress, AddressRecord shippingAddress) {
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.customerId = customerId;
        this.orderDate = orderDate;
        this.status = status;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, orderId, false);
        SafeParcelWriter.writeString(parcel, 2, orderNumber, false);
        SafeParcelWriter.writeString(parcel, 3, customerId, false);
        SafeParcelWriter.writeString(parcel, 4, orderDate, false);
        SafeParcelWriter.writeString(parcel, 5, status, false);
        SafeParcelWriter.writeParcelable(parcel, 6, billingAddress, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, shippingAddress, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
