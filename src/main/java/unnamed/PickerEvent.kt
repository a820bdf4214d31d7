package unnamed

/** The event a time picker sends when a time is picked. */
class PickerEvent
