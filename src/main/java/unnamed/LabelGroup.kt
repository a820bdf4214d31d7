package unnamed

/** The labels of a share sheet's preview card. */
class LabelGroup
