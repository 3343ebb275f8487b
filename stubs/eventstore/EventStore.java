// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for datatransport's SQLite event store: its encoding and an operation that yields a
// value.
package eventstore;

import com.google.android.datatransport.Encoding;

public final class EventStore {
    /** The encoding the store writes events in. */
    public static final Encoding ENCODING = Encoding.of("proto");

    private EventStore() {
    }

    /** An operation that yields one value. */
    public interface Operation {
        Object getValue();
    }
}
