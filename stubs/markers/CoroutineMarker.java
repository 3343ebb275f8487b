// Stand-in: a declaration of kotlinx.coroutines' _COROUTINE._BOUNDARY marker class (package-private in the served jar, so it cannot be named from here), with no members; coroutine/CoroutineDebug reads only its simple name.
package markers;

/**
 * Its simple name here is CoroutineMarker, not _BOUNDARY as in kotlinx.coroutines.
 */
public final class CoroutineMarker {
}
