/*
 * The static initialiser builds a chain of four FieldTag annotations and registers the property
 * map made from the last one. encode is the ObjectEncoder entry point for ServiceMessage values.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import mapping.PropertyMaps;
import proto.FieldTag;

import java.io.IOException;

/**
 * Stateless encoder shared through INSTANCE; encode always throws after casting its arguments to
 * ServiceMessage and ObjectEncoderContext.
 */
public final class ServiceProtoEncoder implements ObjectEncoder {

    public static final ServiceProtoEncoder INSTANCE = new ServiceProtoEncoder();

    // Builds the field annotations for tags 1 to 4.
    static {
        FieldTag tag1 = new FieldTag(1);
        tag1.tag = 1;
        // Each later tag is made from the previous tag's built annotation by calling q.g with
        // ProtoMessage.class and then u0_2.d with 1. Its tag number is set straight after.
        FieldTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag1.build()), 1);
        tag2.tag = 2;
        FieldTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag2.build()), 1);
        tag3.tag = 3;
        FieldTag tag4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag3.build()), 1);
        tag4.tag = 4;
        // Only the map from the fourth tag is registered. The three earlier maps are used just to
        // make the next tag.
        PropertyMaps.register(androidx.activity.q.g(ProtoMessage.class, tag4.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        ServiceMessage serviceMessage = (ServiceMessage) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
