package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import mapping.PropertyMaps;
import proto.FieldTag;

import java.io.IOException;

/**
 * Stateless encoder through INSTANCE; encode always throws after casting its arguments to
 * ResultInfo and ObjectEncoderContext.
 */
public final class ResultProtoEncoder implements ObjectEncoder {

    public static final ResultProtoEncoder INSTANCE = new ResultProtoEncoder();

    // Builds the field annotations for tags 1 and 2.
    static {
        FieldTag tag1 = new FieldTag(1);
        tag1.tag = 1;
        // Tag 2 is built from tag 1's annotation map.
        FieldTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, tag1.build()), 1);
        tag2.tag = 2;
        // Only the final map with tag 2 is registered.
        PropertyMaps.register(androidx.activity.q.g(ProtoMessage.class, tag2.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        ResultInfo resultInfo = (ResultInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
