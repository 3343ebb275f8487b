/*
 * Wraps a source so every byte read is also copied into a second sink, and ends or abandons the
 * CacheRequest f depending on how reading ends. Reaching the end of input closes the copy sink,
 * while a read error or an early close aborts f. Flag d records that one of these outcomes
 * happened, so neither runs twice.
 */
package ks;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class b_2 implements Source {

    public final BufferedSink g;

    public final BufferedSource e;

    public final CacheRequest f;

    public boolean d;

    public b_2(BufferedSource bufferedSource, CacheRequest cacheEditor, BufferedSink bufferedSink) {
        this.e = bufferedSource;
        this.f = cacheEditor;
        this.g = bufferedSink;
    }

    @Override
    public final void close() throws IOException {
        // If the end was not reached, the edit is aborted unless Util.discard returns true.
        if (!this.d && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.d = true;
            this.f.abort();
        }
        // The upstream source is closed in every case, after any abort.
        this.e.close();
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.e.read(sink, byteCount);
        }
        catch (IOException ex) {
            if (!this.d) {
                this.d = true;
                this.f.abort();
            }
            throw ex;
        }
        BufferedSink copySink = this.g;
        if (bytesRead != -1) {
            long size = sink.size();
            // Only the newly read tail is copied: if sink held 100 bytes and 30 were read, size is
            // 130 and bytes 100 to 129 are copied.
            sink.copyTo(copySink.getBuffer(), size - bytesRead, bytesRead);
            copySink.emitCompleteSegments();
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
    public final Timeout timeout() {
        return this.e.timeout();
    }
}
