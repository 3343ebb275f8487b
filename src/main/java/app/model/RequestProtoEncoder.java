package app.model;

import encoding.Encoder;
import encoding.EncoderContext;
import mapping.PropertyMaps;
import proto.ProtoTag;

import java.io.IOException;

/**
 * Stateless encoder through INSTANCE; encode always throws after casting its arguments to
 * RequestInfo and EncoderContext.
 */
public final class RequestProtoEncoder implements Encoder {

    public static final RequestProtoEncoder INSTANCE = new RequestProtoEncoder();

    // Builds the field annotation for tag 1.
    static {
        ProtoTag tag1 = new ProtoTag(1);
        tag1.tag = 1;
        // Only tag 1 is registered.
        PropertyMaps.register(androidx.activity.q.g(ProtoField.class, tag1.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        RequestInfo requestInfo = (RequestInfo) object;
        EncoderContext objectEncoderContext = (EncoderContext) contextObject;
        throw null;
    }
}
