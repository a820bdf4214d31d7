package sydeto.java.src

/** The section that offers to restore earlier purchases. */
data class RoyaleSubscriptionRestoreSection(
    val title: Label,
    val body: Label,
    val restoreButton: TextButton,
)
