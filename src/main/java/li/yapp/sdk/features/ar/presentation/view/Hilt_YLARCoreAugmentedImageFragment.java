/*
 * Replaces the base fragment's injection with the AR image fragment's own, so one call fills the
 * fields of both classes and the base class's injector is not used for this subclass.
 */
package li.yapp.sdk.features.ar.presentation.view;

/**
 * Hilt base of YLARCoreAugmentedImageFragment, written by hand: its component and context come
 * from the base fragment's Hilt base; the injection is the subclass's own, which also fills the
 * base fragment's fields.
 */
public abstract class Hilt_YLARCoreAugmentedImageFragment extends YLARCoreBaseFragment {
    /**
     * This method uses the injected flag inherited from the base class, so when onAttach calls
     * inject a second time it does nothing.
     */
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLARCoreAugmentedImageFragment_GeneratedInjector) generatedComponent()).injectYLARCoreAugmentedImageFragment((YLARCoreAugmentedImageFragment) this);
        }
    }
}
