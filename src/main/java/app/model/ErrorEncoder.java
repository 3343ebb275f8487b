package app.model;

import descriptors.DescriptorSupport;
import encoding.EncodeContext;
import encoding.TypeEncoder;
import java.io.IOException;
import proto.FieldTagBuilder;

public final class ErrorEncoder implements TypeEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // Builds the tag of field 1
    static {
        FieldTagBuilder protoBuilder = new FieldTagBuilder(1);
        protoBuilder.tag = 1;
        ProtoMessage msg1 = protoBuilder.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg1));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be an ErrorMessage, or the cast throws ClassCastException.
        ErrorMessage message = (ErrorMessage) input;
        EncodeContext writer = (EncodeContext) context;
        throw null;
    }
}
