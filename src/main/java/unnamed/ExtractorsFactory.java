/*
 * Supplies container extractors; by default the Uri-and-map variant ignores both arguments.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    ContainerExtractor[] createDefaultExtractors();

    default ContainerExtractor[] createExtractors(Uri uri, Map map) {
        return createDefaultExtractors();
    }
}
