package unnamed

/**
 * Key under which designInfoProvider reads and writes its value.
 */
val designInfoKey = InfoTag<w23>("DesignInfoProvider")

var EventHandler.designInfoProvider: w23 by designInfoKey
