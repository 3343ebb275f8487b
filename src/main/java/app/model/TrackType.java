/*
 * Lists four track types, each with an explicit int code that getCode returns whatever the
 * declaration order.
 */
package app.model;

public enum TrackType implements ValueEnum {
    // <editor-fold defaultstate="collapsed" desc="Entries">
    TYPE_UNKNOWN(0), TYPE_THIN(1), TYPE_THICK(2), TYPE_GMV(3);
    // </editor-fold>

    public final int code;

    TrackType(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
