/*
 * Wraps a channel transport with a reference count that starts at 1. close() decrements the count
 * and closes the underlying channel when the count reaches zero; newStream is forwarded unchanged.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedChannel implements ReferenceCounted {
  public final ChannelTransport channel;
  public final AtomicInteger refCount = new AtomicInteger(1);

  public RefCountedChannel(ChannelTransport channel) {
    super();
    this.channel = channel;
  }

  @Override
  public final void close() {
    // Starting from 1, the first close drops the count to 0 and closes the channel. A second close
    // gives -1, which fails the check below.
    int count =  this.refCount.decrementAndGet();
    // The check passes only while count >= 0; count is also the value formatted into the message.
    PreconditionUtils.checkIntArgument(count, "Reference count has gone negative: %s", count >= 0);
    if (count == 0) {
      channel.close();
    }
  }

  @Override
  public final ConnectionFuture newStream(SocketAddress address, ConnectOptions options, LogHolder headers) {
    return this.channel.newStream(address, options, headers);
  }
}
