package unnamed

/** Writes buffers to a channel; TaggedAction's tag-24 loop is built for one. */
interface ChannelWriter
