// Stand-in: the image-available listener that CameraX's ProcessingImageReader (stand-in m_2) hands
// on to its user's listener (u.i_2 kind 2); this$0 is the reader itself, an ImageReaderProxy.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class m_2$b {
    /** The reader whose images became available. */
    public final ImageReaderProxy this$0;

    public m_2$b(ImageReaderProxy reader) {
        this.this$0 = reader;
    }
}
