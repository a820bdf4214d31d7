package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * No extractor accepted the stream: the stream's uri and what each extractor said about its
 * sniff.
 */
public final class UnrecognizedInputFormatException extends ParserException {
    public final Uri uri;
    public final List sniffFailureDetails;

    public UnrecognizedInputFormatException(String message, Uri uri, List sniffFailureDetails) {
        super(message, null, false, 1);
        this.uri = uri;
        this.sniffFailureDetails = sniffFailureDetails;
    }
}
