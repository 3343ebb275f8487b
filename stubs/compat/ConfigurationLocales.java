// Stand-in: a declaration of androidx.core's ConfigurationCompat.Api24Impl (package-private there): the platform LocaleList of a Configuration.
package compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
