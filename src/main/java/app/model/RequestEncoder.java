/*
 * Encodes RequestMessage objects through a stateless shared instance. A static block runs once at
 * class initialization, builds two chained field tags and passes the second message to
 * DescriptorSupport.finish.
 */
package app.model;

import descriptors.DescriptorSupport;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import proto.FieldTag;

public final class RequestEncoder implements ObjectEncoder {
    public static final RequestEncoder INSTANCE = new RequestEncoder();

    // Builds the tags of fields 1 and 2
    static {
        FieldTag protoBuilder = new FieldTag(1);
        protoBuilder.tag = 1;
        ProtoMessage msg1 = protoBuilder.build();

        // Derived from the first message, so it must come second.
        FieldTag protoBuilder2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg1), 1);
        protoBuilder2.tag = 2;
        ProtoMessage msg2 = protoBuilder2.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg2));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Fails with ClassCastException unless the input is a RequestMessage and the context an
        // ObjectEncoderContext.
        RequestMessage message = (RequestMessage) input;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
