/*
 * Value record for one composable's recompositions. State changes, duration, qualified name and
 * the auto-trace flag default to empty, zero or false.
 */
package unnamed

data class RecompositionEvent(
  val composableName: String,
  val tag: String,
  val recompositionCount: Int,
  val parameterChanges: List<ParameterChange>,
  val unstableParameters: List<String>,
  val stateChanges: List<StateChange> = emptyList(),
  val durationNanos: Long = 0L,
  val fqName: String = "",
  val isAutoTraced: Boolean = false,
)
