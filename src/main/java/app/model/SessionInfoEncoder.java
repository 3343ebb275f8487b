package app.model;

import descriptors.DescriptorSupport;
import encoding.EncodeContext;
import encoding.TypeEncoder;
import java.io.IOException;
import proto.FieldTagBuilder;

public final class SessionInfoEncoder implements TypeEncoder {
    public static final SessionInfoEncoder INSTANCE = new SessionInfoEncoder();

    // Builds the tags of fields 1 to 7
    static {
        FieldTagBuilder protoField1 = new FieldTagBuilder(1);
        protoField1.tag = 1;
        ProtoMessage msg1 = protoField1.build();

        FieldTagBuilder protoField2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg1), 1);
        protoField2.tag = 2;
        ProtoMessage msg2 = protoField2.build();

        FieldTagBuilder protoField3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg2), 1);
        protoField3.tag = 3;
        ProtoMessage msg3 = protoField3.build();

        FieldTagBuilder protoField4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg3), 1);
        protoField4.tag = 4;
        ProtoMessage msg4 = protoField4.build();

        FieldTagBuilder protoField5 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg4), 1);
        protoField5.tag = 5;
        ProtoMessage msg5 = protoField5.build();

        FieldTagBuilder protoField6 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg5), 1);
        protoField6.tag = 6;
        ProtoMessage msg6 = protoField6.build();

        FieldTagBuilder protoField7 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg6), 1);
        protoField7.tag = 7;
        ProtoMessage msg7 = protoField7.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg7));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be a SessionInfo and context an EncodeContext. Any other type fails with
        // ClassCastException at these casts.
        SessionInfo message = (SessionInfo) input;
        EncodeContext writer = (EncodeContext) context;
        throw null;
    }
}
