package com.calvalio.droid.shared.ui.dragtodismisslayout

/**
 * The drag-to-dismiss listener under the name this package's users import.
 */
typealias DragToDismissListener = dragtodismiss.DragToDismissListener
