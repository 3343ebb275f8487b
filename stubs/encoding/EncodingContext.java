// Stand-in: a declaration of firebase-encoders' ObjectEncoderContext taking the stand-in encoding.FieldDescriptor, with only the member that the app/model encoders call.
package encoding;

import java.io.IOException;

public interface EncodingContext {
    EncodingContext add(FieldDescriptor field, Object value) throws IOException;
}
