/*
 * Singleton ObjectEncoder for FeatureInfo values. Its static initialiser builds two chained
 * FieldTag annotations and registers the resulting property map through PropertyMaps.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import mapping.PropertyMaps;
import proto.FieldTag;

import java.io.IOException;

public final class FeatureProtoEncoder implements ObjectEncoder {

    public static final FeatureProtoEncoder INSTANCE = new FeatureProtoEncoder();

    // Builds the field annotations for tags 1 and 2.
    static {
        FieldTag tag1 = new FieldTag(1);
        tag1.tag = 1;
        // The second tag is made from the first tag's built annotation, passed through q.g with
        // ProtoMessage.class and then u0_2.d with 1. Only the map made from the second tag is
        // registered.
        FieldTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag1.build()), 1);
        tag2.tag = 2;
        PropertyMaps.register(androidx.activity.q.g(ProtoMessage.class, tag2.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        FeatureInfo featureInfo = (FeatureInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
