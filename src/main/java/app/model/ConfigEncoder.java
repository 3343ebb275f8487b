package app.model;

import descriptors.DescriptorSupport;
import encoding.EncodeContext;
import encoding.TypeEncoder;
import java.io.IOException;
import proto.FieldTagBuilder;

public final class ConfigEncoder implements TypeEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // Builds the tag of field 1
    static {
        FieldTagBuilder protoField1 = new FieldTagBuilder(1);
        protoField1.tag = 1;
        ProtoMessage msg1 = protoField1.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg1));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be a ConfigInfo, or the cast throws ClassCastException.
        ConfigInfo message = (ConfigInfo) input;
        EncodeContext writer = (EncodeContext) context;
        throw null;
    }
}
