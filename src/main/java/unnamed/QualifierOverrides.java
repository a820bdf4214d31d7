package unnamed;

import java.util.Map;

/**
 * Qualifiers given explicitly for some type elements, by element index; they win over the
 * computed ones.
 */
public final class QualifierOverrides {
    public final Map byIndex;

    public QualifierOverrides(Map byIndex) {
        this.byIndex = byIndex;
    }
}
