// Stand-in: a declaration of the hash map that shaded Guava's ArrayListMultimap is created with, with only the constructor that app/model/DefaultMapHolder calls.
package app.model;

import java.util.HashMap;

public class HashMapStorage extends HashMap {
    public HashMapStorage() {
        super();
    }
}
