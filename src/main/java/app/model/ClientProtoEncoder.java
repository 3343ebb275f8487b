/*
 * The static initialiser builds a chain of four FieldTag annotations, one per tag number, and
 * registers the final property map through PropertyMaps. encode is the ObjectEncoder entry point
 * for ClientInfo values.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import mapping.PropertyMaps;
import proto.FieldTag;

import java.io.IOException;

/**
 * Stateless encoder through INSTANCE; encode always throws after casting its arguments to
 * ClientInfo and ObjectEncoderContext.
 */
public final class ClientProtoEncoder implements ObjectEncoder {

    public static final ClientProtoEncoder INSTANCE = new ClientProtoEncoder();

    // Builds the field annotations for tags 1 to 4.
    static {
        FieldTag tag1 = new FieldTag(1);
        tag1.tag = 1;
        // Each later tag comes from the previous tag's built annotation, passed through q.g with
        // ProtoMessage.class and then u0_2.d with 1. Its tag number is then set to the next value.
        FieldTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag1.build()), 1);
        tag2.tag = 2;
        FieldTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag2.build()), 1);
        tag3.tag = 3;
        FieldTag tag4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag3.build()), 1);
        tag4.tag = 4;
        // Only the map from the fourth tag is registered. The earlier maps just feed the chain.
        PropertyMaps.register(androidx.activity.q.g(ProtoMessage.class, tag4.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        ClientInfo clientInfo = (ClientInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
