package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Decompresses a message stream: the returned stream reads input's content uncompressed. */
public interface MessageDecompressor {
    InputStream decompress(InputStream input) throws IOException;
}
