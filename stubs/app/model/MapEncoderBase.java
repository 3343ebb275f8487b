// Stand-in: a declaration of shaded Guava's ArrayListMultimapGwtSerializationDependencies (base of ArrayListMultimap), with only the constructor that app/model/DefaultMapHolder calls.
package app.model;

import java.util.Map;

public abstract class MapEncoderBase extends ListModelMap {
    protected MapEncoderBase(Map map) {
        super(map);
    }
}
