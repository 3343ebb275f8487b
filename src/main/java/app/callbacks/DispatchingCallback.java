/*
 * Groups several unrelated callbacks in one class. The constructor stores an int kind and an
 * untyped target. Each interface method then switches on kind, or ignores it, and casts target to
 * the type that branch expects. This means the kind chosen at construction must match the target's
 * real type and the method that will be called; otherwise the cast fails with ClassCastException.
 * The branches handle a texture completer, a two-branch curve, activity results, fragment results
 * and player listener events, and they share only these two fields.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.R;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

import o5.c0_2;

import w5.g1_2;
import w5.i0_2;

public final class DispatchingCallback
        implements
        p3.b_2.c_2
                ,
        f2.i_2
                ,
        r5.n_2.a_2
                ,
        e.b_2
                ,
        androidx.fragment.app.k0_2
                 {

    /**
     * Receiver of every callback; its real type depends on kind and is recovered by a cast inside
     * each method.
     */
    public final Object target;
    /**
     * Selects the branch inside a, b and invoke; c and d never read it and always cast target the
     * same way.
     */
    public final int kind;

    /**
     * Takes kind first and target second, the reverse of the payload-first order used by
     * ProvideSurfaceResolver.
     */
    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Ignores kind, so the target must be a TextureViewImpl; its k keeps the completer, replacing
     * any earlier one, and the returned string only labels the future.
     */
    @Override
    public String c(p3.b_2.a_2 completer) {
        ((TextureViewImpl) this.target).k.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }

    /**
     * Ignores kind and reads the curve parameters a to g from a cast f2.q target.
     */
    @Override
    public double d(double x) {
        f2.q params = (f2.q) this.target;
        double b = params.b;
        double e = params.e;
        double d = params.d;
        // Below the threshold e*d a straight line applies, at or above it the power branch; e.g.
        // with a=2, b=1, c=0, d=0.5, e=0.1, f=g=0, x=0.25 gives (sqrt(0.25)-0)/1=0.5 while x=0.04
        // (below 0.05) gives 0.04/0.5=0.08.
        if (x >= e * d) {
            return (Math.pow(x - params.f, 1.0d / params.a) - params.c) / b;
        }
        return (x - params.g) / d;
    }

    /**
     * Receives an activity result; kinds 4 and 6 pick their own handlers and every other kind
     * falls to the point-card branch.
     */
    @Override
    public void a(Object param1) {
        int kind = this.kind;
        Object target = this.target;
        // Starts empty so that a missing intent or a missing extra leaves nothing to redirect.
        String transitionUrl = "";
        int i = 1;
        Activity activity;
        BaseApplication application = null;
        switch (kind) {
            case 4:
                activity = (Activity) target;
                e.a_2 result = (e.a_2) param1;
                vl.k_2.f(activity, "$activity");
                vl.k_2.f(result, "activityResult");
                // -1 is Activity.RESULT_OK; cancelled or other result codes do nothing.
                if (result.d == -1) {
                    Intent data = result.e;
                    String stringExtra;
                    if (data != null && (stringExtra = data.getStringExtra("EX_TRANSITION_URL")) != null) {
                        transitionUrl = stringExtra;
                    }
                    if (transitionUrl.length() > 0) {
                        // Only an Error result produces feedback: its message is resolved against
                        // the activity and shown as a snackbar on the content root, while any
                        // other redirect result returns silently.
                        Router.RedirectResult redirectResult = YLRouter.Companion.redirectToFakeEntry(activity, transitionUrl);
                        if (redirectResult instanceof Router.RedirectResult.Error) {
                            Router.RedirectResult.Error error = (Router.RedirectResult.Error) redirectResult;
                            View view = activity.findViewById(android.R.id.content);
                            vl.k_2.e(view, "findViewById(...)");
                            ActivitySnackbarExtKt.makeSnackbar(activity, view, error.getErrorMessage().get(activity), 0).j();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                Form2InputPageFragment formFragment = (Form2InputPageFragment) target;
                e.a_2 activityResult = (e.a_2) param1;
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                vl.k_2.f(formFragment, "this$0");
                // Results other than RESULT_OK leave pendingBarcodeKey set, and so do a missing or
                // empty barcode and an empty key.
                if (activityResult.d == -1) {
                    Intent data = activityResult.e;
                    String stringExtra = data != null ? data.getStringExtra("INTENT_RESULT_BARCODE") : null;
                    if (stringExtra != null && stringExtra.length() > 0 && formFragment.pendingBarcodeKey.length() > 0) {
                        // first text input whose key matches the field waiting for the scanned value
                        InputTextComponentItem find = null;
                        for (Object item : formFragment.items) {
                            if (item instanceof InputTextComponentItem
                                    && vl.k_2.a(((InputTextComponentItem) item).getComponentInfo().getKey(), formFragment.pendingBarcodeKey)) {
                                find = (InputTextComponentItem) item;
                                break;
                            }
                        }
                        if (find != null) {
                            // A field that already has a value is overwritten only after the user
                            // confirms in a dialog; an empty field receives the scanned text
                            // directly.
                            if (find.getComponentInfo().hasValue()) {
                                new AlertDialog.Builder(formFragment.getActivity()).setMessage(R.string.form2_text_input_number_confirm_override).setPositiveButton(android.R.string.yes, new app.form2.ui.ConfirmOverrideListener(find, stringExtra)).setNegativeButton(android.R.string.no, null).show();
                            } else {
                                find.updateText(stringExtra);
                            }
                        }
                        // Cleared after every handled scan, even when no item matched, so a later
                        // scan is applied only once a new key is set.
                        formFragment.pendingBarcodeKey = "";
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 4 and 6 lands here, so the target must then be a
                // YLPointCardFragment.
                YLPointCardFragment pointCardFragment = (YLPointCardFragment) target;
                e.a_2 result2 = (e.a_2) param1;
                YLPointCardFragment.Companion companion2 = YLPointCardFragment.Companion;
                vl.k_2.f(pointCardFragment, "this$0");
                vl.k_2.f(result2, "result");
                // Called before the result code is checked, so the view model is told about every
                // return, whether it was cancelled or not.
                pointCardFragment.getViewModel().onTransitionFinished();
                if (result2.d == -1) {
                    Activity activity2 = pointCardFragment.getActivity();
                    Application app = activity2 != null ? activity2.getApplication() : null;
                    // A null activity or an application that is not a BaseApplication skips the
                    // main-activity task but still reaches the finish check below.
                    if (app instanceof BaseApplication) {
                        application = (BaseApplication) app;
                    }
                    if (application != null) {
                        application.runOnMainActivity(new dp.MainActivityTask(i, result2));
                    }
                    // When the fragment sits in an activity other than YLMainActivity, that
                    // activity is finished after the task is queued; inside YLMainActivity it
                    // stays open.
                    if (!(pointCardFragment.getActivity() instanceof YLMainActivity) && (activity = pointCardFragment.getActivity()) != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Fragment-result callback that receives the request key in str; kind 5 handles a bottom sheet
     * and every other kind handles the shop map.
     */
    @Override
    public void b(Bundle bundle, String str) {
        String stringExtra;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5:
                com.google.android.material.bottomsheet.b_2 dialog = (YLFragmentBaseBottomSheetDialog) target;
                YLFragmentBaseBottomSheetDialog.Companion dialogCompanion = YLFragmentBaseBottomSheetDialog.Companion;
                stringExtra = bundle.getString("tabwebview_bundle_key");
                // Dismisses only when both the request key and the bundle value match; any other
                // key or value is ignored.
                if (vl.k_2.a("bottom_sheet_request_key", str) && vl.k_2.a(stringExtra, "close")) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                YLShopMapFragment shopMapFragment = (YLShopMapFragment) target;
                YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
                vl.k_2.f(shopMapFragment, "this$0");
                vl.k_2.f(str, "<anonymous parameter 0>");
                // A missing index defaults to 0; nothing happens while shopDetailCard is null.
                int index = bundle.getInt("RESULT_INDEX_KEY", 0);
                YLShopDetailCard shopDetailCard = shopMapFragment.shopDetailCard;
                if (shopDetailCard != null) {
                    shopDetailCard.setImagePagerItem(index);
                    return;
                }
                return;
        }
    }

    /**
     * Forwards a player event to the listener in param1: kind 2 reports the playback parameters
     * held in the target's n, and any other kind passes the target, as a List, to onCues.
     */
    @Override
    public void invoke(Object param1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                g1_2 playbackState = (g1_2) target;
                c0_2.c_2 listener = (c0_2.c_2) param1;
                int ignored = i0_2.m0;
                listener.onPlaybackParametersChanged(playbackState.n);
                return;
            default:
                ((c0_2.c_2) param1).onCues((List) target);
                return;
        }
    }
}
