package app.model;

import encoding.Encoder;
import encoding.EncoderContext;
import mapping.PropertyMaps;
import proto.ProtoTag;

import java.io.IOException;

/**
 * Stateless encoder shared through INSTANCE; encode always throws after casting its arguments to
 * ServiceMessage and EncoderContext.
 */
public final class ServiceProtoEncoder implements Encoder {

    public static final ServiceProtoEncoder INSTANCE = new ServiceProtoEncoder();

    // Builds the field annotations for tags 1 to 4.
    static {
        ProtoTag tag1 = new ProtoTag(1);
        tag1.tag = 1;
        // Tags are chained in order, each annotation map built from the previous tag.
        ProtoTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag1.build()), 1);
        tag2.tag = 2;
        ProtoTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag2.build()), 1);
        tag3.tag = 3;
        ProtoTag tag4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag3.build()), 1);
        tag4.tag = 4;
        // Only the last map, which carries tag 4, is registered.
        PropertyMaps.register(androidx.activity.q.g(ProtoField.class, tag4.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        ServiceMessage serviceMessage = (ServiceMessage) object;
        EncoderContext objectEncoderContext = (EncoderContext) contextObject;
        throw null;
    }
}
