/*
 * Wraps a context for a fragment so that layout inflation goes through an inflater cloned onto
 * this wrapper, while every other system service comes from the base context. The clone is built
 * on first request and cached; when the fragment's lifecycle reaches ON_DESTROY, both cached
 * inflaters are dropped.
 */
package app.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentContextWrapper extends ContextWrapper {

    public LayoutInflater fragmentInflater;
    public LayoutInflater layoutInflater;

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        // Nulls both inflaters on ON_DESTROY only; every other lifecycle event is ignored.
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    layoutInflater = null;
                    fragmentInflater = null;
                }
            }
        };
        this.layoutInflater = inflater;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    layoutInflater = null;
                    fragmentInflater = null;
                }
            }
        };
        // With no inflater given, the first inflater request fetches one from the base context.
        this.layoutInflater = null;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        // After a destroy clears the cache, the next request fetches and clones a fresh inflater
        // rather than failing.
        if (fragmentInflater == null) {
            if (layoutInflater == null) {
                layoutInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            fragmentInflater = layoutInflater.cloneInContext(this);
        }
        return fragmentInflater;
    }
}
