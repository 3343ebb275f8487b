/*
 * Encodes ConfigInfo objects through a stateless shared instance. A static block runs once at
 * class initialization, builds a single field tag and passes its message to
 * DescriptorSupport.finish.
 */
package app.model;

import descriptors.DescriptorSupport;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import proto.FieldTag;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // Builds the tag of field 1
    static {
        FieldTag protoField1 = new FieldTag(1);
        protoField1.tag = 1;
        ProtoMessage msg1 = protoField1.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg1));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Both casts run first, so an input that is not a ConfigInfo, or a context of another
        // type, throws ClassCastException.
        ConfigInfo message = (ConfigInfo) input;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
