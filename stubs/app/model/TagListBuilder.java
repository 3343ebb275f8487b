// Stand-in: a declaration of shaded Guava's ImmutableList.Builder as app/model/ConfigRequestTask uses it: add and build.
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class TagListBuilder {
    private final List<String> tags = new ArrayList<>();

    public TagListBuilder add(String tag) {
        // A null tag is kept; Guava's builder throws NullPointerException here.
        tags.add(tag);
        return this;
    }

    public TagList build() {
        return new TagList(tags);
    }
}
