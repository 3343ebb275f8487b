/*
 * Adapts a Play services task success callback to the shop location handler, passing the result
 * through unchanged, including null.
 */
package app.shop.checkin;

import kotlin.jvm.functions.Function1;

public final class ShopLocationObserver
implements com.google.android.gms.tasks.OnSuccessListener {
    public final Function1 callback;
    
    public ShopLocationObserver(ShopLocationHandler callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onSuccess(Object value) {
        Function1 callback = this.callback;
        callback.invoke(value);
    }
}
