/*
 * A single View.OnClickListener dispatches on an integer kind to one of seven actions, each of
 * which casts the stored target to the type that kind expects. Kinds 0 and 4 reload data, 1 and 5
 * forward the click to a dialog's optional listener and then dismiss the dialog, 2 finishes the
 * host activity, 3 moves an image pager back one page, and every other value toggles a shop card's
 * favorite state through its callback.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog;
import li.yapp.sdk.databinding.ContentEcconnectDetailImageBinding;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinErrorDialog;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

// Shared click listener; clickKind selects which screen's action runs on target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values outside 0 to 5 fall through to the shop-card default,
     * so the target must match the kind, or the cast throws ClassCastException.
     */
    public final int clickKind;
    /**
     * The object the chosen branch acts on; its expected runtime type is fixed by clickKind.
     */
    public final Object target;

    public ClickHandler(int clickKind, Object target) {
        this.clickKind = clickKind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(clickKind) {
        case 0: {
            YLBaseFragment fragment = (YLBaseFragment)target;
            YLBaseFragment.Companion companion = YLBaseFragment.Companion;
            // Kind 0 reloads the fragment itself, whereas kind 4 reloads the fragment's view
            // model.
            fragment.reloadData();
            return;
        }
        case 1: {
            YLMessageDialog dialog = (YLMessageDialog)target;
            YLMessageDialog.Companion companion = YLMessageDialog.Companion;
            Objects.toString(view);
            View.OnClickListener clickListener = dialog.clickListener;
            // The listener is optional. The dialog is dismissed whether or not a listener is set,
            // and only after any listener has run.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            dialog.dismiss();
            return;
        }
        case 2: {
            YLARCoreBaseFragment fragment = (YLARCoreBaseFragment)target;
            // Finishes the whole host activity, not just this fragment.
            fragment.requireActivity().finish();
            return;
        }
        case 3: {
            ContentEcconnectDetailImageBinding imageBinding = (ContentEcconnectDetailImageBinding)target;
            YLEcConnectDetailFragment.Companion companion = YLEcConnectDetailFragment.Companion;
            ViewPager imagePager = imageBinding.imagePager;
            // Steps back one page. On page 0 this asks ViewPager for index -1, which ViewPager
            // clamps to 0, so the click does nothing.
            imagePager.setCurrentItem(imagePager.getCurrentItem() - 1);
            return;
        }
        case 4: {
            YLPhotoFrameFragment fragment = (YLPhotoFrameFragment)target;
            YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
            fragment.getViewModel().reloadData();
            return;
        }
        case 5: {
            YLCheckinErrorDialog dialog = (YLCheckinErrorDialog)target;
            YLCheckinErrorDialog.Companion companion = YLCheckinErrorDialog.Companion;
            Objects.toString(view);
            View.OnClickListener clickListener = dialog.clickListener;
            // Same order as kind 1: the caller's listener runs first, then the dialog closes.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            dialog.dismiss();
            return;
        }
        default: {
            YLShopListCard card = (YLShopListCard)target;
            YLShopListCard.Companion companion = YLShopListCard.Companion;
            YLShopListCard.CallBack callback = card.callBack;
            // With no callback registered, the click has no effect.
            if(callback != null) {
                YLShopListCardViewModel viewModel = card.viewModel;
                String shopId = viewModel.getShopId();
                // Sends the state to switch to, not the current one; a shop currently marked
                // favorite (true) is passed as false.
                boolean favorite = !viewModel.isFavorite();
                YLAnalyticsEvent analyticsEvent = viewModel.getAnalyticsEvent();
                // The analytics event is optional. When it is absent, both category and label are
                // passed as null, and it is read a second time for the label.
                String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                YLAnalyticsEvent labelEvent = viewModel.getAnalyticsEvent();
                callback.favoriteClick(shopId, favorite, category, labelEvent != null ? labelEvent.getLabel() : null);
            }
            return;
        }
        }
    }
}
