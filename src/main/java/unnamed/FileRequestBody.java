package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file sent as a request body, as it is on disk; its content type is not known here.
 */
public final class FileRequestBody extends RequestBody {
    public final File file;

    public FileRequestBody(File file) {
        this.file = file;
    }

    @Override
    public final long contentLength() {
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(this.file)) {
            sink.writeAll(source);
        }
    }
}
