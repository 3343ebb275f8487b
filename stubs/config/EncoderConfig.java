// Stand-in: a declaration of firebase-encoders' EncoderConfig in the raw, single-method form that app/model/EncoderRegistry implements.
package config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, ObjectEncoder encoder);
}
