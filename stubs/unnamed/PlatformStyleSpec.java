// Stand-in for Compose text's PlatformSpanStyle (androidx.compose.ui.text), under the name the
// re-homed span style code gives it: a span's platform-specific style, which Android leaves empty.
package unnamed;

public final class PlatformStyleSpec {
}
