package ks;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import vs.BufferedSource;
import vs.c0_2;
import vs.f_2;
import vs.h_2;
import vs.j0_2;
import vs.k0_2;

/**
 * Source that copies every byte it reads into a cache sink. A read failure or an early close
 * aborts the cache edit instead of leaving a partial copy.
 */
public final class b_2 implements j0_2 {

    public final h_2 g;

    public final BufferedSource e;

    public final c_2 f;

    /**
     * Set once the copy has finished or been aborted, so abort and sink close each run at most
     * once.
     */
    public boolean d;

    public b_2(BufferedSource bufferedSource, is.c_2.d_2 cacheEditor, c0_2 bufferedSink) {
        this.e = bufferedSource;
        this.f = cacheEditor;
        this.g = bufferedSink;
    }

    @Override
    public final void close() throws IOException {
        // If the end was not reached, the edit is aborted unless js.c_2.h returns true.
        if (!this.d && !js.c_2.h(this, TimeUnit.MILLISECONDS)) {
            this.d = true;
            this.f.abort();
        }
        this.e.close();
    }

    @Override
    public final long e1(f_2 sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.e.e1(sink, byteCount);
        }
        catch (IOException ex) {
            if (!this.d) {
                this.d = true;
                this.f.abort();
            }
            throw ex;
        }
        h_2 copySink = this.g;
        if (bytesRead != -1) {
            long size = sink.e;
            // Copies the bytes just appended at the tail. For example, a size of 100 after reading
            // 30 copies offsets 70 to 99.
            sink.d(size - bytesRead, bytesRead, copySink.s());
            copySink.e0();
            return bytesRead;
        } else if (this.d) {
            return -1;
        } else {
            this.d = true;
            copySink.close();
            return -1;
        }
    }

    @Override
    public final k0_2 timeout() {
        return this.e.timeout();
    }
}
