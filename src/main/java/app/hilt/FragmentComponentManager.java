/*
 * Creates the fragment-level component on first request and caches it, deriving it from the
 * builder exposed by the fragment's host through an entry point. createComponent demands an
 * attached fragment whose host implements GeneratedComponentManager, then hands the builder's
 * application, view model and activity components, a new FragmentModule and the fragment to
 * FragmentComponentImpl. A static helper unwraps a fragment context to its activity.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.FragmentComponentBuilder;
import app.di.FragmentComponentImpl;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.EntryPoints;

import li.yapp.sdk.di.FragmentModule;

import dagger.hilt.internal.GeneratedComponentManager;

public final class FragmentComponentManager implements GeneratedComponentManager<Object> {

    /**
     * Entry point used to get the {@link FragmentComponentBuilder} from the fragment's host.
     */
    public interface FragmentEntryPoint {
        FragmentComponentBuilder getFragmentComponentBuilder();
    }

    public final Fragment fragment;

    /* The memoized component. */
    public volatile FragmentComponentImpl component;

    /** Lock for getting/setting the generated component. */
    public final Object lock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Object createComponent() {
        // Called before attach, getHost is null and a NullPointerException is thrown; a host of
        // another type fails checkState with its class name in the message.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass());

        FragmentComponentBuilder builder = ((FragmentEntryPoint) EntryPoints.get(fragment.getHost(), FragmentEntryPoint.class))
                .getFragmentComponentBuilder();
        builder.getClass();
        // The fragment is set on the builder before its parts are read into the new component.
        builder.fragment = fragment;

        return new FragmentComponentImpl(builder.applicationComponent, builder.viewModelComponent, builder.activityComponent, new FragmentModule(), builder.fragment);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read returns quickly once set, and the locked recheck stops two threads
        // from both creating a component.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = (FragmentComponentImpl) createComponent();
                }
            }
        }
        return component;
    }

    public static final Context findActivity(FragmentContextWrapper fragmentContextWrapper) {
        Context context = fragmentContextWrapper;
        // Unwraps base contexts until an Activity or a non-wrapper is reached, so the result may
        // be a context that is not an Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
