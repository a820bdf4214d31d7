/*
 * A zero-argument callable that dispatches on kind to one of 29 numbered actions or a fallback,
 * casting target and argument to whatever types that action needs. Most branches call a handler or
 * service and return Unit. Others return a value: the result of CancelWorkRunnable.forId, a
 * one-pair list, a slot-table lookup, a Timestamp or an enum descriptor. The casts are not checked
 * against kind, so a kind built with mismatched target or argument types fails with
 * ClassCastException only when invoked.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window

import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable

import com.calvalio.droid.end_of_ride_prompt.service.EndOfRidePromptBusinessService
import com.calvalio.droid.favorite.service.FavoriteEditorBusinessService
import com.calvalio.droid.shared.model.cpp.UserAction

import sydeto.java.src.Checkbox
import sydeto.java.src.ContextMenuItem
import sydeto.java.src.NearbyETAButton

import io.intercom.android.sdk.m5.home.data.Link
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.survey.model.SurveyData

import java.util.UUID

import kotlin.jvm.internal.Ref

public class SwitchActionLambda(
    public val target: Any?,
    public val argument: Any?,
    public val kind: Byte,
) : ne4<Any?> {

    override operator fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> {
                val b = target as androidx.camera.camera2.pipe.graph.a
                val c = argument as GraphNodeImpl
                b.v.d(c)
                Unit
            }
            // The object made by forId is returned to the caller and is not run here.
            1 -> CancelWorkRunnable.forId(argument as UUID, target as WorkManagerImpl)
            2 -> {
                val b = target as Checkbox
                val c = argument as Action1<UserAction>
                val userAction = b.userAction
                // A null userAction means the callback is not invoked at all.
                if (userAction != null) c.invoke(userAction)
                Unit
            }
            3 -> {
                val b = target as ClipboardHost
                val c = argument as Part
                val logger = PartRenderer.logger
                // The cast to PlatformClipboardHost sits inside the try block, so any other host
                // type is caught as an Exception and logged; no failure escapes this branch.
                try {
                    (b as PlatformClipboardHost).setClip(ClipDataFactory.fromPart(c))
                } catch (e: SecurityException) {
                    logger.error("Clipboard access denied due to user restrictions: ${e.message}")
                } catch (e: Exception) {
                    logger.error(ErrorText.appendMessage(e, StringBuilder("Failed to copy message to clipboard: ")))
                }
                Unit
            }
            4 -> {
                (target as Action1<Any?>).invoke((argument as DerivedStateOwner<*>).value)
                Unit
            }
            5 -> listOf(Pair(target, argument as ClassMetadata))
            6 -> {
                val b = target as ComposerHolder<*>
                val c = argument
                val a = b.composer
                val c2 = a.slotTable
                // Readers are closed in finally blocks, so a search that throws still releases
                // them.
                val c3 = c2.openReader()
                val slotPosition = try {
                    var position: SlotPosition? = null
                    var i = 0
                    loop@ while (i < c2.groupsSize) {
                        // A group matches if its node is the argument itself or a GroupEntry whose
                        // value is that argument, compared by identity.
                        val isMatch = if (c3.hasNode(i)) {
                            val slot = c3.node(i)
                            when {
                                slot === c -> true
                                (slot as? GroupEntry)?.value === c -> true
                                else -> false
                            }
                        } else {
                            false
                        }
                        when {
                            isMatch -> {
                                // A match on the node records a null slot, whereas a match inside
                                // the group's data records the slot index.
                                position = SlotPosition(i, null)
                                break@loop
                            }
                            else -> {
                                val c4 = c3.groups
                                val groupSlotIndex = SlotGroups.dataIndex(i, c4)
                                val j = i + 1
                                // The slot count is the next group's value at j*5+4, or slotsSize
                                // for the last group, minus this group's data index; for example,
                                // 14 minus 10 gives slots 0 to 3.
                                val groupSlotCount =
                                    (if (j < c3.groupCount) c4[(j * 5) + 4] else c3.slotsSize) - groupSlotIndex
                                var k = 0
                                while (k < groupSlotCount) {
                                    val h = c3.slot(i, k)
                                    val isInnerMatch = when {
                                        h === c -> true
                                        (h as? GroupEntry)?.value === c -> true
                                        else -> false
                                    }
                                    when {
                                        isInnerMatch -> {
                                            position = SlotPosition(i, k)
                                            break@loop
                                        }
                                        else -> k++
                                    }
                                }
                                // Group indexes are scanned in increasing order, so the first
                                // match in that order wins.
                                i = j
                            }
                        }
                    }
                    position
                } finally {
                    c3.close()
                }
                val valuesByGroup = when {
                    // When a position is found, a second reader gathers the values for that group
                    // and slot and appends them after the composer's base values; otherwise the
                    // list is empty.
                    null != slotPosition -> {
                        val k = slotPosition.group
                        val l = slotPosition.slot
                        val c5 = c2.openReader()
                        val valuesFor = try {
                            CoroutineIntrinsics.slotValues(c5, k, l)
                        } finally {
                            c5.close()
                        }
                        a.baseValues() + valuesFor
                    }
                    else -> emptyList()
                }
                ChildrenResult(valuesByGroup, a.source)
            }
            7 -> {
                (target as Action1<Any?>).invoke((argument as ContextMenuItem).action)
                Unit
            }
            8 -> {
                (target as Action1<String?>).invoke((argument as ConversationEndedCta).linkedConversationId)
                Unit
            }
            9 -> {
                val b = target as RouteController
                // The flag is read from the ref when this runs, so changes made after construction
                // are seen.
                val c = argument as Ref.BooleanRef
                io.intercom.android.sdk.m5.navigation.p.g(
                    b,
                    TransitionArgs(
                        EnterTransitionStyle.SLIDE_UP,
                        ExitTransitionStyle.SLIDE_DOWN,
                        EnterTransitionStyle.NONE,
                        ExitTransitionStyle.NONE,
                    ),
                    c.element,
                    1
                )
                Unit
            }
            10 -> {
                val b = target as ConversationMarker
                val c = argument as ConversationSource
                // This branch returns whatever g produces, rather than Unit.
                io.intercom.android.sdk.m5.conversation.data.g(b.repository, b.settings, c)
            }
            11 -> {
                val b = target as io.intercom.android.sdk.m5.conversation.m
                val c = argument as Part
                val l = b.O0
                // The update is rebuilt from a fresh read on every pass and repeats while compareAndSet
                // returns false. Removing a uuid that is not present leaves the parts map
                // unchanged.
                do {
                    val old = l.value as ConversationState
                    // Editing a copy leaves the old state object untouched, which keeps the
                    // compareAndSet check against old valid.
                    val mutable: MutableMap<String, Any?> = old.pendingMessages.toMutableMap()
                    (mutable as MutableMap<Any?, Any?>).remove(c.getUuid())
                } while (!l.compareAndSet(old, old.copy(mutable)))
                Unit
            }
            12 -> {
                val b = target as ActivityResultLauncher<String>
                val c = argument as Context
                // From API 33 on, the runtime notification permission is requested through the
                // launcher; on older versions, which have no such permission, the app's details
                // settings screen is opened instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    b.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    // For a package named com.example, this builds the URI package:com.example.
                    val packageUri = Uri.fromParts("package", c.packageName, null)
                    val settingsIntent = Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        packageUri
                    )
                    c.startActivity(settingsIntent)
                }
                Unit
            }
            13 -> {
                val b = target as io.intercom.android.sdk.tickets.create.model.b
                val c = argument as LayoutStateHolder
                // The submission is reported before b.d receives a new model.a built from b and
                // the layout state, and a null b.g is sent as an empty string.
                b.f_2.submittedCreateTicketForm(
                    b.p,
                    b.g ?: "",
                    b.a.from
                )
                b.d(io.intercom.android.sdk.tickets.create.model.a(b, c))
                Unit
            }
            14 -> {
                (target as io.intercom.android.sdk.tickets.create.model.b).a(argument as List<Part>)
                Unit
            }
            15 -> {
                // The lambda is invoked at call time, and its TimeSpec is converted, packed and
                // wrapped as a Timestamp.
                Timestamp(
                    ValueConversions.toPacked(
                        (target as TimeSpecClock).convert((argument as Action0<TimeSpec>).invoke())
                    )
                )
            }
            16 -> {
                (target as ResourceLoadListener).onLoaded.invoke(argument as ResourceHandle)
                Unit
            }
            17 -> {
                (target as ListState).applyItem(argument as Selection, false)
                Unit
            }
            18 -> {
                val b = target as Action1<Any?>
                val c = argument as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
                // The option's value is turned into text, so a value of 4 becomes the answer "4".
                b.invoke(TextAnswer(c.value.toString()))
                Unit
            }
            19 -> {
                // Note the argument order: the projection results come first, then the service.
                EndOfRidePromptBusinessService.releaseResults(
                    target as MapViewProjectionResults,
                    argument as EndOfRidePromptBusinessService
                )
                Unit
            }
            20 -> {
                val b = target as EndOfRidePromptBusinessService
                val c = argument as EndOfRideProjectionCallback
                // The callback is released before the source it was registered on.
                EndOfRidePromptBusinessService.releaseCallback(b, b.source, c)
                EndOfRidePromptBusinessService.releaseSource(b, b.source)
                Unit
            }
            21 -> {
                val b = target as EnumDescriptorHolder
                val c = argument as String
                val e = b.descriptor as EnumTypeDescriptor?
                if (e == null) {
                    val array = b.values as Array<Enum<*>>
                    val descriptor = EnumTypeDescriptor(c, array.size)
                    for (r in array) descriptor.addElement(r.name, false)
                    descriptor
                } else {
                    e
                }
            }
            22 -> {
                val b = target as Header.Expanded.SocialAccount
                val c = argument as Context
                // Branches 22 to 24 open their URL with the same context and options; branch 23
                // also records the link-card click before opening.
                LinkOpener.open(
                    b.profileUrl,
                    c,
                    io.intercom.android.sdk.c.a().j.b(),
                    false
                )
                Unit
            }
            23 -> {
                val b = target as Link
                val c = argument as Context
                io.intercom.android.sdk.c.a().h().clickedExternalLinkCard()
                LinkOpener.open(
                    b.url,
                    c,
                    io.intercom.android.sdk.c.a().j.b(),
                    false
                )
                Unit
            }
            24 -> {
                val b = target as Ticket.TicketAttribute.FilesAttribute.File
                val c = argument as Context
                LinkOpener.open(
                    b.url,
                    c,
                    io.intercom.android.sdk.c.a().j.b(),
                    false
                )
                Unit
            }
            25 -> {
                FavoriteEditorBusinessService.releaseList(target as FavoriteEditorBusinessService, argument as String)
                Unit
            }
            26 -> {
                val b = target as FavoriteEditorBusinessService
                val c = argument as FavoriteListCallback
                FavoriteEditorBusinessService.releaseCallback(b, b.source, c)
                Unit
            }
            27 -> {
                // Setting light status bars to false asks for light-coloured status bar icons,
                // which suit a dark background.
                val b = target as Window
                val c = argument as View
                // The controller picks its implementation by API level itself.
                WindowInsetsControllerCompat(b, c).isAppearanceLightStatusBars = false
                Unit
            }
            28 -> {
                (target as Action1<Any?>).invoke((argument as NearbyETAButton).tapAction)
                Unit
            }
            else -> {
                (target as Ref.ObjectRef<Any?>).element = ViewInteropUtils.valueFor(
                    argument as androidx.compose.ui.viewinterop.d,
                    InteropDefaults.defaultValue
                )
                // The fallback branch stores its result in the target ref instead of returning it,
                // so callers read it from that ref afterwards.
                Unit
            }
        }
}
