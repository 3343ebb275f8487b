package app.model;

import descriptors.DescriptorSupport;
import encoding.EncodeContext;
import encoding.TypeEncoder;
import java.io.IOException;
import proto.FieldTagBuilder;

public final class ClientInfoEncoder implements TypeEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    // Builds the tags of fields 1 and 2
    static {
        FieldTagBuilder protoBuilder = new FieldTagBuilder(1);
        protoBuilder.tag = 1;
        ProtoMessage msg1 = protoBuilder.build();

        FieldTagBuilder protoBuilder2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg1), 1);
        protoBuilder2.tag = 2;
        ProtoMessage msg2 = protoBuilder2.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg2));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be a ClientInfo and context an EncodeContext, or ClassCastException is
        // thrown.
        ClientInfo message = (ClientInfo) input;
        EncodeContext writer = (EncodeContext) context;
        throw null;
    }
}
