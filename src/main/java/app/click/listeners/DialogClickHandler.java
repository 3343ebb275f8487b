/*
 * Handles clicks for three cases chosen by kind. Kind 0 hands the click to
 * ControlsLayoutManager.handleClick. Kind 1 moves focus into a date input row by searching the
 * row's children for a visible EditText. Any other kind builds a shop search dialog that holds a
 * shop list fragment, and stores it on the fragment so that repeated clicks show only one dialog.
 */
package app.click.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment$changeShopNavigationBar$1$searchButtonData$1$1$1$2;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object found;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ControlsLayoutManager.handleClick((ControlsLayoutManager) target, view);
                return;
            case 1:
                ItemForm2InputDateComponentBinding binding = (ItemForm2InputDateComponentBinding) target;
                int stable = InputDateComponentItem.$stable;
                // This branch acts only when focus is outside editContainer; hasFocus also counts
                // focused descendants, so if any field in the row already has focus, the click
                // leaves it there.
                if (!binding.editContainer.hasFocus()) {
                    LinearLayout editContainer = binding.editContainer;
                    Sequence<View> editTexts = SequencesKt.filter(ViewGroupKt.getChildren(editContainer), child -> child instanceof EditText);
                    Iterator<View> iterator = editTexts.iterator();
                    // Focus the first visible input field
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((EditText) found).getVisibility() != View.VISIBLE);
                    // For example, children [TextView, hidden EditText, visible EditText] yield
                    // the third child. If no EditText is visible, found ends as null and no focus
                    // is requested.
                    EditText editText = (EditText) found;
                    if (editText != null) {
                        editText.requestFocus();
                    }
                    return;
                }
                return;
            default:
                YLShopFragment shopFragment = (YLShopFragment) target;
                YLShopFragment.Companion companion = YLShopFragment.Companion;
                // A non-null searchDialog means a dialog was already created, so the click does
                // nothing; this branch never clears the field.
                if (shopFragment.searchDialog == null) {
                    YLShopViewModel viewModel = shopFragment.getViewModel();
                    // requireFragmentManager throws IllegalStateException when the fragment isn't
                    // attached, before any dialog is built.
                    FragmentManager fragmentManager = shopFragment.requireFragmentManager();
                    YLSlideFadeDialog dialog = YLSlideFadeDialog.Companion.newInstance(viewModel.getDesignConfig().getContentBackgroundColor());
                    YLShopListFragment listFragment = YLShopListFragment.Companion.newInstance(viewModel.createFavoriteSectionCells(),
                            viewModel.createNearestSectionCells(), viewModel.getPrefSectionCells(), viewModel.getDesignConfig());
                    listFragment.setCallBack(shopFragment);
                    dialog.setFragment(listFragment);
                    dialog.setCallBack(new YLShopFragment$changeShopNavigationBar$1$searchButtonData$1$1$1$2(shopFragment));
                    // The list fragment reports back to shopFragment, and the dialog's callback
                    // wraps shopFragment. The dialog is shown with an empty tag and then stored in
                    // searchDialog.
                    dialog.show(fragmentManager, "");
                    shopFragment.searchDialog = dialog;
                    return;
                }
                return;
        }
    }
}
