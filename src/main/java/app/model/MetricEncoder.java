/*
 * Encodes MetricMessage objects through a stateless shared instance. A static block runs once,
 * when the class is first initialized, builds five field tags in a chain and hands the last
 * message to DescriptorSupport.finish.
 */
package app.model;

import descriptors.DescriptorSupport;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import proto.FieldTag;

public final class MetricEncoder implements ObjectEncoder {
    /**
     * Created before the static block below, since static initializers run in textual order.
     */
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Builds the tags of fields 1 to 5
    static {
        FieldTag protoBuilder = new FieldTag(1);
        protoBuilder.tag = 1;
        ProtoMessage msg1 = protoBuilder.build();

        // Each tag after the first is derived from the message built just before it and then
        // numbered, so the five steps must run strictly in sequence.
        FieldTag protoBuilder2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg1), 1);
        protoBuilder2.tag = 2;
        ProtoMessage msg2 = protoBuilder2.build();

        FieldTag protoBuilder3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg2), 1);
        protoBuilder3.tag = 3;
        ProtoMessage msg3 = protoBuilder3.build();

        FieldTag protoBuilder4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg3), 1);
        protoBuilder4.tag = 4;
        ProtoMessage msg4 = protoBuilder4.build();

        FieldTag protoBuilder5 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg4), 1);
        protoBuilder5.tag = 5;
        ProtoMessage msg5 = protoBuilder5.build();
        // An exception here fails class initialization, after which any use of MetricEncoder
        // throws NoClassDefFoundError.
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg5));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be a MetricMessage and context an ObjectEncoderContext, or ClassCastException is
        // thrown.
        MetricMessage message = (MetricMessage) input;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
