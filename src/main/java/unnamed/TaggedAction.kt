/*
 * Implements many unrelated one-argument callbacks in one class: invoke switches on the tag byte,
 * casts the two captured values and the argument to the types that branch needs, and runs that
 * branch's body. Most branches return Unit. Tags 1, 4, 5, 8, 12 and 26 return a Boolean, a holder,
 * a dispose action, a modifier or a view. Tag 28 and the final branch share the selected-GIF
 * holder: the first sets it, the second sends and clears it. Any tag outside 0 to 28 falls to the
 * final branch.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.nio.channels.WritableByteChannel
import java.util.Arrays
import android.content.Context
import android.net.Uri
import android.util.Size
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.revenuecat.purchases.Offerings
import com.calvalio.droid.auto_go.AutoGOScreen
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import com.calvalio.droid.shared.model.cpp.royale.RoyaleStoreSubscriptionStatus
import com.calvalio.droid.shared.ui.AnimatedMapView
import com.calvalio.droid.shared.ui.BottomSheetButton
import com.calvalio.droid.shared.util.ResultHolder
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.conversation.ReactionInputView
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.upload.data.MediaData
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.client.plugins.cookies.matches
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.SendChannel
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Brush

// One callback class for many call sites: [tag] selects the body, [first] and [second] are the captured values.
class TaggedAction(
    val first: Any,
    val second: Any,
    val tag: Byte
) : Action1<Any?> {

    /**
     * Builds the tag 24 branch, capturing the write counter as first and the channel as second.
     */
    constructor(writer: ChannelWriter, written: Ref.IntRef, channel: WritableByteChannel) : this(written, channel, 24)

    override fun invoke(param: Any?): Any? = when (tag) {
        28.toByte() -> {
            val launcher = first as ActivityResultLauncher<IntercomPreviewArgs>
            val selectedGif = second as MutableValue<Any?>
            val gifBlock = param as Block
            // Records the picked GIF so the final branch can send it later.
            selectedGif.value = MediaData.Gif(
                gifBlock.url,
                gifBlock.width,
                gifBlock.height,
                gifBlock.attribution
            )

            // Only https URLs are turned into a NetworkFile preview.
            val url = gifBlock.url
            val previewUri = Uri.parse(url)
            // A non-https URL yields no file, so the preview still launches, but with an empty
            // list.
            val previewFile = if (PreviewFileUtils.isValidHttpsUri(previewUri)) {
                IntercomPreviewFile.NetworkFile(url, "image/gif")
            } else {
                PreviewFileUtils.logger.e("Rejected non-https preview URL (scheme=${previewUri.scheme})")
                null
            }

            launcher.launch(
                IntercomPreviewArgs(listOfNotNull(previewFile), isReadOnly = true)
            )
            Unit
        }
        27.toByte() -> {
            // Passes the conversationId read from the current value of second's O0 state, with a
            // fixed source label.
            io.intercom.android.sdk.m5.navigation.p.b(
                first as RouteController,
                param as TicketType,
                ((second as io.intercom.android.sdk.m5.conversation.m).O0.value as ConversationState).conversationId,
                "from_conversation"
            )
            Unit
        }
        26.toByte() -> {
            val reactions = first as DerivedStateOwner<*>
            val listener = second as ReactionListener
            val context = param as Context
            val view = ReactionInputView(context, null, 0)
            // The view gets the reaction list from the derived state's current value plus the
            // listener, and is returned as the result.
            view.d((reactions.value as ReactionSet).reactions, listener)
            view
        }
        25.toByte() -> {
            // The throwable is only cast; first receives the holder's result either way.
            param as Throwable?
            (first as Action1<Any?>).invoke(
                (second as ResultHolder).result
            )
            Unit
        }
        24.toByte() -> {
            val buffer = param as ByteBuffer
            // Writes until the buffer is empty. The inner loop stops when a write returns 0, and
            // the outer loop then retries. With 10 bytes and writes of 6 then 4, the counter ends
            // at 4 and nothing is left.
            while (buffer.hasRemaining()) {
                do {
                    (first as Ref.IntRef).element = (second as WritableByteChannel).write(buffer)
                } while (buffer.hasRemaining() && (first as Ref.IntRef).element > 0)
            }
            Unit
        }
        23.toByte() -> {
            (first as Ref.IntRef).element = (second as ReadableByteChannel).read(param as ByteBuffer)
            Unit
        }
        22.toByte() -> {
            (param as Throwable?)?.let {
                (first as ByteChannel).cancel(it)
                (second as ByteChannel).cancel(it)
            }
            Unit
        }
        21.toByte() -> {
            (param as Throwable?)?.let {
                (first as ByteWriteChannel).close(it)
                (second as ByteChannel).close(it)
            }
            Unit
        }
        20.toByte() -> {
            param as Throwable?
            ((first as ListOwner).items as ArrayBackedList).remove(second as ListEntry)
            Unit
        }
        19.toByte() -> {
            param as View
            (first as View.OnClickListener).onClick(second as BottomSheetButton)
            Unit
        }
        18.toByte() -> {
            val scope = (param as DrawingScope) as DrawReceiver
            // Content is drawn first so the brushed path lands on top of it.
            scope.drawContent()
            DrawingScope.drawPathDefault(
                scope,
                (first as PathOutline).path,
                second as Brush,
                0f,
                null,
                60
            )
            Unit
        }
        17.toByte() -> {
            val scope = (param as DrawingScope) as DrawReceiver
            scope.drawContent()
            DrawingScope.drawPathDefault(
                scope,
                first as PathWrapper,
                second as Brush,
                0f,
                null,
                60
            )
            Unit
        }
        16.toByte() -> {
            // Places the captured placeable at the scope's origin.
            with(param as PlacementScope) { (first as Placeable).place(0, 0) }
            Unit
        }
        15.toByte() -> {
            ((param as Offerings).get((first as String))?.availablePackages?.takeIf { it.isNotEmpty() })?.let {
                (second as Action1<Any?>).invoke(
                    param.get(first as String)
                )
            }
            Unit
        }
        14.toByte() -> {
            (second as Action1<Any?>).invoke(
                String.format(
                    "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                    *Arrays.copyOf(
                        arrayOf<Any?>(
                            (param as RoyaleStoreSubscriptionStatus?)?.productIdentifier ?: "",
                            (first as androidx.fragment.app.FragmentActivity).packageName
                        ),
                        2
                    )
                )
            )
            Unit
        }
        13.toByte() -> {
            val previous = first
            val current = param
            // Structural inequality against the fixed first value gates the call, so every value
            // unequal to first triggers it.
            if (previous != current) {
                (second as Action1<Any?>).invoke(current)
            }
            Unit
        }
        12.toByte() -> {
            param as EffectScope
            (first as Lifecycle).addObserver(second as LifecycleObserver)
            DisposeAction(Pair(first, second), 3)
        }
        11.toByte() -> {
            val holder = first as JobHolder
            val waiter = second as ContinuationHolder
            param as CompletionEvent
            // Cancels and forgets the job, then resumes the waiter; clearing continuation keeps a
            // later event from resuming it a second time.
            holder.job?.cancel()
            holder.job = null
            waiter.continuation?.resume(Unit)
            waiter.continuation = null
            Unit
        }
        10.toByte() -> {
            // translationY is 20 dp times (1 - progress): at density 2 and progress 0.25 that is
            // 40 - 10 = 30 px, reaching 0 at progress 1.
            val progress = ((first as androidx.compose.animation.core.a).e() as Number).toFloat()
            param as LayerScope
            (param as LayerScopeImpl).setTranslationY(
                with(second as Density) { Dp(20f).toPx() - Dp(20f).toPx() * progress }
            )
            Unit
        }
        9.toByte() -> {
            param as Int
            ((first as AutoGOScreen).selectedIndex as MutableIntState).intValue = (second as IndexedValue<*>).index
            Unit
        }
        8.toByte() -> {
            val fl = first as Size
            param as Modifier3
            with(second as Density) {
                // Converts the pixel size to dp with the captured density: 200 by 100 px at
                // density 2 gives 100 by 50.
                SizeModifiers.sizeExact(param, fl.width.toDp().value, fl.height.toDp().value)
            }
        }
        7.toByte() -> {
            param as UserAction
            (first as PlacemarkViewModel).tapCalloutAction?.let { action ->
                (second as AnimatedMapView).actionHandler?.invoke(action)
            }
            Unit
        }
        6.toByte() -> {
            (first as androidx.compose.ui.node.d).h0(
                (param as Modifier3)
                    .then(second as Modifier3))
            Unit
        }
        5.toByte() -> {
            (first as WindowView).setPositionProvider(second as PositionProvider)
            (first as WindowView).refresh()
            param as EffectScope
            DisposeAction(null, 1)
        }
        4.toByte() -> {
            param as LayoutCoordinates
            // The coordinates are not read; the holder pairs the provider with a tag 5 callback
            // over second.
            StateHolder5(
                first as InputConnectionProvider,
                TaggedCallback(
                    second as androidx.compose.ui.platform.b,
                    5
                )
            )
        }
        3.toByte() -> {
            val node = first as androidx.compose.foundation.gestures.f
            // The packed offset is scaled by -1 when G1() is true, else by 1. For Vertical B the
            // low 32 bits are read as the float, otherwise the high 32 bits. An unflipped value
            // with 3f high and 5f low sends R0.e(5f) when vertical and R0.e(3f) otherwise.
            val delta = ColorValue2.scaled((param as PackedOffset).packed, if (node.G1()) -1f else 1f)
            (second as SendChannel<Any?>).trySend(
                node.R0.e(
                    Float.fromBits(
                        if (node.B == Orientation.Vertical)
                            (delta and 0xffffffffL).toInt()
                        else
                            (delta shr 32).toInt()
                    )
                )
            )
            Unit
        }
        2.toByte() -> {
            // Registration repeats on every ON_RESUME; other events are ignored.
            if ((param as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                (first as AccessibilityStateHolder).register(second as AccessibilityManager)
            }
            Unit
        }
        1.toByte() -> {
            param as CookieEntry
            (first as Cookie).name == ((param).cookie).name &&
                    ((param).cookie).matches(second as Url)
        }
        0.toByte() -> {
            param as Throwable?
            (first as MutableSharedFlow<Any?>).tryEmit(second)
            Unit
        }
        else -> {
            val conversation = first as io.intercom.android.sdk.m5.conversation.m
            val selectedGif = second as MutableValue<Any?>
            val uris = param as List<*>
            // Sends only when the list's first element is a non-null URI and a GIF is selected.
            // The selection is then cleared, so a given GIF is sent once.
            if ((uris.firstOrNull() as Uri?) != null && (selectedGif.value as MediaData.Gif?) != null) {
                val value = selectedGif.value as MediaData.Gif
                conversation.p(value)
                selectedGif.value = null
            }
            Unit
        }
    }
}
