package sydeto.java.src

/** The service alerts subscription bottom sheet: its header and the button that closes it when the choices are done. */
data class ServiceAlertsSubscriptionSheet(
    val header: BottomSheetHeader,
    val allDoneButton: TextButton,
)
