// Stand-in: a declaration of the session provider type returned by app/bridge/AppEntryPoint.java
// (a decompiled library internal under an invented name, not served), with only what that file
// uses: the type itself, no members.
package sessions;

public interface SessionProvider {
}
