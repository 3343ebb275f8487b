// Stand-in: a CameraX internal class of the a0 group (camera-core's processing package, as R8 named
// it) whose lambda u.i_2 kind 3 holds; the receiver is only null-checked, so no member is declared.
package a0;

public final class h_2 {
}
