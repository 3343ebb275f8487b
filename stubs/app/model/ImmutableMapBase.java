// Stand-in: a declaration of shaded Guava's ImmutableMap, with only what app/model/HybridImmutableSet uses (lookup by key).
package app.model;

import java.util.AbstractMap;

public abstract class ImmutableMapBase extends AbstractMap {
}
