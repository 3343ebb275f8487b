// Stand-in: a declaration of androidx.core's LocaleListCompat as built from its wrapper (that constructor is private there), with only size and the wrapped list.
package compat;

public final class LocaleListView {
    public final PlatformLocaleList locales;

    public LocaleListView(PlatformLocaleList locales) {
        this.locales = locales;
    }

    public int size() {
        return locales.size();
    }
}
