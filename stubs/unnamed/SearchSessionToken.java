// Stand-in for Google Places' com.google.android.libraries.places.api.model.AutocompleteSessionToken under the name
// the recovered code gives it: one search session's token, a fresh random id.
package unnamed;

import java.util.UUID;

public final class SearchSessionToken {
    public final String token = UUID.randomUUID().toString();

    @Override
    public String toString() {
        return token;
    }
}
