/*
 * Holds one static int constant that is set to 0 during class initialisation.
 */
package app.model;

public final class ConstantsHolder {
    public final static int VALUE;
    static {
        ConstantsHolder.class.getClassLoader();
        VALUE = 0;
    }
}
