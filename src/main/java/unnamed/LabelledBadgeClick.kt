package unnamed

/** The click action of ArrayUtils.LabelledBadge: runs onClick. */
class LabelledBadgeClick(@JvmField val onClick: Function0<*>, @JvmField val tag: Byte) : () -> Any? {
    override fun invoke(): Any? {
        onClick.invoke()
        return Unit
    }
}
