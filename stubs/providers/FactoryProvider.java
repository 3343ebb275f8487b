// Stand-in: a declaration of ML Kit's R8-merged transport-provider lambda (kind 1 makes the proto-encoded byte[] transport of the ML Kit log source from a TransportFactory).
package providers;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class FactoryProvider implements Provider<Transport<byte[]>> {
    private final TransportFactory factory;
    private final int kind;

    public FactoryProvider(TransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Transport<byte[]> get() {
        String encoding = kind == 0 ? "json" : "proto";
        return factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of(encoding), bytes -> bytes);
    }
}
