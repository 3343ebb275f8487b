// Stand-in: a declaration of protobuf-lite's AbstractParser, with only parsePartial.
package protolite;

public abstract class BaseParser {
    public abstract Object parsePartial(InputReader input, ExtensionLookup registry) throws InvalidMessageException;
}
