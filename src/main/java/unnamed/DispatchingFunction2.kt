/*
 * Packs many unrelated two-argument callbacks into one class. It stores two captured objects and a
 * case number, and invoke casts them and its two arguments to the types the chosen case expects.
 * Most cases take a Composer and a changed-flags int and call one composable again with
 * updateChangedFlags of a fixed mask, instead of the flags they received. Cases 3, 11 and 12 test
 * the flags first and skip to the group end when shouldExecute says no. The remaining cases
 * forward an animation update, filter content-capture entries, provide composition locals, handle
 * a failed purchase, measure through subcomposition, fill an array of coroutine context elements
 * and hand a message on with a notification-permission flag. Case 10 builds a case-11 instance for
 * its subcomposed content.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.restorePurchasesWith
import com.calvalio.droid.auto_go.AutoGOScreen
import com.calvalio.droid.follow_eta.FollowETAScreen
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt
import com.calvalio.droid.shared.core.BillingUtilities.BuyCompletionResult
import com.calvalio.droid.shared.model.cpp.FriendPlacemark
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.AnimatedMapView
import com.calvalio.droid.shared.ui.marker.AvatarMarkerKt
import sydeto.java.src.AutoGO
import sydeto.java.src.Background
import sydeto.java.src.FaresSheet
import sydeto.java.src.FloatingAnimatedImage
import sydeto.java.src.FollowETA
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.models.Part
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef

/**
 * Shared two-argument lambda; [caseId] selects which behaviour runs.
 */
