/*
 * Checks that the supplied required and optional label lists match the key counts of a
 * LabelledInstrument, passing each expected count, a message and the outcome to
 * TransitUiUtils.checkIntState.
 */
package unnamed;

import java.util.List;

public interface LabelValidator {
   default void validateLabels(LabelledInstrument labels, List requiredLabels, List optionalLabels) {
      // The condition is false for a null list or a size mismatch; with two required keys and a
      // three-element list it is false, and 2 is passed as the expected value.
      TransitUiUtils.checkIntState(labels.requiredLabelKeys.size(), "Incorrect number of required labels provided. Expected: %s", requiredLabels != null && requiredLabels.size() == labels.requiredLabelKeys.size());
      TransitUiUtils.checkIntState(labels.optionalLabelKeys.size(), "Incorrect number of optional labels provided. Expected: %s", optionalLabels != null && optionalLabels.size() == labels.optionalLabelKeys.size());
   }

   default void validateRequiredAndOptionalLabels(LabelledInstrument labels, long requiredSize, List requiredLabels, List optionalLabels) {
      TransitUiUtils.checkIntState(labels.requiredLabelKeys.size(), "Incorrect number of required labels provided. Expected: %s", requiredLabels != null && requiredLabels.size() == labels.requiredLabelKeys.size());
      TransitUiUtils.checkIntState(labels.optionalLabelKeys.size(), "Incorrect number of optional labels provided. Expected: %s", optionalLabels != null && optionalLabels.size() == labels.optionalLabelKeys.size());
   }
}
