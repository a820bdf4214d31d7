/*
 * Runs one of five behaviours chosen by the byte tag arg0, each casting the six untyped fields
 * arg1 to arg6 to the types its branch needs. The branches cover: a callback gated on a ready
 * screen state, launching an attachment preview activity, syncing a saved-state holder with its
 * registry, toggling one item in a selection set and emitting the updated action, and forwarding
 * results to a controller. Every field is fixed at construction, so invoke can be called
 * repeatedly with the same inputs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.calvalio.droid.shared.compose.component.ComposeComponents
import sydeto.java.src.SelectionGridComponent
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.m5.preview.data.DownloadState
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile

/**
 * The meaning and type of arg1 to arg6 depend entirely on arg0, and a mismatched combination fails
 * with ClassCastException inside invoke.
 */
class ActionLambda2(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val arg6: Any?,
    @JvmField val arg0: Byte,
) : Action0 {
    override fun invoke(): Any? {
        // Tags 0 to 3 select the explicit branches, and every other value, including negatives,
        // falls through to the final else.
        return when (arg0.toInt()) {
            0 -> {
                val state = arg1 as ScreenState
                val onSelected = arg2 as Action0
                val scope = arg3 as TaskScope
                val layoutState = arg4 as LayoutStateHolder
                val firstState = arg5 as MutableValue
                val secondState = arg6 as MutableValue
                // For any state other than ScreenStateReady, neither onSelected nor f.d runs and
                // the branch just returns Unit.
                if (state is ScreenStateReady) {
                    onSelected.invoke()
                    io.intercom.android.sdk.m5.conversation.ui.f.d(scope, layoutState, firstState, secondState)
                }
                Unit
            }

            1 -> {
                val context = arg1 as Context
                val attachment = arg2 as BlockAttachment
                val teamName = arg3 as String
                val admin = arg4 as String
                val isActive = arg5 as String
                val botLabel = arg6 as String
                val url = attachment.url
                val parsed: Uri = Uri.parse(url)
                // Only https attachments are offered for preview
                val networkFile: IntercomPreviewFile.NetworkFile? =
                    if (!Previews.isValidHttpsUri(parsed)) {
                        Previews.logger.e(("Rejected non-https preview URL (scheme=" + parsed.scheme) + ")")
                        null
                    } else IntercomPreviewFile.NetworkFile(
                        url,
                        "application/pdf"
                    )
                val singletonList = CollectionsUtil.toListOrEmpty(networkFile)
                // z6 is computed from the raw url, not from the https check, so an http URL gives
                // no preview file but still sets this flag to true.
                val z6 = attachment.url.isNotEmpty()
                val downloadState = DownloadState(
                    teamName,
                    admin,
                    isActive,
                    botLabel,
                    z6
                )
                context.startActivity(
                    ObjectUtils.createIntent(
                        context,
                        IntercomPreviewArgs(
                            singletonList,
                            downloadState = downloadState
                        )
                    )
                )
                Unit
            }

            2 -> {
                val holder = arg1 as SavedStateHolder
                val saver = arg2 as StateSaver
                val registry = arg3 as StateRegistry
                val key = arg4 as String
                val inputs = arg6 as Array<Any?>
                var changed = false
                // The registry is compared by identity and the key by value through areEqual, and
                // only these two comparisons can set changed.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    changed = true
                }
                if (!ObjectUtils.areEqual(holder.key, key)) {
                    holder.key = key
                    changed = true
                }
                // saver, value and inputs are overwritten on every call but never set changed, so
                // a change to them alone does not re-register.
                holder.saver = saver
                holder.value = arg5
                holder.inputs = inputs
                // Re-register the entry when the registry or key changed
                val entry = holder.entry
                // With no entry yet, nothing is unregistered or registered here even when the
                // registry or key changed.
                if (entry != null && changed) {
                    (entry as RegistryEntryImpl).unregister()
                    holder.entry = null
                    holder.register()
                }
                Unit
            }

            3 -> {
                val projection: String = arg1 as String
                val recorder = arg2 as EventRecorder
                val event = arg3 as Action1
                val selectionGridComponent = arg4 as SelectionGridComponent
                val loadingState: DerivedStateOwner = arg5 as MutableValue
                val selectionState = arg6 as MutableValue
                // While loading is true, a tap changes nothing and emits no event.
                if (!(loadingState.value as Boolean)) {
                    val linkedHashSet: LinkedHashSet<*>
                    // This toggles membership: with selection {"a"}, projection "a" gives {} and
                    // records 22, while projection "b" gives {"a","b"} and records 21.
                    if ((selectionState.value as Set<Any?>).contains(projection)) {
                        (recorder as AnalyticsEventRecorder).recordUserActionEvent(22)
                        linkedHashSet = SetUtils.minus(selectionState.value as Set<Any?>, projection)
                    } else {
                        (recorder as AnalyticsEventRecorder).recordUserActionEvent(21)
                        linkedHashSet = SetUtils.plus(selectionState.value as Set<Any?>, projection)
                    }
                    // The new set is stored before the event is built, so the JSON sent reflects
                    // the selection after the toggle.
                    selectionState.value = linkedHashSet
                    event.invoke(
                        selectionGridComponent.selectGridItemUserAction.copy(
                            data = ComposeComponents.selectedItemIdsToJson(selectionState.value as Set<Any?>)
                        )
                    )
                }
                Unit
            }

            else -> (arg1 as GcoreApiController).handleResult(
                arg2 as ResultSource,
                arg3 as ArrayList<*>,
                arg4 as LinkedHashMap<*, *>,
                arg5 as List<*>,
                arg6 as ArrayList<*>
            )
        }
    }
}
