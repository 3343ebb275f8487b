package app.model;

import encoding.Encoder;
import encoding.EncoderContext;
import mapping.PropertyMaps;
import proto.ProtoTag;

import java.io.IOException;

/**
 * Stateless encoder through INSTANCE; encode always throws after casting its arguments to
 * DetectorInfo and EncoderContext.
 */
public final class DetectorProtoEncoder implements Encoder {

    public static final DetectorProtoEncoder INSTANCE = new DetectorProtoEncoder();

    // Builds the field annotations for tags 1 to 3.
    static {
        ProtoTag tag1 = new ProtoTag(1);
        tag1.tag = 1;
        // Tags chain in order from 1 to 3.
        ProtoTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag1.build()), 1);
        tag2.tag = 2;
        ProtoTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag2.build()), 1);
        tag3.tag = 3;
        // Only the final tag 3 map is registered.
        PropertyMaps.register(androidx.activity.q.g(ProtoField.class, tag3.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        DetectorInfo detectorInfo = (DetectorInfo) object;
        EncoderContext objectEncoderContext = (EncoderContext) contextObject;
        throw null;
    }
}
