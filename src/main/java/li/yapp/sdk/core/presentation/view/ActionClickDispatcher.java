/*
 * Routes clicks from several screens through one View.OnClickListener: the constructor stores an
 * integer action and an owner object, and onClick switches on the action, casts the owner to the
 * type that action expects and runs one step on it. Action 0 finishes the activity behind a
 * YLFragmentBaseActivity, 1 runs a SearchSortItem callback, 2 moves focus to a date item's month
 * field, 3 asks the shop view model for details, and any other value dismisses a
 * YLPhotoPagerDialog. The owner must match the action, or the cast throws ClassCastException on
 * click.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.view.View;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSortItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

// Shared click listener; the action index chosen at construction selects the handler run for the owner.
public final class ActionClickDispatcher implements View.OnClickListener  {
    /**
     * Selects the switch branch; values outside 0 to 3 are not rejected but fall to the default
     * branch.
     */
    public final int action;
    public final Object owner;

    public ActionClickDispatcher(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0: {
                YLFragmentBaseActivity activity = (YLFragmentBaseActivity) this.owner;

                YLFragmentBaseActivity.Companion c = YLFragmentBaseActivity.Companion;
                // Resolves the Activity through ContextExtKt.getActivity; finish is skipped when
                // that lookup yields null.
                Activity activity2 = ContextExtKt.getActivity(activity);
                if (activity2 != null){
                    activity2.finish();
                }
                return;
            }

            case 1: {
                SearchSortItem searchSortItem = (SearchSortItem) owner;
                SearchSortItem.Companion companion = SearchSortItem.Companion;
                searchSortItem.callback.invoke();
                return;
            }

            case 2: {
                InputDateComponentItem inputDateComponentItem = (InputDateComponentItem) owner;
                ItemForm2InputDateComponentBinding binding = inputDateComponentItem.binding;
                // A null binding or editMonth makes the click do nothing.
                if (binding != null) {
                    View editMonth = binding.editMonth;
                    if (editMonth != null) {
                        editMonth.requestFocus();
                    }
                }
                return;
            }

            case 3: {
                YLShopFragment shopFragment = (YLShopFragment) owner;
                YLShopFragment.Companion c_ = YLShopFragment.Companion;
                shopFragment.getViewModel().requestDetail();
                return;
            }

            default: {
                YLPhotoPagerDialog dialog = (YLPhotoPagerDialog) owner;
                YLPhotoPagerDialog.Companion companion_ = YLPhotoPagerDialog.Companion;
                dialog.dismiss();
                return;
            }
        }

    }
}
