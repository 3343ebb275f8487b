// Stand-in: a declaration of the R8-merged helper class whose d(...) starts the next field's tag builder after one field's properties are set, with only the member that the app/model log encoders call.
package androidx.datastore.preferences.protobuf;

import java.util.Map;
import proto.FieldTag;

public final class u0_2 {
    /** The previous field's property map is complete; a new tag builder for the next field. */
    public static FieldTag d(Map properties, int intEncoding) {
        return new FieldTag(intEncoding);
    }
}
