/*
 * Abstract creator stub base holding one int constant, DEFAULT, fixed at 0.
 */
package app.model;

public abstract class BaseConstants extends StubBase implements IBarcodeScannerCreator {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