class DispatchingFunction2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val caseId: Byte
) : ComposeFunction2 {

    // The extra int is ignored.
    constructor(first: Any?, second: Any?, ignored: Int, caseId: Byte) : this(first, second, caseId)

    /**
     * Returns Unit in every case except 10, which returns the measurer's result unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases 3 and 12 compare rememberedValue against this marker to tell whether anything has
        // been remembered yet.
        val empty = Composer.Empty
        when (caseId.toInt()) {
            0 -> {
                val target = first as FloatAnimationCallback
                val ref = second as FloatRef
                val value = p1 as Float
                val velocity = p2 as Float
                (target as FloatAnimationCallbackImpl).update(value, velocity)
                // The value is also written to the shared FloatRef, so whoever holds that ref sees
                // the latest value passed to update.
                ref.element = value
                return Unit
            }
            1 -> {
                val selection = first as CaptureSelection
                val capture = second as androidx.compose.ui.contentcapture.c
                val id = p1 as Int
                val entry = p2 as CaptureEntry
                // Entries whose key is in the selection's filter are ignored. Any other entry is
                // passed to capture.k with its id, followed by a trySend of Unit on capture.g.
                if (!selection.filter.contains(entry.key)) {
                    capture.k(id, entry)
                    capture.g.trySend(Unit)
                }
                return Unit
            }
            2 -> {
                val modifier = first as Modifier3
                val content = second as ComposeFunction2
                val composer = p1 as Composer
                // p2 is only cast; the call passes updateChangedFlags(1) rather than p2. Cases 5
                // to 8, 13, 14, 16, 17 and 19 to 28 follow the same pattern with their own masks.
                p2 as Int
                ContentHost.host(updateChangedFlags(1), composer, content, modifier)
                return Unit
            }
            3 -> {
                val view = second as AnimatedMapView
                val composer = p1 as Composer
                val changed = p2 as Int
                // notSkipped is false only when the low two bits equal 2. For example, changed 6
                // (binary 110) gives false and changed 5 gives true. shouldExecute combines it
                // with bit 0 to decide between composing and skipping.
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                val state = composer as Composer
                if (state.shouldExecute(changedBit, notSkipped)) {
                    val placemark = first as FriendPlacemark
                    val avatar = placemark.avatar
                    val etaLabel = placemark.etaLabel
                    val displayRealTimeSymbol = placemark.displayRealTimeSymbol
                    val accessibility = placemark.accessibility
                    val tapAction = placemark.tapAction
                    val viewChanged = state.changedInstance(view)
                    // The tap callback is remembered across recompositions. It is rebuilt only
                    // when changedInstance reports a different view or nothing has been
                    // remembered, so an unchanged view keeps the same callback object.
                    var onTap = state.rememberedValue()
                    if (viewChanged || onTap === empty) {
                        onTap = MapViewCallback(view, 0.toByte())
                        state.updateRememberedValue(onTap)
                    }
                    AvatarMarkerKt.drawPlacemark(
                        avatar,
                        etaLabel,
                        displayRealTimeSymbol,
                        accessibility,
                        tapAction,
                        onTap as Action1<Any?>,
                        null,
                        state,
                        0
                    )
                } else {
                    state.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val context = first as Context
                val session = second as androidx.glance.appwidget.d
                val composer = p1 as Composer
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping; otherwise the locals are provided again.
                if (((p2 as Int) and 3) == 2) {
                    val state = composer as Composer
                    if (state.skipping) {
                        state.skipToGroupEnd()
                        return Unit
                    }
                }
                val contextValue = Codecs.STRING_CODEC.provides(context)
                // The four provided values are paired in order: the Context, session.f, the
                // options Bundle and the current value held in session.j.
                val glanceIdValue = Codecs.BOOLEAN_CODEC.provides(session.f)
                val optionsLocal = Codecs.BUNDLE_CODEC
                // A null options bundle is replaced by Bundle.EMPTY, so the options local always
                // receives a non-null Bundle.
                val options = (session.k_2 as MutableValue<*>).value as Bundle?
                AnimationSpecs.provideLocals(
                    arrayOf(
                        contextValue,
                        glanceIdValue,
                        optionsLocal.provides(options ?: Bundle.EMPTY),
                        Codecs.LONG_CODEC.provides((session.j as MutableValue<*>).value)
                    ),
                    ComposableLambdas.remember(-1811403166, composer, androidx.glance.appwidget.c(session, context)),
                    composer,
                    56
                )
                return Unit
            }
            5 -> {
                val modifier = first as Modifier3
                val part = second as Part
                val composer = p1 as Composer
                p2 as Int
                AppUiUtils.AskedAboutHeader(modifier, part, composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val modifier = first as Modifier3
                val attachment = second as BlockAttachment
                val composer = p1 as Composer
                p2 as Int
                AttachmentViews.attachment(modifier, attachment, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val screen = first as AutoGOScreen
                val autoGo = second as AutoGO
                val composer = p1 as Composer
                p2 as Int
                screen.content(autoGo, composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val wrapper = first as ContentWrapperHost
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as Composer
                p2 as Int
                wrapper.wrap(content, composer, updateChangedFlags(7))
                return Unit
            }
            9 -> {
                val onResult = first as Action1<Any?>
                val productId = second as String
                val error = p1 as PurchasesError
                val userCancelled = p2 as Boolean
                // An already-owned product or a receipt already in use turns the failure into a
                // restore through Purchases.sharedInstance. Every other error reports a result to
                // onResult and records an exception.
                when (error.code) {
                    PurchasesErrorCode.ProductAlreadyPurchasedError, PurchasesErrorCode.ReceiptAlreadyInUseError -> {
                        // Both restore outcomes go through the same case-2 PurchaseCallback
                        // wrapping onResult, each wrapped again with its own case number, 3 or 4.
                        // userCancelled is not read in this branch.
                        val restoreCallback = PurchaseCallback(onResult, 2.toByte())
                        Purchases.sharedInstance.restorePurchasesWith(
                            PurchaseCallback(restoreCallback, 3.toByte()),
                            PurchaseCallback(restoreCallback, 4.toByte())
                        )
                    }
                    else -> {
                        // userCancelled chooses Cancelled over Failed, and onResult runs before
                        // the exception is recorded.
                        onResult.invoke(
                            if (userCancelled) BuyCompletionResult.Cancelled
                            else BuyCompletionResult.Failed
                        )
                        error.message
                        // The exception is recorded with Crashlytics, not thrown. Its message is
                        // the product id in quotes, then a newline, then the error message.
                        FirebaseCrashlytics.getInstance().recordException(
                            RuntimeException(
                                StringConcat.concat(
                                    "Could not purchase product with identifier: '",
                                    productId,
                                    "'\n",
                                    error.message
                                )
                            )
                        )
                    }
                }
                return Unit
            }
            10 -> {
                val measurer = first as LayoutMeasurer
                val content = second as androidx.compose.runtime.internal.a
                val scope = p1 as SubcomposeContext
                val constraints = p2 as LayoutConstraints
                // Pairs the scope with the constraints' value, and that pair is what the
                // subcomposed content receives.
                val constrainedScope = ConstrainedScope(scope, constraints.value)
                // The subcomposed lambda runs case 11 with the content and this ConstrainedScope,
                // under the slot id Unit, which is the same on every pass.
                val inner = DispatchingFunction2(content, constrainedScope, 11.toByte())
                // The measurer receives the scope, whatever subcompose returns and the raw
                // constraints value, and its result becomes the return value of invoke.
                return measurer.measure(
                    scope,
                    scope.subcompose(Unit, androidx.compose.runtime.internal.a(-431986394, inner, true)),
                    constraints.value
                )
            }
            11 -> {
                val content = first as androidx.compose.runtime.internal.a
                val scope = second as ConstrainedScope
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                val state = composer as Composer
                if (state.shouldExecute(changedBit, notSkipped)) {
                    // The content is called with the ConstrainedScope from case 10 and changed
                    // flags of 0.
                    content.invoke(scope, state, 0)
                } else {
                    state.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val background = first as Background?
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val changedBit = changed and 1
                val state = composer as Composer
                if (state.shouldExecute(changedBit, notSkipped)) {
                    // hasPadding is true only when background and its padding are both non-null.
                    // It and the remembered callback are handed to applyIf together with the empty
                    // modifier.
                    val hasPadding = background?.padding != null
                    // Rebuilt, like case 3's callback, when state.changed(background) reports a
                    // change or nothing has been remembered yet.
                    val backgroundChanged = state.changed(background)
                    var onClick = state.rememberedValue()
                    if (backgroundChanged || onClick === empty) {
                        onClick = BackgroundCallback(background, 0.toByte())
                        state.updateRememberedValue(onClick)
                    }
                    val callback = onClick as Action1<Any?>
                    val modifier = ComposeExtensionsKt.applyIf(ModifierCompanion.EMPTY, hasPadding, callback)
                    val measurePolicy = BoxLayouts.boxPolicy(UiConstants.topStart, false)
                    val keyHash = state.compoundKeyHash.hashCode()
                    val locals = state.currentCompositionLocalMap()
                    val materialized = androidx.compose.ui.materializeModifier(state, modifier)
                    // Emits one layout node: a new one is created while inserting, otherwise the
                    // existing node is reused. Measure policy, locals, key hash and modifier are
                    // then set in that order before the content is emitted and the node is ended.
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(androidx.compose.ui.node.d.b1)
                    } else {
                        state.useNode()
                    }
                    NodeUpdater.set(state, UiConstants.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(state, UiConstants.setLocals, locals)
                    NodeUpdater.set(state, UiConstants.setCompositeKeyHash, keyHash)
                    NodeUpdater.applyKeyHash(state)
                    NodeUpdater.set(state, UiConstants.setModifier, materialized)
                    NodeContent.emitAndEnd(0, content, state, true)
                } else {
                    state.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val models = first as Array<ImageViewModel>
                val modifier = second as Modifier3
                val composer = p1 as Composer
                p2 as Int
                ImageStackViews.imageStack(models, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val card = first as ContentCard
                val modifier = second as Modifier3
                val composer = p1 as Composer
                p2 as Int
                ContentCardViews.card(card, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val elements = first as Array<kotlin.coroutines.CoroutineContext?>
                val ref = second as IntRef
                p1 as Unit
                val element = p2 as kotlin.coroutines.CoroutineContext.Element
                // Stores the element at the ref's index and then increments the index. Repeated
                // calls with the ref starting at 0 fill the array in call order. More elements
                // than slots throw ArrayIndexOutOfBoundsException.
                elements[ref.element++] = element
                return Unit
            }
            16 -> {
                val scope = first as VisibilityScope
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as Composer
                p2 as Int
                VisibilityContent.render(scope, content, composer, updateChangedFlags(49))
                return Unit
            }
            17 -> {
                val presenter = first as ComposableItemList
                val presented = second as ItemScope
                val composer = p1 as ComposerApi
                p2 as Int
                presenter.renderItems(presented, composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val viewModel = first as io.intercom.android.sdk.m5.conversation.m
                val context = second as Context
                val text = p1 as String
                val list = p2 as List<Nothing>
                // The third argument is true on API levels below 33, where POST_NOTIFICATIONS is
                // not a runtime permission. On later levels it is true only when
                // checkSelfPermission returns 0, which is PERMISSION_GRANTED.
                viewModel.q(
                    text,
                    list,
                    Build.VERSION.SDK_INT < 33 ||
                        androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
                )
                return Unit
            }
            19 -> {
                val presenter = first as BadgeDialogHost
                val row = second as MultiRoleHolder
                val composer = p1 as Composer
                p2 as Int
                presenter.RenderContent(row, composer, updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val presenter = first as SectionPresenter
                val section = second as SectionModel
                val composer = p1 as Composer
                p2 as Int
                presenter.present(section, composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val panel = first as PanelModel
                val style = second as PanelStyle
                val composer = p1 as Composer
                p2 as Int
                PanelViews.panel(panel, style, composer, updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val list = first as List<Nothing>
                val collection = second as Collection<Nothing>
                val composer = p1 as Composer
                p2 as Int
                androidx.navigation.compose.a.d(list, collection, composer, updateChangedFlags(1))
                return Unit
            }
            23 -> {
                val block = first as Block
                val callback = second as Action0<Any?>
                val composer = p1 as Composer
                p2 as Int
                io.intercom.android.sdk.survey.block.b.d(block, callback, composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val card = first as CardModel
                val modifier = second as Modifier3
                val composer = p1 as Composer
                p2 as Int
                UiFunctions.card(card, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val modifier = first as Modifier3
                val list = second as List<Nothing>
                val composer = p1 as Composer
                p2 as Int
                ListSection.list(modifier, list, composer, updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val screen = first as FaresSheetScreen
                val sheet = second as FaresSheet
                val composer = p1 as Composer
                p2 as Int
                screen.content(sheet, composer, updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val list = first as ArrayList<*>
                val callback = second as Action1<Any?>
                val composer = p1 as Composer
                p2 as Int
                EntryListViews.entries(list, callback, composer, updateChangedFlags(1))
                return Unit
            }
            28 -> {
                val image = first as FloatingAnimatedImage
                val modifier = second as Modifier3
                val composer = p1 as Composer
                p2 as Int
                FloatingImageViews.floatingImage(image, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val screen = first as FollowETAScreen
                val eta = second as FollowETA
                val composer = p1 as Composer
                p2 as Int
                screen.ComposeView(eta)
                return Unit
            }
        }
    }
}
