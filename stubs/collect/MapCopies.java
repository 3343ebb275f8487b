// Stand-in: a declaration of the shaded helper that takes an unmodifiable copy of a map (as firebase-encoders' FieldDescriptor.Builder does), with only the member that the app/model log encoders call.
package collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapCopies {
    public static Map immutableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
