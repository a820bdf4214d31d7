package unnamed

/** The notification channels TransitActivity creates, by id. */
object NotificationChannels {
    @JvmField
    val primary: String = "default"
}
