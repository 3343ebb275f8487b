/*
 * Encodes ErrorMessage objects through a stateless shared instance. A static block runs once at
 * class initialization, builds one field tag and passes its message to DescriptorSupport.finish.
 */
package app.model;

import descriptors.DescriptorSupport;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import proto.FieldTag;

public final class ErrorEncoder implements ObjectEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // Builds the tag of field 1
    static {
        FieldTag protoBuilder = new FieldTag(1);
        protoBuilder.tag = 1;
        ProtoMessage msg1 = protoBuilder.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg1));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Fails with ClassCastException when the input is not an ErrorMessage or the context is
        // not an ObjectEncoderContext.
        ErrorMessage message = (ErrorMessage) input;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
