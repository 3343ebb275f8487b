package app.model;

import encoding.Encoder;
import encoding.EncoderContext;
import mapping.PropertyMaps;
import proto.ProtoTag;

import java.io.IOException;

/**
 * Stateless encoder shared through INSTANCE; encode always throws after casting its arguments, so
 * a wrong argument type fails with ClassCastException first.
 */
public final class FeatureProtoEncoder implements Encoder {

    public static final FeatureProtoEncoder INSTANCE = new FeatureProtoEncoder();

    // Builds the field annotations for tags 1 and 2.
    static {
        ProtoTag tag1 = new ProtoTag(1);
        tag1.tag = 1;
        // Each tag's annotation map is built from the previous tag, so tags stay in ascending
        // order.
        ProtoTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag1.build()), 1);
        tag2.tag = 2;
        PropertyMaps.register(androidx.activity.q.g(ProtoField.class, tag2.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        FeatureInfo featureInfo = (FeatureInfo) object;
        EncoderContext objectEncoderContext = (EncoderContext) contextObject;
        throw null;
    }
}
