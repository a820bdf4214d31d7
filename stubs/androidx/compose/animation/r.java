// Stand-in for androidx.compose.animation's shared transition scope under its minified name (r): b, the
// shared element entries (s) of the scope.
package androidx.compose.animation;

import java.util.ArrayList;
import java.util.List;

public class r {
    private final List<s> entries = new ArrayList<>();

    public List<s> b() {
        return entries;
    }
}
