package app.model;

import descriptors.DescriptorSupport;
import encoding.EncodeContext;
import encoding.TypeEncoder;
import java.io.IOException;
import proto.FieldTagBuilder;

public final class AnalyticsEncoder implements TypeEncoder {
    public static final AnalyticsEncoder INSTANCE = new AnalyticsEncoder();

    // Builds the tags of fields 1 to 9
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

        FieldTagBuilder protoField8 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg7), 1);
        protoField8.tag = 8;
        ProtoMessage msg8 = protoField8.build();

        FieldTagBuilder protoField9 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg8), 1);
        protoField9.tag = 9;
        ProtoMessage msg9 = protoField9.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg9));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be an AnalyticsEvent and context an EncodeContext. Any other type fails with
        // ClassCastException at these casts.
        AnalyticsEvent message = (AnalyticsEvent) input;
        EncodeContext writer = (EncodeContext) context;
        throw null;
    }
}
