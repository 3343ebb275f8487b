// Stand-in: a declaration of the entry-point interface that app/bridge/AppEntryPoint.java extends
// (a decompiled library internal under an invented name, not served), with only what that file
// uses: the type itself, no members.
package base;

public interface BaseEntryPoint {
}
