// Stand-in for coil's DecodeResult under the name the re-homed image decoders in `unnamed` give it:
// the decoded drawable and whether it was sampled down from the source.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DecodeResult {
    public final Drawable drawable;
    public final boolean isSampled;

    public DecodeResult(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
