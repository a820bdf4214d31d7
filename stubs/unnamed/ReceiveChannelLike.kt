// Stand-in for kotlinx.coroutines' Channel as the lowered code names it (the channel a producer
// coroutine sends into and its collector receives from): the real Channel of kotlinx-coroutines.
package unnamed

import kotlinx.coroutines.channels.Channel

interface ReceiveChannelLike : Channel<Any?>
