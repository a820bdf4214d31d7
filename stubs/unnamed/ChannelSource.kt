// Stand-in for ktor's JVM byte channel source under the name the re-homed code in `unnamed` uses: a
// readable NIO channel.
package unnamed

interface ChannelSource : java.nio.channels.ReadableByteChannel
