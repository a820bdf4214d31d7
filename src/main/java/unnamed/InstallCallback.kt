package unnamed

/** The role of a listener told about a module install: TaggedMultiListener takes it with its status update. */
interface InstallCallback
