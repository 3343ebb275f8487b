package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import mapping.PropertyMaps;
import proto.FieldTag;

import java.io.IOException;

/**
 * Stateless encoder through INSTANCE; encode always throws after casting its arguments to
 * RequestInfo and ObjectEncoderContext.
 */
public final class RequestProtoEncoder implements ObjectEncoder {

    public static final RequestProtoEncoder INSTANCE = new RequestProtoEncoder();

    // Builds the field annotation for tag 1.
    static {
        FieldTag tag1 = new FieldTag(1);
        tag1.tag = 1;
        // Only tag 1 is registered.
        PropertyMaps.register(androidx.activity.q.g(ProtoMessage.class, tag1.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        RequestInfo requestInfo = (RequestInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
