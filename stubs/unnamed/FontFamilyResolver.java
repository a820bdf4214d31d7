// Stand-in for the fallback configuration of androidx.compose.ui.text's font family resolver
// under the name the re-homed FontFamilies in `unnamed` gives it. Text is not laid out here, so it
// holds nothing.
package unnamed;

public final class FontFamilyResolver {
}
