package app.model;

import encoding.Encoder;
import encoding.EncoderContext;
import mapping.PropertyMaps;
import proto.ProtoTag;

import java.io.IOException;

/**
 * Stateless encoder through INSTANCE; encode always throws after casting its arguments to
 * ClientInfo and EncoderContext.
 */
public final class ClientProtoEncoder implements Encoder {

    public static final ClientProtoEncoder INSTANCE = new ClientProtoEncoder();

    // Builds the field annotations for tags 1 to 4.
    static {
        ProtoTag tag1 = new ProtoTag(1);
        tag1.tag = 1;
        // Each tag is built from the previous tag's map, so the order is 1 to 4.
        ProtoTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag1.build()), 1);
        tag2.tag = 2;
        ProtoTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag2.build()), 1);
        tag3.tag = 3;
        ProtoTag tag4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag3.build()), 1);
        tag4.tag = 4;
        // Only the final map with tag 4 is registered.
        PropertyMaps.register(androidx.activity.q.g(ProtoField.class, tag4.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        ClientInfo clientInfo = (ClientInfo) object;
        EncoderContext objectEncoderContext = (EncoderContext) contextObject;
        throw null;
    }
}
