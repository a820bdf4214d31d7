package sydeto.java.src

/** The card of a network previewed before it is added: title, subtitle and up to two buttons. */
data class NetworkPreview(
    val title: Label,
    val subtitle: Label,
    val mainButton: TextButton,
    val secondaryButton: TextButton?,
)
