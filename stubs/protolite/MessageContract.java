// Stand-in: a declaration of protobuf-lite's MessageLiteOrBuilder (a marker here; none of its members are called through it).
package protolite;

public interface MessageContract {
}
