// Stand-in: a CameraX internal under its shortened name, read by androidx.activity.k_2 (an
// R8-merged Runnable); no served class matches it. Only the member called is declared.
package androidx.camera.core;

public class h_2 {
    /** The task that k_2 case 1 runs through c(). */
    public static class h_3 {
        private final Runnable task;

        public h_3(Runnable task) {
            this.task = task;
        }

        /** Runs the held task, if any. */
        public void c() {
            if (task != null) {
                task.run();
            }
        }
    }
}
