package app.model;

import collect.MapCopies;
import encoding.Encoder;
import encoding.EncoderContext;
import encoding.FieldKey;
import proto.ProtoTag;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a FormatInfo as one field named "format" with tag 1.
 */
public final class FormatProtoEncoder implements Encoder {

    public static final FormatProtoEncoder INSTANCE = new FormatProtoEncoder();
    public static final FieldKey FORMAT_DESCRIPTOR;

    static {
        ProtoTag tag1 = new ProtoTag(1);
        tag1.tag = 1;
        HashMap properties = androidx.activity.q.g(ProtoField.class, tag1.build());
        // The properties are copied into an immutable map, so the descriptor does not change after
        // static setup.
        FORMAT_DESCRIPTOR = new FieldKey("format", MapCopies.immutableCopy(properties));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        FormatInfo formatInfo = (FormatInfo) object;
        EncoderContext objectEncoderContext = (EncoderContext) contextObject;
        FormatType format = formatInfo.format;
        // The format value is passed as is, including null.
        objectEncoderContext.add(FORMAT_DESCRIPTOR, format);
    }
}
