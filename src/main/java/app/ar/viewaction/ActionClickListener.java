/*
 * Routes a view click to one of four handlers chosen by kind, and each handler treats target as a
 * different type. Kind 0 finishes an AR activity, 1 runs a supplied callback, 2 runs a price
 * item's own click callback, and any other value asks a text input item's callback to scan a
 * barcode. Kind and target are fixed at construction, so the caller must pair each kind with a
 * matching target, or the cast in onClick throws ClassCastException when the view is clicked.
 */
package app.ar.viewaction;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below acts on target.
    public final int kind;
    public final Object target;

    /**
     * Nothing here checks that target's type fits kind; a mismatch only shows up at click time.
     */
    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0;
        switch (this.kind) {
            case 0:
                Activity activity = (YLARCoreActivity) this.target;
                YLARCoreActivity.Companion activityCompanion = YLARCoreActivity.Companion;
                // Throws NullPointerException when target is null, before finish is reached.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Function0 onClick = (Function0) this.target;
                YLAuthActivity.Companion authCompanion = YLAuthActivity.Companion;
                // A null callback fails here rather than at invoke.
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return;
            case 2:
                SearchPriceItem item = (SearchPriceItem) this.target;
                SearchPriceItem.Companion priceItemCompanion = SearchPriceItem.Companion;
                Intrinsics.checkNotNullParameter(item, "this$0");
                function0 = item.onClick;
                function0.invoke();
                return;
            // Every kind other than 0, 1 and 2, negative values included, lands in the barcode
            // branch.
            default:
                InputTextComponentItem componentItem = (InputTextComponentItem) this.target;
                int stable = InputTextComponentItem.$stable;
                Intrinsics.checkNotNullParameter(componentItem, "this$0");
                InputTextComponentInfo inputTextComponentInfo = componentItem.componentInfo;
                // The cast assumes the item's icon action is a barcode reader; any other icon
                // action type makes this click throw ClassCastException. The allowed barcode types
                // are passed unchanged to scanBarCode together with the component info.
                int availableBarcodeTypes = ((InputTextComponentInfo.Type.IconAction.BarcodeReader) inputTextComponentInfo.getType().getIconAction()).getAvailableBarcodeTypes();
                componentItem.callback.scanBarCode(inputTextComponentInfo, availableBarcodeTypes);
                return;
        }
    }
}
