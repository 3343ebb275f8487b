// Stand-in: a declaration of the Play services logger (a tagged logger) as read through tasks.LocaleHelper; no members are called on it.
package common;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
