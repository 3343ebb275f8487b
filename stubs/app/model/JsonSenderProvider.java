// Stand-in: a declaration of ML Kit's internal lambda that makes the JSON-encoded byte[] transport of the ML Kit log source from a TransportFactory.
package app.model;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonSenderProvider implements Provider<Transport<byte[]>> {
    private final TransportFactory factory;

    public JsonSenderProvider(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public Transport<byte[]> get() {
        return factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), bytes -> bytes);
    }
}
