// Stand-in: a declaration of protobuf-lite's InvalidProtocolBufferException, with the partly parsed message it carries.
package protolite;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public BaseMessage unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }
}
