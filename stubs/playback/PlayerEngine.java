// Stand-in: a declaration of media3's player implementation (androidx.media3.exoplayer.ExoPlayerImpl,
// package-private in the served library), with only the static field that app.dispatch.ValueAdapter
// reads.
package playback;

public final class PlayerEngine {
    /** A static value of the player class; reading it only loads the class. */
    public static int instanceMarker;

    private PlayerEngine() {
    }
}
