// Stand-in: a declaration of androidx.core's LocaleListPlatformWrapper (package-private there), wrapping a platform LocaleList.
package compat;

import android.os.LocaleList;
import java.util.Locale;

public final class PlatformLocaleList {
    private final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    public Locale get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }
}
