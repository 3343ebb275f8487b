// Stand-in: a declaration of the key type that app/bridge/ComponentFactory.java takes (a decompiled
// library internal under an invented name, not served), with only what that file uses: the type
// itself, no members.
package keys;

public interface ComponentKey {
}
