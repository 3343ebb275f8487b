/*
 * Handles a tap on a favorites list item in one of two ways, chosen by the fragment's layout type.
 * It either opens a new favorites fragment as a horizontal pager that starts at the tapped
 * position, with the item view as a shared element, or it redirects to the entry's link. The item,
 * holder and owning fragment are fixed at construction. Every tap ends with an analytics event
 * whenever the fragment has a screen type.
 */
package app.favorite;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.q0_2;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.WeakHashMap;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;

import m4.c1_2;
import m4.o0_2;

public final class FavoriteItemClickListener implements View.OnClickListener {
    public final YLFavoriteFragment.MyItem item;
    public final YLFavoriteFragment.MyViewHolder viewHolder;
    public final YLFavoriteFragment fragment;

    public FavoriteItemClickListener(YLFavoriteFragment.MyItem item, YLFavoriteFragment.MyViewHolder viewHolder, YLFavoriteFragment fragment) {
        this.fragment = fragment;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        YLFavoriteFragment fragment = this.fragment;
        YLFavoriteFragment.MyViewHolder viewHolder = this.viewHolder;
        YLFavoriteFragment.MyItem item = this.item;

        // 0 opens the list again as a horizontal pager, 1 redirects to the entry's link
        switch (fragment.getLayoutType().ordinal()) {
            // The cases match LayoutType by ordinal, so reordering its constants changes which
            // branch runs. Any other ordinal does nothing here but still reaches the analytics
            // step.
            case 0: {
                // Copies the current arguments so that the keys added below reach only the new
                // fragment and leave this fragment's bundle unchanged.
                Bundle args = new Bundle(fragment.getArguments());

                args.putSerializable("BUNDLE_KEY_LAYOUT_TYPE", YLFavoriteFragment.LayoutType.Horizontal);
                args.putInt("BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX", viewHolder.getAdapterPosition());

                Fragment f = new YLFavoriteFragment();

                final boolean isScrollMenuChild = fragment.isScrollMenuChild();

                // Inside a scroll menu, the scroll-menu parent supplies the fragment manager and
                // becomes the target fragment. If there is no such parent, or it gives a null
                // manager, this fragment's own parent manager is used.
                Fragment parent = isScrollMenuChild ? YLScrollMenuFragment.Companion.getParentScrollMenuFragment(fragment) : null;

                FragmentManager manager = null;
                if ((parent == null) || ((manager = parent.getParentFragmentManager()) == null)) {
                    manager = fragment.getParentFragmentManager();
                }

                a_2 ft = new a_2(manager);
                int id = R.id.content_fragment;
                ft.p = true;

                {
                    Transition trans = TransitionInflater.from(fragment.getContext()).inflateTransition(android.R.transition.move);
                    f.setSharedElementEnterTransition(trans);

                    // The return transition is set on this fragment only outside a scroll menu,
                    // the case where this fragment is itself the new one's target.
                    if (!isScrollMenuChild) {
                        fragment.setSharedElementReturnTransition(trans);
                    }
                }

                Gson testGson = YLGsonUtil.gson();

                // The item's original JSON and the fragment's image size cache reach the new
                // fragment as JSON strings in its arguments.
                args.putString("BUNDLE_KEY_TRANSITION_JSON", GsonInstrumentation.toJson(testGson, item.getOriginalJson()));
                args.putString("BUNDLE_KEY_IMAGE_SIZE_CACHE", GsonInstrumentation.toJson(testGson, fragment.imageSizeCache));

                // register the tapped item view as the transaction's shared element
                {
                    View itemView = viewHolder.v;
                    String transitionName = itemView.getTransitionName();
                    if (transitionName != null) {

                        boolean supportsImage = q0_2.a != null || q0_2.b != null;

                        // Registration runs only when q0_2.a or q0_2.b is set. Otherwise the
                        // tapped view, like one without a transition name, is skipped and the
                        // fragment opens without the pairing.
                        if (supportsImage) {
                            WeakHashMap<View, c1_2> map = o0_2.a;
                            String uniqueName = o0_2.i_2.k(itemView);
                            if (uniqueName == null) {
                                throw new IllegalArgumentException("Unique transitionNames are required for all sharedElements");
                            }

                            // n holds source names and o holds target names. Both lists are
                            // created together and appended in pairs, so index i in one matches
                            // index i in the other. A repeated target or source name throws before
                            // either list grows.
                            if (ft.n == null) {
                                ft.n = new ArrayList<>();
                                ft.o = new ArrayList<>();
                            } else {
                                if (ft.o.contains(transitionName)) {
                                    throw new IllegalArgumentException("A shared element with the target name '"
                                            + transitionName + "' has already been added to the transaction.");
                                } else if (ft.n.contains(uniqueName)) {
                                    throw new IllegalArgumentException("A shared element" + " with the source name '"
                                            + uniqueName + "' has already been added to the transaction.");
                                }
                            }
                            ft.n.add(uniqueName);
                            ft.o.add(transitionName);
                        }
                    }
                }

                //add target entry
                YLCommonEntry entry = YLCommonEntry.Companion.makeFakeEntry(fragment.getTabbarLink());
                Gson entryGson = YLGsonUtil.gson();
                args.putString("entry", GsonInstrumentation.toJson(entryGson, entry));

                f.setArguments(args);
                if (isScrollMenuChild) {
                    f.setTargetFragment(parent, 0);
                } else {
                    f.setTargetFragment(fragment, 0);
                }

                ft.g(f, id);

                ft.c(null);
                ft.d();

                break;
            }
            case 1:
                String url = item.getEntry().getUrlLink();
                // A null or zero-length URL link skips the redirect, but the analytics step below
                // still runs.
                if (url != null && url.length() > 0) {
                    YLRedirectConfig.Companion.from(fragment).entry(item.getEntry()).redirect();
                }
                break;
        }

        AnalyticsFavoriteScreenType type = fragment.analyticsScreenType;
        // Runs after either branch and is skipped only when the fragment has no analytics screen
        // type. The event carries the entry's id.
        if(type != null) {
            YLFavoriteFragment._access$trackEventForListItemTapped(fragment, type, item.getEntry().id);
        }
    }
}
