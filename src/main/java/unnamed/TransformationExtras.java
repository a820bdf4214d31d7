package unnamed;

import java.util.Collections;

/**
 * The image request extra that lists the request's transformations; none by default.
 */
public final class TransformationExtras {
    public static final ImageDecoderConfig transformations = new ImageDecoderConfig(Collections.emptyList());

    private TransformationExtras() {
    }
}
