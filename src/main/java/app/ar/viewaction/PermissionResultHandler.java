/*
 * Handles the result of a permission request made by an AR fragment. When not all permissions were
 * granted, it shows a message dialog built from the fragment's permission error string, with a
 * ClickHandler of kind 2 bound to the same fragment as the dialog's click handler. When all were
 * granted it does nothing. It returns Unit, as a one-argument function callback.
 */
package app.ar.viewaction;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.ClickHandler;
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final YLARCoreBaseFragment fragment;

    public PermissionResultHandler(YLARCoreBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        // A null result throws NullPointerException here.
        Intrinsics.checkNotNullParameter(permissionRequestResult, "result");
        if (!permissionRequestResult.getAllGranted()) {
            PermissionDialogManager permissionDialogManager = PermissionDialogManager.INSTANCE;
            YLARCoreBaseFragment fragment = this.fragment;
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this result must arrive while the fragment is attached.
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The dialog is shown through the child fragment manager, which ties it to this
            // fragment.
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The message is looked up from the resource id the fragment reports at the time the
            // result arrives.
            String string = fragment.getString(fragment.getPermissionErrorMessageId());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            permissionDialogManager.showMessageDialog(requireActivity, childFragmentManager, null, string, new ClickHandler(2, fragment));
        }
        return Unit.INSTANCE;
    }
}
