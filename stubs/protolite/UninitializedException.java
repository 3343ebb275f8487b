// Stand-in: a declaration of protobuf-lite's UninitializedMessageException.
package protolite;

public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
