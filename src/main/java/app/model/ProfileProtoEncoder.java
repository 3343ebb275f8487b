package app.model;

import encoding.Encoder;
import encoding.EncoderContext;
import mapping.PropertyMaps;
import proto.ProtoTag;

import java.io.IOException;

public final class ProfileProtoEncoder implements Encoder {

    public static final ProfileProtoEncoder INSTANCE = new ProfileProtoEncoder();

    // Builds the field annotations for tags 1 to 3.
    static {
        ProtoTag tag1 = new ProtoTag(1);
        tag1.tag = 1;
        ProtoTag tag2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag1.build()), 1);
        tag2.tag = 2;
        ProtoTag tag3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoField.class, tag2.build()), 1);
        tag3.tag = 3;
        PropertyMaps.register(androidx.activity.q.g(ProtoField.class, tag3.build()));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        ProfileInfo profileInfo = (ProfileInfo) object;
        EncoderContext objectEncoderContext = (EncoderContext) contextObject;
        throw null;
    }
}
