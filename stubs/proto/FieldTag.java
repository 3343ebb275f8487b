// Stand-in: a declaration of ML Kit's shaded copy of the firebase-encoders AtProtobuf builder, with only the members that the app/model log encoders call.
package proto;

import app.model.ProtoMessage;
import java.lang.annotation.Annotation;

public final class FieldTag {
    public int tag;
    public final int intEncoding;

    public FieldTag(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    /** An annotation instance carrying the current tag. */
    public ProtoMessage build() {
        // Only the tag goes into the annotation, and intEncoding is ignored, unlike AtProtobuf,
        // whose annotation also carries the encoding.
        final int value = tag;
        return new ProtoMessage() {
            @Override public int tag() { return value; }
            @Override public Class<? extends Annotation> annotationType() { return ProtoMessage.class; }
            @Override public boolean equals(Object o) { return o instanceof ProtoMessage && ((ProtoMessage) o).tag() == value; }
            @Override public int hashCode() { return (127 * "tag".hashCode()) ^ value; }
            @Override public String toString() { return "@app.model.ProtoMessage(tag=" + value + ")"; }
        };
    }
}
