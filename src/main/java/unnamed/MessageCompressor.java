package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Compresses a message stream: what is written to the returned stream reaches output compressed. */
public interface MessageCompressor {
    OutputStream compress(OutputStream output) throws IOException;
}
