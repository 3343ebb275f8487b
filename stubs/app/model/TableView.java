// Stand-in: a declaration of shaded Guava's Multimap interface, with only the members that app/model/AbstractMapView uses.
package app.model;

import java.util.Map;
import java.util.Set;

public interface TableView {
    Map asMap();

    Set keySet();
}
