package app.model;

import encoding.Encoder;
import encoding.EncoderContext;
import mapping.PropertyMaps;
import proto.ProtoTag;

import java.io.IOException;

public final class SessionProtoEncoder implements Encoder {

    public static final SessionProtoEncoder INSTANCE = new SessionProtoEncoder();

    // Builds the field annotations for tags 1 to 6.
    static {
        ProtoTag tag1 = new ProtoTag(1);
        tag1.tag = 1;
        ProtoTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag1.build()), 1);
        tag2.tag = 2;
        ProtoTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag2.build()), 1);
        tag3.tag = 3;
        ProtoTag tag4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag3.build()), 1);
        tag4.tag = 4;
        ProtoTag tag5 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag4.build()), 1);
        tag5.tag = 5;
        ProtoTag tag6 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag5.build()), 1);
        tag6.tag = 6;
        PropertyMaps.register(androidx.activity.q.g(ProtoField.class, tag6.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        SessionInfo sessionInfo = (SessionInfo) object;
        EncoderContext objectEncoderContext = (EncoderContext) contextObject;
        throw null;
    }
}
