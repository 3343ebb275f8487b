/*
 * ObjectEncoder for FormatInfo that writes the single format field under one descriptor named
 * "format". The static initialiser builds that descriptor from a tag-1 annotation map, stored as
 * an immutable copy so it does not change after setup.
 */
package app.model;

import collect.MapCopies;
import com.google.firebase.encoders.ObjectEncoder;
import encoding.EncodingContext;
import encoding.FieldDescriptor;
import proto.FieldTag;

import java.io.IOException;
import java.util.HashMap;

public final class FormatProtoEncoder implements ObjectEncoder {

    public static final FormatProtoEncoder INSTANCE = new FormatProtoEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    static {
        FieldTag tag1 = new FieldTag(1);
        tag1.tag = 1;
        HashMap properties = androidx.activity.q.g(ProtoMessage.class, tag1.build());
        FORMAT_DESCRIPTOR = new FieldDescriptor("format", MapCopies.immutableCopy(properties));
    }

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        FormatInfo formatInfo = (FormatInfo) object;
        // The context is cast to EncodingContext rather than the ObjectEncoderContext interface,
        // so encode works only with contexts of that type.
        EncodingContext objectEncoderContext = (EncodingContext) contextObject;
        FormatType format = formatInfo.format;
        objectEncoderContext.add(FORMAT_DESCRIPTOR, format);
    }
}
