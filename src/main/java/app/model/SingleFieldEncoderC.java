/*
 * Singleton encoder for SingleFieldModelC; its static initializer builds one FieldTag with tag 1,
 * puts it into a HashMap with ProtoMessage.class, and passes that map to FieldProperties.apply.
 */
package app.model;

import encoding.EncodingContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldProperties;
import java.io.IOException;
import java.util.HashMap;
import proto.FieldTag;

public final class SingleFieldEncoderC implements ObjectEncoder {
    public static final SingleFieldEncoderC INSTANCE = new SingleFieldEncoderC();

    static {
        FieldTag repeated = new FieldTag(1);
        repeated.tag = 1;
        HashMap fieldMap = androidx.activity.q.g(ProtoMessage.class, repeated.build());
        FieldProperties.apply(fieldMap);
    }

    @Override
    public final void encode(Object obj, Object objData) throws IOException {
        SingleFieldModelC model = (SingleFieldModelC) obj;
        EncodingContext enc = (EncodingContext) objData;
        throw null;
    }
}
