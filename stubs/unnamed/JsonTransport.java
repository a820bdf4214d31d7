// Stands in for Google datatransport's CCT transport backend: the encoder that writes a log request as JSON.
package unnamed;

import com.google.firebase.encoders.DataEncoder;

public final class JsonTransport {
    public final DataEncoder encoder;

    public JsonTransport(DataEncoder encoder) {
        this.encoder = encoder;
    }
}
