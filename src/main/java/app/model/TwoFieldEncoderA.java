/*
 * Singleton encoder for TwoFieldModelA whose static initializer builds a tag 1 map with
 * ProtoMessage.class. u0_2.d turns that map into the tag 2 FieldTag, and the second map goes to
 * FieldProperties.apply.
 */
package app.model;

import encoding.EncodingContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldProperties;
import java.io.IOException;
import java.util.HashMap;
import proto.FieldTag;

public final class TwoFieldEncoderA implements ObjectEncoder {
    public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();

    static {
        FieldTag repeated = new FieldTag(1);
        repeated.tag = 1;
        HashMap fieldMap = androidx.activity.q.g(ProtoMessage.class, repeated.build());

        // Depends on the tag 1 map built just above.
        FieldTag repeated2 = androidx.datastore.preferences.protobuf.u0_2.d(fieldMap, 1);
        repeated2.tag = 2;
        HashMap fieldMap2 = androidx.activity.q.g(ProtoMessage.class, repeated2.build());
        FieldProperties.apply(fieldMap2);
    }

    @Override
    public final void encode(Object obj, Object objData) throws IOException {
        TwoFieldModelA model = (TwoFieldModelA) obj;
        EncodingContext enc = (EncodingContext) objData;
        throw null;
    }
}
