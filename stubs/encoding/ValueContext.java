// Stand-in: a declaration of firebase-encoders' ValueEncoderContext as ML Kit's shaded copy names it, with only the members that app/model/ValueEncoderContextImpl implements.
package encoding;

import java.io.IOException;

public interface ValueContext {
    ValueContext writeString(String value) throws IOException;

    ValueContext writeBoolean(boolean value) throws IOException;
}
