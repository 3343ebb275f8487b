// Stand-in: a declaration of ML Kit's internal locale helper class as app/model/ConfigRequestTask reads it: its static logger.
package tasks;

import common.Logger;

public final class LocaleHelper {
    public static final Logger logger = new Logger("LocaleHelper");
}
