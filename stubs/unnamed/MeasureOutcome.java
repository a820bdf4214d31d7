// Stand-in for the result of a Compose measure pass (androidx.compose.foundation.layout's
// RowColumnMeasureHelperResult) as the lowered code in `unnamed` passes it on.
package unnamed;

public interface MeasureOutcome {
}
