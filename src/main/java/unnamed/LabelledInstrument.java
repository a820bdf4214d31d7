package unnamed;

import java.util.List;

/**
 * A metric instrument with the keys of the labels every record must carry and of those it may
 * carry; LabelValidator checks the label values given against them.
 */
public class LabelledInstrument {
    public final List requiredLabelKeys;
    public final List optionalLabelKeys;

    public LabelledInstrument(List requiredLabelKeys, List optionalLabelKeys) {
        this.requiredLabelKeys = requiredLabelKeys;
        this.optionalLabelKeys = optionalLabelKeys;
    }
}
