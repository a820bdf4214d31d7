/*
 * Runs one of many unrelated small actions, picked by opcode, each time the object is invoked as a
 * no-argument function. Every branch casts receiver and argument to the types it needs, so a
 * mismatched pair fails with ClassCastException only when invoked, not when built. Some branches
 * return a value from a use-case, file or descriptor call, while the others act through side
 * effects and return Unit. The object keeps no state of its own: anything read or written lives in
 * the receiver, the argument or a static member they reach.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.AtomicInt
import coil.size.Scale
import com.belsavik.justride.sdk.AccountBasedTicketingUseCases
import com.belsavik.justride.sdk.AccountUseCases
import com.belsavik.justride.sdk.BrandDataUseCases
import com.belsavik.justride.sdk.PurchaseUseCases
import com.belsavik.justride.sdk.StoredValueUseCases
import com.belsavik.justride.sdk.TicketUseCases
import com.belsavik.justride.sdk.models.account.EntitlementSummary
import com.belsavik.justride.sdk.models.brand_data.Station
import com.belsavik.justride.sdk.models.purchase.Card
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder
import com.belsavik.justride.sdk.models.purchase.OrderSummary
import com.calvalio.droid.R
import com.calvalio.droid.nearby.NearbyScreen
import com.calvalio.droid.nearby.service.NearbyBusinessService
import com.calvalio.droid.nearby.service.`NearbyBusinessService$getActionEventFlow$1$callback$1`
import com.calvalio.droid.nearby.service.`NearbyBusinessService$getCenterNearbyMapRegionFlow$1$callback$1`
import com.calvalio.droid.nearby.ui.FloatingAnim
import com.calvalio.droid.nearby.view_model.NearbyViewModel
import com.calvalio.droid.profile_bottom_sheet.service.ProfileBottomSheetBusinessService
import com.calvalio.droid.profile_bottom_sheet.service.`ProfileBottomSheetBusinessService$getActionEventFlow$1$callback$1`
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.calvalio.droid.shared.ui.BottomSheetButton
import com.calvalio.droid.ticketing.TicketingBusinessService
import com.calvalio.droid.shared.model.cpp.nearby.Nearby
import sydeto.java.src.NoticeCell
import sydeto.java.src.PagerListContainerComponent
import sydeto.java.src.PagerTabs
import sydeto.java.src.PartnerCell
import sydeto.java.src.PassTileButtonComponent
import io.intercom.android.sdk.models.Part
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.math.min
import okio.Path.Companion.toPath

/**
 * Packs a receiver, one argument and a selector byte so a deferred action can go wherever a () ->
 * Any? is expected; the opcode alone decides how the other two are cast and used.
 */
