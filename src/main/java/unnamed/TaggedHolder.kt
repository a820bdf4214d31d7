/*
 * Holds one untyped tag and implements many unrelated callback interfaces. Each method casts the
 * tag to the type it needs, such as a MediaCodec, an HttpURLConnection, a RecyclerView layout
 * manager or a Runnable, and forwards the call to it. The kind byte records which role a
 * constructor set up, and a few methods branch on it. Each constructor fixes kind and tag, so
 * callers must only call methods whose cast matches that pairing; otherwise the cast throws a
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.calvalio.droid.route_details.RouteDetailsScreen
import com.calvalio.droid.route_details.view_model.RouteDetailsViewModel
import com.calvalio.droid.share_bottom_sheet.views.ShareSheetPreviewView
import com.calvalio.droid.shared.floating_image.FloatingServiceNameView
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.ui.AvatarView
import com.calvalio.droid.shared.ui.RaysView

import java.io.InputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong

import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.text.Regex

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.BiFunction
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

class TaggedHolder :
    SingleArgFunction,
    BufferEnqueuer,
    HttpRequest,
    ResultCallback,
    BoundsCallback,
    CallbackToFutureAdapter.Resolver<Any?>,
    AnnotationArgumentVisitor,
    LinkClickHandler,
    Toggleable,
    VehicleLocationListener,
    ServiceHandle {

    // Selects which of the shared behaviours applies to the held object
    @JvmField
    val kind: Byte

    /**
     * Left null only by the byte-only constructor with kind 25, or by passing null to the (tag,
     * kind) constructor.
     */
    @JvmField
    var tag: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // Kind 21 gets an AtomicLong and kind 25 gets no tag. Every other kind, for example 3,
        // gets a fresh ConcurrentLinkedQueue.
        when (kind.toInt()) {
            21 -> tag = AtomicLong()
            25 -> {}
            else -> tag = ConcurrentLinkedQueue<Any?>()
        }
    }

    constructor(regex: Regex, map: LinkedHashMap<*, *>) {
        kind = 20
        tag = regex
    }

    constructor(tag: Any?, kind: Byte) {
        this.kind = kind
        this.tag = tag
    }

    constructor(view: View) {
        kind = 26
        // On API 30 and above, the modern helper is used and its view field is also set after
        // construction. Older releases use the legacy helper.
        if (Build.VERSION.SDK_INT >= 30) {
            val helper = ModernViewHelper(view, 29)
            helper.view = view
            tag = helper
        } else {
            tag = LegacyViewHelper(view, 29)
        }
    }

    constructor(
        previewView: ShareSheetPreviewView,
        avatarView: AvatarView,
        serviceNameView: FloatingServiceNameView,
        labels: LabelGroup,
        titleView: TextView,
        subtitleView: TextView,
        iconView: ImageView,
        badgeView: ImageView,
        raysView: RaysView,
        captionView: AppCompatTextView
    ) {
        kind = 24
        tag = serviceNameView
    }

    constructor(context: Context, listener: GestureDetector.OnGestureListener) {
        kind = 2
        tag = GestureDetector(context, listener, null)
    }

    constructor(channel: ReceiveChannelLike, first: FlowPart, second: FlowPart) {
        kind = 23
        tag = first
    }

    constructor(id: UUID, version: Int, data: ByteArray, keyIds: Array<UUID>) {
        kind = 16
        tag = id
    }

    private fun ignoreFailure(error: Throwable) {
    }

    fun removeListener(listener: RegisteredListener) {
        // Persistent listeners are never removed. Non-persistent ones are removed while holding
        // the registry's listeners collection as the lock, so removal is serialized with any other
        // code that locks it.
        if (listener.persistent) return
        val registry = tag as ListenerRegistry
        synchronized(registry.listeners) { (registry.listeners as MutableCollection<Any?>).remove(listener) }
    }

    override fun apply(p0: Any): Any? {
        // Exactly two elements are passed to the BiFunction, and a null element throws at the
        // non-null assertion. Any other size, for example 3, goes to SizeChecks.fail with that
        // size, and null is returned if fail returns.
        if ((p0 as Array<*>).size == 2) {
            return (tag as BiFunction<Any, Any, Any>).apply(p0[0]!!, p0[1]!!)
        } else {
            SizeChecks.fail(p0.size, "Array of size 2 expected but got ")
            return null
        }
    }

    /**
     * The interface order (index, size, flags, time) is rearranged into MediaCodec's order (index,
     * offset, size, time, flags), and the offset is always 0.
     */
    override fun queueInput(
        index: Int,
        size: Int,
        flags: Int,
        presentationTimeUs: Long
    ) {
        (tag as MediaCodec).queueInputBuffer(
            index,
            0,
            size,
            presentationTimeUs,
            flags
        )
    }

    override fun onSuccess(p0: Any?) {
        // For kind 5, success is a no-op. Every other kind treats the tag as a Runnable and runs
        // it.
        when (kind.toInt()) {
            5 -> return
            else -> (tag as Runnable).run()
        }
    }

    override fun onFailure2(p0: Throwable?) {
        // Only kind 5 reacts to failure, by closing its tag, so a kind 5 resource is released on
        // failure and not on success.
        when (kind.toInt()) {
            5 -> (tag as ClosableResource).close()
        }
    }

    override fun getInputStream(): InputStream? {
        return null
    }

    override fun getContentType(): String? {
        // Reads the Content-Type request property set on the connection, not a response header.
        return (tag as HttpURLConnection).getRequestProperty("Content-Type")
    }

    override fun getTopPadding(): Int {
        return (tag as RecyclerView.LayoutManager).paddingTop
    }

    /**
     * The decorated top minus the top margin: a decorated top of 40 and a margin of 8 give 32.
     */
    override fun topOffset(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (tag as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    override val bottomInset: Int
        get() {
            val layoutManager = tag as RecyclerView.LayoutManager
            return layoutManager.height - layoutManager.paddingBottom
        }

    /**
     * The mirror of topOffset: the margin is added below the decorated bottom.
     */
    override fun bottomOffset(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (tag as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    override fun getChildAt(position: Int): View {
        // Throws if the layout manager has no child at that position.
        return (tag as RecyclerView.LayoutManager).getChildAt(position)!!
    }

    override fun visitClassLiteral(name: Name?, literal: ClassLiteralValue) {
    }

    override fun visitEnd() {
    }

    override fun visitEnum(name: Name?, classId: ClassId, entryName: Name) {
    }

    override fun getUrl(): String? {
        // Returns the connection's Authorization request property.
        return (tag as HttpURLConnection).getRequestProperty("Authorization")
    }

    override fun getPath(): String {
        return (tag as HttpURLConnection).url.toExternalForm()
    }

    override fun setUrl(p0: String) {

    }

    override fun onVehicleLocation(data: VehicleLocation) {
        // The view model is told about the tapped vehicle before the screen's selected flag is set
        // to true.
        val screen = tag as RouteDetailsScreen
        (screen.viewModel() as RouteDetailsViewModel).onVehicleLocationTapped(data)
        (screen.vehicleSelected as MutableValue<Any?>).value = true
    }

    override fun bindView(view: View, buttonId: String) {
        LinkOpener.open(buttonId, view.context, tag as ApiClient, false)
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationArgumentVisitor? {
        return null
    }

    override fun visitArray(type: Name?): AnnotationArrayArgumentVisitor? {
        val name = type?.asString()
        // Only the "d1" and "d2" arrays get a visitor, indexed 0 and 1 respectively. Any other
        // name gets null.
        if ("d1" == name) return HeaderArrayVisitor(this, 0)
        else if ("d2" == name) return HeaderArrayVisitor(this, 1)
        return null
    }

    override fun visit(argName: Name?, value: Any?) {
        val reader = tag as ClassHeaderReader
        val key = argName?.asString()
        // Each key is stored only when its value has the expected type. An empty "xs" string is
        // not stored, and "pn" and unknown keys change nothing.
        if ("k" == key) {
            if (value is Int) reader.headerKind = KotlinClassHeader.Kind.getById(value)
        } else if ("mv" == key) {
            if (value is IntArray) reader.metadataVersion = value
        } else if ("xs" == key) {
            if (value is String && !value.isEmpty()) reader.extraString = value
        } else if ("xi" == key) {
            if (value is Int) reader.extraInt = value
        } else "pn" == key
    }

    override fun getMethod(): String {
        return (tag as HttpURLConnection).requestMethod
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun attachCompleter(b1: CallbackToFutureAdapter.Completer<Any?>): Any {
        val future = tag as ChainedFuture
        // The check requires the future to have no completer yet, so it can be attached once; the
        // returned string only describes the future.
        ViewFinder.checkState(future.completer == null, "The result can only set once!")
        future.completer = b1
        return "FutureChain[$future]"
    }

    override fun getBody(): Any {
        return (tag as HttpURLConnection)
    }

    override fun setHeader(p0: String, p1: String) {
        (tag as HttpURLConnection).setRequestProperty(p0, p1)
    }

    override fun onReset() {
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    fun setFlowControl(enabled: Boolean) {
        // The flag is passed to the transport first, and the extra call on the transport happens
        // only when enabling.
        val transport = tag as io.grpc.internal.e
        transport.y1.G0(transport.c1, enabled)
        if (enabled) transport.y0()
    }

    fun buildItems(lineIndex: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val gridState = tag as androidx.compose.foundation.lazy.grid.b
        // The current snapshot's read observer is saved before reads are made non-observable. The
        // finally block restores both even if building the list throws.
        val snapshot = Snapshots.current()
        var readObserver: Function1<*, *>? = null
        if (snapshot != null) readObserver = snapshot.readObserver()
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            // When the layout is null, the returned list stays empty.
            val layout: GridLayoutSnapshot? =
                if (gridState.b_2) gridState.c else (gridState.e as MutableValue<*>).value as GridLayoutSnapshot?
            if (layout != null) {
                // One counter, starting at 1, is shared by every callback created for this line.
                val ref = Ref.IntRef()
                ref.element = 1
                val items = layout.lineItems.invoke(lineIndex) as List<*>
                // Each item is a pair of an integer index and packed constraints. It yields
                // exactly one entry in the returned list, in item order.
                for (index in 0 until items.size) {
                    val pair = items[index] as Pair<*, *>
                    list.add(
                        gridState.o.a(
                            (pair.first as Number).toInt(),
                            (pair.second as PackedConstraints).packed,
                            false,
                            PrefetchRequestCallback(null, ref, items, lineIndex, layout)
                        )
                    )
                }
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
        }
        return list
    }

    /**
     * Like queueInput, the offset is fixed at 0, and the crypto info is taken from the holder.
     */
    override fun queueSecureBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        (tag as MediaCodec).queueSecureInputBuffer(
            index,
            0,
            info.cryptoInfo,
            presentationTimeUs,
            flags
        )
    }

    override fun setParameters(params: Bundle?) {
        (tag as MediaCodec).setParameters(params)
    }

    override fun flush() {
    }
}
