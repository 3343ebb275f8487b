// Stand-in: a declaration of protobuf-lite's ExtensionRegistryLite (no extensions are looked up here).
package protolite;

public class ExtensionLookup {
}