class DispatchingLambda3(
    val receiver: Any?,
    val argument: Any?,
    val opcode: Byte
) : () -> Any? {

    /**
     * Fixes the opcode at 11, the branch that cuts the back stack off at the given entry.
     */
    constructor(receiver: BackStackState, argument: BackStackEntry, flag: Boolean) : this(receiver, argument, 11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch returns directly, so no case falls through to the next.
        when (opcode.toInt()) {
            // The station cast is non-null, so a null station throws before the lookup by id.
            0 -> return (receiver as BrandDataUseCases).getDestinationStations((argument as Station).getStationId())
            1 -> return (receiver as StoredValueUseCases).getInCommBarcode(argument as String)
            // Nullable cast: a null entitlement passes straight through to cancelEntitlement, as
            // do the nullable casts in opcodes 4, 5, 7 and 8.
            2 -> return (receiver as AccountUseCases).cancelEntitlement(argument as EntitlementSummary?)
            3 -> {
                val belsavikTicketService: BelsavikTicketService = receiver as BelsavikTicketService
                // The refund confirmed is whatever refundPreview holds on the service at invoke
                // time, so it must be set before this action runs.
                return (argument as TicketUseCases).confirmTicketRefund(
                    belsavikTicketService.refundPreview
                )
            }

            4 -> return (receiver as PurchaseUseCases).removeSavedCard(argument as Card?)
            5 -> return (receiver as PurchaseUseCases).finaliseOrder(argument as OrderSummary?)
            6 -> {
                val belsavikTicketService: BelsavikTicketService = receiver as BelsavikTicketService
                val useCases = argument as AccountBasedTicketingUseCases
                val result = belsavikTicketService.useCaseResult
                // Caches the barcode generator result on the service: a new one is requested only
                // when none is stored or the stored one hasFailed, so repeated invokes reuse a
                // good result.
                if (result == null || result.hasFailed()) {
                    belsavikTicketService.useCaseResult = useCases.getAccountBarcodeGenerator()
                }
                // Returns the field rather than the local, so a retried request hands back the
                // freshly stored value.
                return belsavikTicketService.useCaseResult
            }

            7 -> return (receiver as PurchaseUseCases).getExternalPaymentRequest(argument as FinalisedOrder?)
            8 -> return (receiver as AccountBasedTicketingUseCases).enrolBarcodeToken(argument as String?)
            9 -> {
                val before = receiver as Function0<*>
                val launcher = argument as androidx.activity.result.ActivityResultLauncher<String>
                before.invoke()
                launcher.launch("*/*")
                return Unit
            }

            10 -> {
                val context = receiver as Context
                val request = argument as PreferencesDataStoreHolder
                // Resolves the named file for the context and turns its absolute path into an okio
                // Path with normalize false, keeping the path text unchanged.
                val absolutePath: String = FileStorage.getFile(context, request.name).absolutePath
                return absolutePath.toPath(false)
            }

            11 -> {
                val backStack: BackStackState = receiver as BackStackState
                val key: BackStackEntry = argument as BackStackEntry
                // Holding backStack.lock makes the read of entries and the write of the trimmed
                // list one step for other code that takes the same lock.
                synchronized(backStack.lock) {
                    val stateFlow = backStack.entries
                    // Keep the entries up to, but not including, the given one
                    val remaining = ArrayList<BackStackEntry>()
                    for (entry in stateFlow.value) {
                        // Example: entries [A, B, C, D] with key C leave [A, B]; a key equal to
                        // the first entry empties the stack, and a key not present keeps every
                        // entry.
                        if (entry == key) {
                            break
                        }
                        remaining.add(entry)
                    }
                    // Assigning a new list instead of editing the old one gives entries a single
                    // new value.
                    stateFlow.value = remaining
                }
                return Unit
            }

            12 -> {
                val service = receiver as NearbyBusinessService
                val callback = argument as `NearbyBusinessService$getActionEventFlow$1$callback$1`
                // Registers the callback under the service's own handle.
                service.addActionEventObserver(service.handle, callback)
                return Unit
            }

            13 -> {
                val service = receiver as NearbyBusinessService
                val callback = argument as `NearbyBusinessService$getCenterNearbyMapRegionFlow$1$callback$1`
                // Same kind of registration as opcode 12, for centring the map region, through a
                // static helper that takes the service explicitly.
                NearbyBusinessService.addCenterMapRegionObserver(service, service.handle, callback)
                return Unit
            }

            14 -> {
                val controller: MapViewModel? = receiver as MapViewModel?
                val nearbyScreen: NearbyScreen = argument as NearbyScreen
                // Binds at most once per screen: a null controller or an existing mapSubscription
                // makes this branch do nothing.
                if (controller != null && nearbyScreen.mapSubscription == null) {
                    val viewModel = nearbyScreen.getViewModel() as NearbyViewModel
                    val regionStream: io.reactivex.Observable<*> = viewModel.mapController.bind(controller)
                    // distinctUntilChanged drops a region equal to the one before it, and
                    // observeOn delivers the rest on the Android main thread.
                    val observedStream: io.reactivex.Observable<*> = regionStream.distinctUntilChanged().observeOn(
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    )
                    val subscriber: MapRegionObserver = nearbyScreen.mapObserver
                    observedStream.subscribe(subscriber)
                    // Storing the subscriber in mapSubscription is what stops a second bind on the
                    // next invoke; it is also added to the screen's disposables.
                    nearbyScreen.mapSubscription = subscriber
                    nearbyScreen.disposables.add(subscriber)
                }
                return Unit
            }

            15 -> {
                val holder: FloatingAnimController = receiver as FloatingAnimController
                val loadingAnim: Nearby.LoadingAnim = (argument as Nearby).loadingAnim
                val mutableState: MutableState<FloatingAnim?> =
                    holder.animState as MutableState<FloatingAnim?>
                // Reduces only when unlocked, past FirstAnim and currently EXPANDED, so repeated
                // invokes switch the state and emit true on reducedEvents at most once until it is
                // EXPANDED again.
                if (!holder.isLocked) {
                    if (loadingAnim != Nearby.LoadingAnim.FirstAnim) {
                        if (mutableState.value == FloatingAnim.EXPANDED) {
                            mutableState.value = FloatingAnim.REDUCED
                            TicketingBusinessService.reducedEvents.onNext(true)
                        }
                    }
                }
                return Unit
            }

            16 -> {
                val counter = receiver as WorkCounter
                val callback = argument as OnIdleCallback
                // The count is checked once; if work is pending the callback is skipped, not
                // queued for later.
                if ((counter.pendingCount as AtomicInt).get() == 0) {
                    callback.invoke()
                }
                return Unit
            }

            17 -> {
                (receiver as TaggedHolder).removeListener(argument as RegisteredListener)
                return Unit
            }

            18 -> {
                val noticeCell: NoticeCell = receiver as NoticeCell
                val function1: (UserAction) -> Unit = argument as (UserAction) -> Unit
                val action: UserAction? = noticeCell.action
                // A cell with no action does nothing; otherwise the handler gets the cell's
                // action, as in opcodes 22 and 23.
                if (action != null) {
                    function1.invoke(action)
                }
                return Unit
            }

            // Example: element 3 and digitCount() 4 give "Only found 3 digits in a row, but need
            // to parse 4".
            19 -> return "Only found " + (receiver as Ref.IntRef).element + " digits in a row, but need to parse " + (argument as DigitFieldSpec).digitCount()
            20 -> {
                val serialName: String = receiver as String
                val source = argument as KSerializer<*>
                // Builds a sealed polymorphic descriptor named by the receiver with no type
                // parameters; its builder block is a DescriptorBuilderLambda holding the argument
                // serializer and the code 10.
                return buildSerialDescriptor(
                    serialName,
                    PolymorphicKind.SEALED,
                    *arrayOf<SerialDescriptor>(),
                    builder = DescriptorBuilderLambda(source, 10)
                )
            }

            21 -> {
                val pagerListContainerComponent: PagerListContainerComponent =
                    receiver as PagerListContainerComponent
                val listState = argument as androidx.compose.foundation.lazy.b
                val pagerTabs: PagerTabs? = pagerListContainerComponent.pagerTabs
                // The upper 32 bits of the packed viewport size hold its width
                return if (pagerTabs != null) (listState.h().g() shr 32).toInt() / pagerTabs.tabs
                    .size else 0
            }

            22 -> {
                val partnerCell: PartnerCell = receiver as PartnerCell
                val function1: (UserAction) -> Unit = argument as (UserAction) -> Unit
                val action: UserAction? = partnerCell.action
                if (action != null) {
                    function1.invoke(action)
                }
                return Unit
            }

            23 -> {
                val passTileButtonComponent: PassTileButtonComponent =
                    receiver as PassTileButtonComponent
                val function1: (UserAction) -> Unit = argument as (UserAction) -> Unit
                val userAction: UserAction? = passTileButtonComponent.userAction
                if (userAction != null) {
                    function1.invoke(userAction)
                }
                return Unit
            }

            24 -> {
                val pdfDecoder: io.intercom.android.sdk.ui.coil.a =
                    receiver as io.intercom.android.sdk.ui.coil.a
                // options supplies the target size, scale, inexact-size flag and context used
                // below.
                val options: DecodeOptions = pdfDecoder.b_2
                // The argument flag is written only when the page needs resizing, and is true only
                // when it shrinks.
                val scaledDownRef: Ref.BooleanRef = argument as Ref.BooleanRef
                var fileDescriptor: ParcelFileDescriptor? = null
                var renderer: PdfRenderer? = null
                var openedPage: PdfRenderer.Page? = null
                try {
                    // Render the first PDF page; fall back to a document icon if it can't be read
                    try {
                        // Opens the file read-only; each resource goes into its outer variable as
                        // soon as it exists, so finally can close whatever was opened.
                        val openedDescriptor: ParcelFileDescriptor =
                            ParcelFileDescriptor.open(
                                pdfDecoder.a_3.file().toFile(),
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                        fileDescriptor = openedDescriptor
                        val pdfRenderer: PdfRenderer =
                            PdfRenderer(openedDescriptor)
                        renderer = pdfRenderer
                        val page: PdfRenderer.Page =
                            pdfRenderer.openPage(0)
                        openedPage = page
                        var width: Int = page.width
                        var height: Int = page.height
                        val size: TargetSize =
                            options.size
                        val scale: Scale = options.scale
                        val original: TargetSize = TargetSize.ORIGINAL
                        // ORIGINAL keeps the page's own size in that dimension; otherwise the
                        // option size is turned into pixels using the scale.
                        val targetWidth: Int =
                            if (size == original) width else SizeMath.toPx(
                                size.width,
                                scale
                            )
                        val size2: TargetSize =
                            options.size
                        val targetHeight: Int =
                            if (size2 == original) height else SizeMath.toPx(
                                size2.height,
                                scale
                            )
                        // A zero-sized page, or one already at the target size, skips resizing and
                        // leaves the flag untouched.
                        if (width > 0 && height > 0) {
                            if (width != targetWidth || height != targetHeight) {
                                val multiplier: Double =
                                    ScaleMath.sizeMultiplier(width, height, targetWidth, targetHeight, scale)
                                var isScaledDown: Boolean = false
                                // Example: a 1200x1600 page with multiplier 0.5 is marked scaled
                                // down and rendered at 600x800; a multiplier of 2.0 enlarges it
                                // only when allowInexactSize is false.
                                if (multiplier < 1.0) {
                                    isScaledDown = true
                                }
                                scaledDownRef.element = isScaledDown
                                if (isScaledDown || !options.allowInexactSize) {
                                    width = SizeMath.round(width * multiplier)
                                    height = SizeMath.round(multiplier * height)
                                }
                            }
                        }
                        val bitmapCreateBitmap: Bitmap =
                            Bitmap.createBitmap(
                                width,
                                height,
                                Bitmap.Config.ARGB_8888
                            )
                        // Paints the bitmap with color -1, opaque white in ARGB, before the page
                        // is drawn over it.
                        Canvas(bitmapCreateBitmap).drawColor(-1)
                        // Null clip and transform let the page fill the whole bitmap; mode 1 is
                        // PdfRenderer's display rendering mode.
                        page.render(bitmapCreateBitmap, null, null, 1)
                        val resources: Resources =
                            options.context.resources
                        val bitmapDrawable: BitmapDrawable =
                            BitmapDrawable(resources, bitmapCreateBitmap)
                        // Returning here still runs finally, which closes page, renderer and
                        // descriptor.
                        return bitmapDrawable
                    } catch (ignored: SecurityException) {
                    }
                    // Reached only after a SecurityException; any other exception propagates once
                    // finally has closed what was opened.
                    val size3: TargetSize = options.size
                    val scale3: Scale = options.scale
                    val original2: TargetSize = TargetSize.ORIGINAL
                    // Example: with ORIGINAL size the placeholder is 512x512, and the icon is 256
                    // square at (128, 128), so it sits centred.
                    val iconWidth: Int =
                        if (size3 == original2) 512 else SizeMath.toPx(size3.width, scale3)
                    val size4: TargetSize = options.size
                    val scale4: Scale = options.scale
                    val iconHeight: Int =
                        if (size4 == original2) 512 else SizeMath.toPx(size4.height, scale4)
                    val bitmapCreateBitmap2: Bitmap =
                        Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888)
                    val canvas: Canvas = Canvas(bitmapCreateBitmap2)
                    canvas.drawColor(-1)
                    val drawable: Drawable? =
                        options.context.getDrawable(R.drawable.intercom_ic_document)
                    // If the drawable is missing, the result is a plain white bitmap.
                    if (drawable != null) {
                        val iconSize: Int =
                            min(iconWidth, iconHeight) / 2
                        val left: Int =
                            (iconWidth - iconSize) / 2
                        val top: Int =
                            (iconHeight - iconSize) / 2
                        drawable.setBounds(
                            left,
                            top,
                            left + iconSize,
                            iconSize + top
                        )
                        drawable.draw(canvas)
                    }
                    val resources2: Resources =
                        options.context.resources
                    val bitmapDrawable2: BitmapDrawable =
                        BitmapDrawable(resources2, bitmapCreateBitmap2)
                    return bitmapDrawable2
                } finally {
                    // Closed in reverse order of opening; a step that never ran left its variable
                    // null and is skipped.
                    openedPage?.close()
                    renderer?.close()
                    fileDescriptor?.close()
                }
            }

            25 -> {
                val actionState: ActionButtonState = receiver as ActionButtonState
                val buttonView: View = argument as BottomSheetButton
                // Only UNLOCK actions trigger the update; post puts ViewStateRunnable on the
                // view's UI-thread queue instead of running it inline.
                if (actionState.action.type == ActionType.UNLOCK) {
                    buttonView.post(ViewStateRunnable(buttonView, false, 1))
                }
                return Unit
            }

            26 -> {
                val context: Context = receiver as Context
                val part: Part = argument as Part
                // Opens the part's conversation, passing its id, last participating admin and
                // composer visibility from parentConversation, with false as the last flag.
                context.startActivity(
                    PostIntents.create(
                        context,
                        part,
                        part.parentConversation.getId(),
                        part.parentConversation
                            .lastParticipatingAdmin(),
                        part.parentConversation.composerState.isVisible,
                        false
                    )
                )
                return Unit
            }

            27 -> {
                (receiver as androidx.activity.compose.a).e = argument as suspend (Any?) -> Unit
                return Unit
            }

            // Same lookup as opcode 10, but returns the File itself instead of an okio Path.
            28 -> return FileStorage.getFile(
                (receiver as Context),
                (argument as PreferencesDataStoreHolder).name
            )

            else -> {
                // Any opcode not matched above, negative ones included, registers a profile-sheet
                // action observer under the service's handle.
                val service = receiver as ProfileBottomSheetBusinessService
                val callback = argument as `ProfileBottomSheetBusinessService$getActionEventFlow$1$callback$1`
                service.addActionEventObserver(service.handle, callback)
                return Unit
            }
        }
    }
}
