// Stand-in for AndroidX data binding's runtime base class (androidx.databinding:databinding-runtime),
// which no registry reached here serves: the root view and the lifecycle owner that a generated
// binding observes its LiveData variables with, the members the app's bindings use.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View root;

    @Nullable
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Sets the owner the binding observes its LiveData variables with, and binds again. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        executeBindings();
    }

    /** Writes the variables' values into the views. */
    protected abstract void executeBindings();
}
