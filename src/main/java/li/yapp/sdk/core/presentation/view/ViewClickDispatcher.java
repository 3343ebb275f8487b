/*
 * Routes clicks through one View.OnClickListener keyed by an integer action, casting the stored
 * owner to the type that action expects. Actions cover reloading a YLBaseFragment, running a
 * YLMessageDialog's listener and then dismissing it, sending a reload event to an AtomFragment
 * view model, paging an image pager forward, focusing a date item's year field, and dismissing a
 * YLGPSDialog; any other action dismisses a YLPhotoPagerDialog. A mismatched owner throws
 * ClassCastException on click.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import java.util.Objects;

import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog;
import li.yapp.sdk.databinding.ContentEcconnectDetailImageBinding;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

// Shared click listener; the action index chosen at construction selects the handler run for the owner.
public final class ViewClickDispatcher implements View.OnClickListener  {
    /**
     * Values outside 0 to 5 reach the default branch, which expects a YLPhotoPagerDialog owner.
     */
    public final int action;
    public final Object owner;

    public ViewClickDispatcher(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0: {
                YLBaseFragment fragment = (YLBaseFragment) this.owner;
                YLBaseFragment.Companion companion = YLBaseFragment.Companion;
                fragment.reloadData();
                return;
            }

            case 1: {
                YLMessageDialog dialog = (YLMessageDialog) owner;
                YLMessageDialog.Companion c = YLMessageDialog.Companion;
                Objects.toString(v);
                // The dialog's listener is optional; the dialog is dismissed whether or not one is
                // set, and only after it returns.
                View.OnClickListener onClickListener = dialog.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dialog.dismiss();
                return;
            }

            case 2: {
                AtomFragment atomFragment = (AtomFragment) owner;
                atomFragment.getViewModel().event(AtomInterface.Event.ReloadContent.INSTANCE);
                return;
            }

            case 3: {
                // Here the owner is a view binding rather than a screen object.
                ContentEcconnectDetailImageBinding viewBinding = (ContentEcconnectDetailImageBinding) owner;
                YLEcConnectDetailFragment.Companion c = YLEcConnectDetailFragment.Companion;
                // Moves from the current index to the next, for example from item 2 to item 3.
                viewBinding.imagePager.setCurrentItem(viewBinding.imagePager.getCurrentItem() + 1);
                return;
            }

            case 4: {
                InputDateComponentItem inputDateComponentItem = (InputDateComponentItem) owner;
                ItemForm2InputDateComponentBinding binding = inputDateComponentItem.binding;
                // When binding or editYear is null the click has no effect.
                if (binding != null) {
                    View editYear = binding.editYear;
                    if (editYear != null) {
                        editYear.requestFocus();
                    }
                }
                return;
            }

            case 5: {
                YLGPSDialog dialog = (YLGPSDialog) owner;
                YLGPSDialog.Companion c = YLGPSDialog.Companion;
                dialog.dismiss();
                return;
            }

            default: {
                YLPhotoPagerDialog dialog2 = (YLPhotoPagerDialog) owner;

                YLPhotoPagerDialog.Companion c_ = YLPhotoPagerDialog.Companion;
                dialog2.dismiss();
                return;
            }
        }
    }
}
