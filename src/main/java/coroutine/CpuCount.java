package coroutine;

public final class CpuCount {
    /**
     * Read once at class load; later processor count changes are not seen.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
