// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for media3's ID3 frame predicate: given the major version and the four id bytes,
// says whether a frame is decoded.
package metadata;

public interface FrameFilter {
    boolean a(int majorVersion, int id0, int id1, int id2, int id3);
}
