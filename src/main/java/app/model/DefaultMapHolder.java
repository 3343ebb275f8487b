/*
 * MapEncoderBase subclass whose no-argument constructor supplies a new HashMapStorage.
 */
package app.model;

public final class DefaultMapHolder extends MapEncoderBase {

    public DefaultMapHolder() {
        super(new HashMapStorage());
    }

}
