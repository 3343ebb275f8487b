// Stand-in: a declaration of firebase-encoders' FieldDescriptor as ML Kit builds it directly (name plus property map; the served class's constructor is private), with only the members that the app/model encoders use.
package encoding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = Collections.unmodifiableMap(new HashMap(properties));
    }

    public String getName() {
        return name;
    }
}
