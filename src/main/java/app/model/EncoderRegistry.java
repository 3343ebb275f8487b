/*
 * Collects encoders keyed by class, with UnknownTypeEncoder held as the fallback.
 */
package app.model;

import config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap encoders;
    public final HashMap lazyEncoders;
    public final UnknownTypeEncoder fallbackEncoder;

    public EncoderRegistry() {
        this.encoders = new HashMap();
        this.lazyEncoders = new HashMap();
        this.fallbackEncoder = UnknownTypeEncoder.INSTANCE;
    }

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        // A later registration for the same class replaces the earlier one and drops any lazy
        // entry for it; returning this allows chained calls.
        this.encoders.put(cls, encoder);
        this.lazyEncoders.remove(cls);
        return this;
    }
}
