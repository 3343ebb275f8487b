/*
 * Singleton encoder for FourFieldModelA whose static initializer chains four FieldTags with tags 1
 * to 4. Each built tag goes into a HashMap with ProtoMessage.class, and u0_2.d turns that map into
 * the next FieldTag. The order is therefore fixed, and only the fourth map is passed to
 * FieldProperties.apply.
 */
package app.model;

import encoding.EncodingContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldProperties;
import java.io.IOException;
import java.util.HashMap;
import proto.FieldTag;

public final class FourFieldEncoderA implements ObjectEncoder {
    public static final FourFieldEncoderA INSTANCE = new FourFieldEncoderA();

    static {
        FieldTag repeated = new FieldTag(1);
        repeated.tag = 1;
        HashMap fieldMap = androidx.activity.q.g(ProtoMessage.class, repeated.build());

        // Derived from the tag 1 map, so this step must follow it.
        FieldTag repeated2 = androidx.datastore.preferences.protobuf.u0_2.d(fieldMap, 1);
        repeated2.tag = 2;
        HashMap fieldMap2 = androidx.activity.q.g(ProtoMessage.class, repeated2.build());

        FieldTag repeated3 = androidx.datastore.preferences.protobuf.u0_2.d(fieldMap2, 1);
        repeated3.tag = 3;
        HashMap fieldMap3 = androidx.activity.q.g(ProtoMessage.class, repeated3.build());

        FieldTag repeated4 = androidx.datastore.preferences.protobuf.u0_2.d(fieldMap3, 1);
        repeated4.tag = 4;
        HashMap fieldMap4 = androidx.activity.q.g(ProtoMessage.class, repeated4.build());
        FieldProperties.apply(fieldMap4);
    }

    @Override
    public final void encode(Object obj, Object objData) throws IOException {
        FourFieldModelA model = (FourFieldModelA) obj;
        EncodingContext enc = (EncodingContext) objData;
        throw null;
    }
}
