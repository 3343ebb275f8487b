// Stand-in: a declaration of ML Kit's shaded copy of the firebase-encoders @Protobuf field annotation, with only the member that the app/model log encoders and proto.FieldTag use.
package app.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoMessage {
    int tag();
}
