package app.pointcard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * Keeps the inflater, the target container and the owning fragment, because every layout change
 * inflates a new binding into the same container.
 */
public final class PointCardLayoutObserver implements Observer {
    public final LayoutInflater inflater;

    public final ViewGroup container;

    public final YLPointCardContentFragment fragment;

    /**
     * The container is accepted as a FrameLayout but stored as a ViewGroup, because only child
     * replacement is needed from it.
     */
    public PointCardLayoutObserver(LayoutInflater layoutInflater, FrameLayout frameLayout, YLPointCardContentFragment yLPointCardContentFragment) {
        this.inflater = layoutInflater;
        this.container = frameLayout;
        this.fragment = yLPointCardContentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ViewDataBinding portraitBinding;
        // A null emission matches none of the variant checks below and leaves the current view in
        // place.
        YLPointCardViewModel.Layout layout = (YLPointCardViewModel.Layout) obj;
        YLPointCardContentFragment.Companion companion = YLPointCardContentFragment.Companion;
        Intrinsics.checkNotNullParameter(this.inflater, "$inflater");
        Intrinsics.checkNotNullParameter(this.container, "$container");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Portrait is the only variant that shows both a barcode and a QR code. The other two
        // variants bind only the barcode.
        if (layout instanceof YLPointCardViewModel.Layout.Portrait) {
            // Inflates without attaching to the container, because the root is added by hand only
            // after the old children are cleared below. Attaching here would briefly leave two
            // layouts inside the container.
            FragmentPointCardPortraitBinding inflate = FragmentPointCardPortraitBinding.inflate(this.inflater, this.container, false);
            // Setting the view model before the containers are filled lets the layout's own
            // data-bound fields use the same instance that supplies the groups.
            inflate.setViewModel(this.fragment.getViewModel());
            LinearLayout linearLayout = inflate.firstContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "firstContainer");
            this.fragment.showItems(linearLayout, this.fragment.getViewModel().getFirstGroup());
            LinearLayout linearLayout2 = inflate.secondContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "secondContainer");
            this.fragment.showItems(linearLayout2, this.fragment.getViewModel().getSecondGroup());
            LinearLayout linearLayout3 = inflate.thirdContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "thirdContainer");
            this.fragment.showItems(linearLayout3, this.fragment.getViewModel().getThirdGroup());
            ImageView imageView = inflate.barcode;
            Intrinsics.checkNotNullExpressionValue(imageView, "barcode");
            this.fragment.showCode(imageView, this.fragment.getViewModel().getBarcode());
            ImageView imageView2 = inflate.qrCode;
            Intrinsics.checkNotNullExpressionValue(imageView2, "qrCode");
            this.fragment.showCode(imageView2, this.fragment.getViewModel().getQrCode());
            portraitBinding = inflate;
        } else if (layout instanceof YLPointCardViewModel.Layout.Hybrid) {
            FragmentPointCardLandscapeBarcodeBinding inflate2 = FragmentPointCardLandscapeBarcodeBinding.inflate(this.inflater, this.container, false);
            inflate2.setViewModel(this.fragment.getViewModel());
            LinearLayout linearLayout4 = inflate2.firstContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "firstContainer");
            this.fragment.showItems(linearLayout4, this.fragment.getViewModel().getFirstGroup());
            LinearLayout linearLayout5 = inflate2.secondContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout5, "secondContainer");
            this.fragment.showItems(linearLayout5, this.fragment.getViewModel().getSecondGroup());
            LinearLayout linearLayout6 = inflate2.thirdContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout6, "thirdContainer");
            this.fragment.showItems(linearLayout6, this.fragment.getViewModel().getThirdGroup());
            ImageView imageView3 = inflate2.barcode;
            Intrinsics.checkNotNullExpressionValue(imageView3, "barcode");
            this.fragment.showCode(imageView3, this.fragment.getViewModel().getBarcode());
            portraitBinding = inflate2;
        } else if (layout instanceof YLPointCardViewModel.Layout.Landscape) {
            FragmentPointCardLandscapeBinding inflate3 = FragmentPointCardLandscapeBinding.inflate(this.inflater, this.container, false);
            inflate3.setViewModel(this.fragment.getViewModel());
            LinearLayout linearLayout7 = inflate3.firstContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout7, "firstContainer");
            this.fragment.showItems(linearLayout7, this.fragment.getViewModel().getFirstGroup());
            LinearLayout linearLayout8 = inflate3.secondContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout8, "secondContainer");
            this.fragment.showItems(linearLayout8, this.fragment.getViewModel().getSecondGroup());
            LinearLayout linearLayout9 = inflate3.thirdContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout9, "thirdContainer");
            this.fragment.showItems(linearLayout9, this.fragment.getViewModel().getThirdGroup());
            ImageView imageView4 = inflate3.barcode;
            Intrinsics.checkNotNullExpressionValue(imageView4, "barcode");
            this.fragment.showCode(imageView4, this.fragment.getViewModel().getBarcode());
            portraitBinding = inflate3;
        } else {
            portraitBinding = null;
        }
        if (portraitBinding != null) {
            // Ties the binding to the fragment's view lifecycle, so data-bound observers follow
            // the view rather than the fragment. The binding must be created while that view
            // lifecycle exists, otherwise getViewLifecycleOwner throws.
            portraitBinding.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
            // Clears the container first so the new root is its only child, which keeps repeated
            // layout changes from stacking views.
            this.container.removeAllViews();
            this.container.addView(portraitBinding.getRoot());
        }
    }
}
