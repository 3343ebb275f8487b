// Stand-in: a declaration of the R8-outlined firebase-encoders step that turns a field's property map into a FieldDescriptor (name stripped), with only the member that the app/model log encoders call.
package mapping;

import encoding.FieldDescriptor;
import java.util.Map;

public final class PropertyMaps {
    public static FieldDescriptor register(Map properties) {
        return new FieldDescriptor("", properties);
    }
}
