// Stand-in: a declaration of shaded Guava's ImmutableList of language tags, as built by TagListBuilder.
package app.model;

import java.util.AbstractList;
import java.util.List;

public final class TagList extends AbstractList<String> {
    private final String[] tags;

    TagList(List<String> tags) {
        this.tags = tags.toArray(new String[0]);
    }

    @Override
    public String get(int index) {
        return tags[index];
    }

    @Override
    public int size() {
        return tags.length;
    }
}
