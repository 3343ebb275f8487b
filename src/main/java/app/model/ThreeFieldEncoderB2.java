/*
 * Singleton encoder for ThreeFieldModelB whose static initializer chains three FieldTags with tags
 * 1 to 3. Each built tag goes into a HashMap with ProtoMessage.class, and u0_2.d turns that map
 * into the next tag. Only the third map reaches FieldProperties.apply.
 */
package app.model;

import encoding.EncodingContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldProperties;
import java.io.IOException;
import java.util.HashMap;
import proto.FieldTag;

public final class ThreeFieldEncoderB2 implements ObjectEncoder {
    public static final ThreeFieldEncoderB2 INSTANCE = new ThreeFieldEncoderB2();

    static {
        FieldTag repeated = new FieldTag(1);
        repeated.tag = 1;
        HashMap fieldMap = androidx.activity.q.g(ProtoMessage.class, repeated.build());

        // Built from the tag 1 map, so this step must come after it.
        FieldTag repeated2 = androidx.datastore.preferences.protobuf.u0_2.d(fieldMap, 1);
        repeated2.tag = 2;
        HashMap fieldMap2 = androidx.activity.q.g(ProtoMessage.class, repeated2.build());

        FieldTag repeated3 = androidx.datastore.preferences.protobuf.u0_2.d(fieldMap2, 1);
        repeated3.tag = 3;
        HashMap fieldMap3 = androidx.activity.q.g(ProtoMessage.class, repeated3.build());
        FieldProperties.apply(fieldMap3);
    }

    @Override
    public final void encode(Object obj, Object objData) throws IOException {
        ThreeFieldModelB model = (ThreeFieldModelB) obj;
        EncodingContext enc = (EncodingContext) objData;
        throw null;
    }
}
