// Stand-in: a declaration of the R8-outlined firebase-encoders step that turns a field's property map into a FieldDescriptor (name stripped), with only the member that the app/model log encoders call.
package fields;

import encoding.FieldDescriptor;
import java.util.Map;

public final class FieldProperties {
    public static FieldDescriptor apply(Map properties) {
        return new FieldDescriptor("", properties);
    }
}
