package unnamed

/** A push message to show as a notification: its key (one notification per key), title and text. */
class NotificationPayload(@JvmField val key: String, @JvmField val title: String?, @JvmField val text: String?)
