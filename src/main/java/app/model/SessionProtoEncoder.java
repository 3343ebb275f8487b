/*
 * Singleton ObjectEncoder for SessionInfo values. Its static initialiser builds six chained
 * FieldTag annotations, numbered 1 to 6, and registers the property map made from the last tag
 * through PropertyMaps.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import mapping.PropertyMaps;
import proto.FieldTag;

import java.io.IOException;

public final class SessionProtoEncoder implements ObjectEncoder {

    public static final SessionProtoEncoder INSTANCE = new SessionProtoEncoder();

    // Builds the field annotations for tags 1 to 6.
    static {
        FieldTag tag1 = new FieldTag(1);
        tag1.tag = 1;
        // Every later tag is made from the previous tag's built annotation, passed through q.g
        // with ProtoMessage.class and then u0_2.d with 1. Its tag number is then set to the next
        // value.
        FieldTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag1.build()), 1);
        tag2.tag = 2;
        FieldTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag2.build()), 1);
        tag3.tag = 3;
        FieldTag tag4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag3.build()), 1);
        tag4.tag = 4;
        FieldTag tag5 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag4.build()), 1);
        tag5.tag = 5;
        FieldTag tag6 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag5.build()), 1);
        tag6.tag = 6;
        // A single register call is made, with the map built from tag 6. The earlier maps only
        // feed the chain.
        PropertyMaps.register(androidx.activity.q.g(ProtoMessage.class, tag6.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        SessionInfo sessionInfo = (SessionInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
