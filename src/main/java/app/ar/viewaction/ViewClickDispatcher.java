/*
 * Dispatches a view click to one of five handlers chosen by kind, casting target to the type each
 * handler expects. Kind 0 finishes the AR fragment's host activity, 1 closes an EC connect
 * description, 2 runs a sale item's click callback, 3 forwards the click to a check-in error
 * dialog's listener and dismisses the dialog, and any other value reports a card click on a shop
 * list card. A target of the wrong type for its kind throws ClassCastException on click.
 */
package app.ar.viewaction;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSaleItem;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinErrorDialog;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Selects which of the click handlers below acts on target.
    public final int kind;
    public final Object target;

    /**
     * kind and target must be chosen together; the constructor accepts any pairing.
     */
    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                YLARCoreBaseFragment baseFragment = (YLARCoreBaseFragment) target;
                YLARCoreBaseFragment.Companion baseFragmentCompanion = YLARCoreBaseFragment.Companion;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Activity activity = baseFragment.getActivity();
                // getActivity returns null when the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                YLEcConnectDescriptionFragment descriptionFragment = (YLEcConnectDescriptionFragment) target;
                YLEcConnectDescriptionFragment.Companion descriptionCompanion = YLEcConnectDescriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(descriptionFragment, "this$0");
                descriptionFragment.closeDescription();
                return;
            case 2:
                SearchSaleItem saleItem = (SearchSaleItem) target;
                SearchSaleItem.Companion saleItemCompanion = SearchSaleItem.Companion;
                Intrinsics.checkNotNullParameter(saleItem, "this$0");
                function0 = saleItem.onClick;
                function0.invoke();
                return;
            case 3:
                YLCheckinErrorDialog dialog = (YLCheckinErrorDialog) target;
                YLCheckinErrorDialog.Companion dialogCompanion = YLCheckinErrorDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Objects.toString(view);
                View.OnClickListener clickListener = dialog.clickListener;
                // The dialog's own listener is optional; with none set, the click still dismisses
                // the dialog.
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                // Dismissal comes after the forwarded click, so the listener runs while the dialog
                // is still showing.
                dialog.dismiss();
                return;
            // Every kind above 3, and any negative kind, is treated as a shop list card click.
            default:
                YLShopListCard card = (YLShopListCard) target;
                YLShopListCard.Companion cardCompanion = YLShopListCard.Companion;
                Intrinsics.checkNotNullParameter(card, "this$0");
                YLShopListCard.CallBack callBack = card.callBack;
                // With no callback registered, the card click is ignored.
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
        }
    }
}
