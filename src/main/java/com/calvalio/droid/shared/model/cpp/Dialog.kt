package com.calvalio.droid.shared.model.cpp

/**
 * An alert the engine asks the app to show: a title, a message and its buttons in order.
 */
class Dialog(
    @JvmField val actions: Array<DialogAction>,
    @JvmField val title: String?,
    @JvmField val message: String?,
) {
    /** The button shown under the message, when there is one. */
    @JvmField var button: sydeto.java.src.Button? = null
}
