// Stand-in for coil-gif's FrameDelayRewritingSource under the name the re-homed code in `unnamed`
// gives it: the GIF's bytes pass through as they are (frame delays are not rewritten).
package unnamed;

import okio.ForwardingSource;
import okio.Source;

public final class ForwardingSourceWrapper extends ForwardingSource {
    public ForwardingSourceWrapper(Source delegate) {
        super(delegate);
    }
}
