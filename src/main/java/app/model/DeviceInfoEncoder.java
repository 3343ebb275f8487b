/*
 * Encodes DeviceInfo objects through a stateless shared instance. A static block runs once at
 * class initialization, builds three chained field tags and hands the last message to
 * DescriptorSupport.finish.
 */
package app.model;

import descriptors.DescriptorSupport;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import proto.FieldTag;

public final class DeviceInfoEncoder implements ObjectEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    // Builds the tags of fields 1 to 3
    static {
        // The first tag is built directly and each following one is derived from the previous
        // message, so reordering these steps changes which message each tag comes from.
        FieldTag protoField1 = new FieldTag(1);
        protoField1.tag = 1;
        ProtoMessage msg1 = protoField1.build();

        FieldTag protoField2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg1), 1);
        protoField2.tag = 2;
        ProtoMessage msg2 = protoField2.build();

        FieldTag protoField3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg2), 1);
        protoField3.tag = 3;
        ProtoMessage msg3 = protoField3.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg3));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be a DeviceInfo and context an ObjectEncoderContext, or ClassCastException is
        // thrown.
        DeviceInfo message = (DeviceInfo) input;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
