package app.di;

/**
 * Fragment-level component type: the fragment entry points (each fragment's injector and the
 * fragment view-model factory) under Hilt's FragmentComponent.
 */
public abstract class FragmentComponent extends FragmentEntryPoint
    implements dagger.hilt.android.components.FragmentComponent {
}
