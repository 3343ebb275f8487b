// Stand-in: a declaration of the R8-outlined firebase-encoders step that turns a field's property map into a FieldDescriptor (name stripped), with only the member that the app/model log encoders call.
package descriptors;

import encoding.FieldDescriptor;
import java.util.Map;

public final class DescriptorSupport {
    public static FieldDescriptor finish(Map properties) {
        return new FieldDescriptor("", properties);
    }
}
