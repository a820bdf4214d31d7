// Stand-in for media3's UnrecognizedInputFormatException: no extractor accepted the stream; the stream's uri and what each extractor said about its sniff.
package androidx.media3.exoplayer.source;

import android.net.Uri;

import androidx.media3.common.ParserException;

import java.util.List;

public final class UnrecognizedInputFormatException extends ParserException {
    public final Uri uri;
    public final List sniffFailureDetails;

    public UnrecognizedInputFormatException(String message, Uri uri, List sniffFailureDetails) {
        super(message, null, false);
        this.uri = uri;
        this.sniffFailureDetails = sniffFailureDetails;
    }
}
