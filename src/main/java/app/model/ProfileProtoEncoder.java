/*
 * Singleton ObjectEncoder for ProfileInfo values. Its static initialiser builds three chained
 * FieldTag annotations and registers the final property map through PropertyMaps.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import mapping.PropertyMaps;
import proto.FieldTag;

import java.io.IOException;

public final class ProfileProtoEncoder implements ObjectEncoder {

    public static final ProfileProtoEncoder INSTANCE = new ProfileProtoEncoder();

    // Builds the field annotations for tags 1 to 3.
    static {
        FieldTag tag1 = new FieldTag(1);
        tag1.tag = 1;
        // Each later tag comes from the previous tag's built annotation, passed through q.g with
        // ProtoMessage.class and then u0_2.d with 1. Only the last map is registered.
        FieldTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag1.build()), 1);
        tag2.tag = 2;
        FieldTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag2.build()), 1);
        tag3.tag = 3;
        PropertyMaps.register(androidx.activity.q.g(ProtoMessage.class, tag3.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        ProfileInfo profileInfo = (ProfileInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
