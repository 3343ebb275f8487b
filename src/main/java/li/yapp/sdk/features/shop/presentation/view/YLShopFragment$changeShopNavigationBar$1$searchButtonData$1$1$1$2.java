/*
 * Clears YLShopFragment.searchDialog when the search dialog is dismissed, so the dismiss calls in
 * onShopCellClick and onCancelClick find nothing left to close.
 */
package li.yapp.sdk.features.shop.presentation.view;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;

/** The shop search dialog's callback: once the dialog is dismissed, the shop screen may open it again. */
public final class YLShopFragment$changeShopNavigationBar$1$searchButtonData$1$1$1$2 implements YLSlideFadeDialog.CallBack {
    public final YLShopFragment shopFragment;

    public YLShopFragment$changeShopNavigationBar$1$searchButtonData$1$1$1$2(YLShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    @Override
    public void onDismiss() {
        shopFragment.searchDialog = null;
    }
}
