/*
 * Collects unrelated helpers as static members of one abstract class: coroutine plumbing, range
 * checks, Android resource lookups, Jetpack Compose UI functions, kotlin-reflect caller
 * construction and an elliptic-curve size check. The suppressed visibility errors let the file
 * call internal declarations of the Kotlin standard library, kotlin-reflect and kotlinx.coroutines
 * directly. The Compose functions share one shape: open with f0, fold argument checks into a dirty
 * bit mask, then either skip through W or emit nodes, and finally store a restart object holding
 * the same arguments in the scope returned by t(). createPropertyAccessor hands field cases to
 * createFieldAccessor, and that function asks isNotInlineUnit for its setter flags. The
 * companion's only state is its fields, each assigned once when the companion is initialized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import com.calvalio.droid.R
import com.calvalio.droid.shared.floating_image.ConnectingLinesDrawer
import sydeto.java.src.ConnectingLines
import sydeto.java.src.FloatingImage
import sydeto.java.src.IconWithBackground
import io.intercom.android.sdk.models.AiAnswerInfo
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.security.spec.ECField
import java.security.spec.ECFieldFp
import java.security.spec.EllipticCurve
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.wrapWithContinuationImpl
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.DescriptorKProperty
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.boundReceiver
import kotlin.reflect.jvm.internal.isBound
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass
import kotlin.reflect.jvm.internal.calls.ThrowingCaller
import kotlin.reflect.jvm.internal.calls.createValueClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.calls.getInlineClassUnboxMethod
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlinx.coroutines.CoroutineExceptionHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.DispatchException

abstract class ArrayUtils {
    companion object {
        /**
         * A bare object with no state. Only reference comparison can tell it apart from any other
         * value.
         */
        @JvmField
        val emptyAnchor = Any()

        /**
         * A second distinct instance. It never equals emptyAnchor, because equality on Any is
         * identity.
         */
        @JvmField
        val fallbackAnchor = Any()

        /**
         * Created once when the companion initializes and shared afterwards, so every reader sees
         * the same instance.
         */
        @JvmField
        val loadingLambda = androidx.compose.runtime.internal.a(828896092, Any(), false)

        @JvmField
        val badgeLambda = androidx.compose.runtime.internal.a(-125830874, Any(), false)

        @JvmField
        val sortComparator = Any()

        /**
         * One shared zero-length array, so callers that need an empty KSerializer array do not
         * allocate a new one. With no elements, it has nothing that could be changed.
         */
        @JvmField
        val EMPTY_ARRAY = emptyArray<kotlinx.serialization.KSerializer<*>>()

        @JvmField
        val stdlibClassFinder = kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability<Any>("StdlibClassFinder")

        // Lower-case hexadecimal digits.
        @JvmField
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        /**
         * Routes a coroutine failure to the context's CoroutineExceptionHandler. It falls back to
         * the library's uncaught-exception path when the context has no handler, or when the
         * handler itself throws.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            // A DispatchException is unwrapped to its cause, so the handler sees the failure of
            // the task rather than the wrapper. A DispatchException whose cause is null is passed
            // on as itself.
            val actualException = (exception as? DispatchException)?.cause ?: exception
            try {
                // CoroutineExceptionHandler here is the companion key of that interface, so get
                // returns the handler element or null.
                val handler = context.get(CoroutineExceptionHandler)
                if (handler != null) {
                    handler.handleException(context, actualException)
                    // Returning here keeps the fallback at the end from reporting an exception the
                    // handler already received.
                    return
                }
            } catch (throwable: Throwable) {
                var exception = actualException
                // If the handler rethrew the very same object, it is reported unchanged, because
                // adding a Throwable as its own suppressed exception throws
                // IllegalArgumentException. Otherwise the handler's failure becomes the cause and
                // the original is attached as suppressed, so neither is lost.
                if (exception !== throwable) {
                    val newException = RuntimeException("Exception while trying to handle coroutine exception", throwable)
                    newException.addSuppressed(exception)
                    exception = newException
                }
                kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, exception)
                return
            }
            // Reached only when the context holds no handler.
            kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, actualException)
        }

        /**
         * Copies before wrapping, so later changes to the argument do not show through the
         * returned view. A null argument yields an empty unmodifiable set.
         */
        @JvmStatic
        fun unmodifiableCopy(set: HashSet<*>?): Set<*> {
            val hashSet = HashSet<Any?>()
            set?.let { hashSet.addAll(it) }
            return Collections.unmodifiableSet(hashSet)
        }

        /**
         * Only a ContinuationImpl is asked for its intercepted form. Anything else, such as a
         * plain Continuation object, is returned unchanged.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<*>): Continuation<*> {
            val continuationImpl = continuation as? ContinuationImpl
            return continuationImpl?.intercepted() ?: continuation
        }

        /**
         * Sums c and h of the item when vertical is true, and k and f otherwise. The Int values
         * are added with no overflow check.
         */
        @JvmStatic
        fun totalInset(item: j96, vertical: Boolean): Int {
            return if (vertical) item.c() + item.h() else item.k() + item.f()
        }

        /**
         * Turns each d9 into a Pair of its a and b fields and wraps the resulting read-only map in
         * me7. mapOf keeps first-seen key order, and when two items share a key the later value
         * wins: items (k, 1) and (k, 2) give a map with k mapped to 2. No items give an empty map.
         */
        @JvmStatic
        fun createPairMap(vararg items: d9): me7 {
            val pairs = ArrayList<Pair<*, *>>(items.size)
            for (item in items) {
                pairs.add(Pair(item.a, item.b))
            }
            val pairArray = pairs.toTypedArray()
            val map = mapOf(*pairArray)
            return me7(map)
        }

        /**
         * Steps forward until index lies strictly between v and u, or until v and index are both
         * zero. Each pass calls L, then calls s on the recorder when x(v) holds, then calls i. So
         * x is tested on the v left by L, before i runs.
         */
        @JvmStatic
        fun skipToPosition(slots: yaa, recorder: ox, index: Int) {
            while (true) {
                if (index > slots.v && index < slots.u || (slots.v == 0 && index == 0)) {
                    return
                }
                slots.L()
                if (slots.x(slots.v)) {
                    recorder.s()
                }
                slots.i()
            }
        }

        /**
         * The df4 argument is cast to a suspend function with a CoroutineScope receiver. The call
         * blocks the current thread until that block completes and then hands back its result.
         */
        @JvmStatic
        fun runBlockingCompat(context: CoroutineContext, block: df4): Any? {
            // kotlinx.coroutines' runBlocking, whose inlined internals (the thread's event loop, the
            // blocking coroutine and its parking loop) stood here: without an interceptor in the
            // context the thread's event loop runs the block, and a failure is thrown, not returned.
            @Suppress("UNCHECKED_CAST")
            return runBlocking(context, block as suspend CoroutineScope.() -> Any?)
        }

        /**
         * Reads one attribute from the platform style resource Animation_Activity and returns the
         * resource id it refers to, or -1 when the style does not set it.
         */
        @JvmStatic
        fun getResourceIdFromAttr(context: Context, attr: Int): Int {
            val obtainStyledAttributes: TypedArray =
                context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            // Index 0 is used because the attribute array has exactly one entry. -1 is the
            // fallback when no resource reference is found.
            val resourceId = obtainStyledAttributes.getResourceId(0, -1)
            // The id must be read before recycle, because a recycled TypedArray must not be used
            // again.
            obtainStyledAttributes.recycle()
            return resourceId
        }

        /**
         * Starts from a copy of pinned, then appends each item whose getIndex() lies in the
         * inclusive range start..end. With start 2, end 4 and item indices 1, 2, 4 and 5, the
         * items at 2 and 4 are appended. Every element of items must be a j96, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun filterByIndexRange(start: Int, end: Int, items: ArrayList<*>, pinned: List<*>): List<*> {
            // An empty items list returns an empty list even when pinned has entries. Pinned
            // entries come back only if at least one item is present.
            if (items.isEmpty()) {
                return emptyList<Any?>()
            }
            // toMutableList makes a copy, so the caller's pinned list is never changed here.
            val result = pinned.toMutableList()
            val size = items.size
            for (position in 0 until size) {
                val item = items[position] as j96
                val index = item.getIndex()
                if (start <= index && index <= end) {
                    result.add(item)
                }
            }
            @Suppress("UNCHECKED_CAST")
            result.sortWith(sortComparator as Comparator<Any?>)
            return result
        }

        /**
         * Casts the df4 to a suspend function with a receiver and passes completion through. The
         * result is whatever the wrapped call yields.
         */
        @JvmStatic
        fun invokeSuspendWithContinuation(block: df4, receiver: Any?, completion: Continuation<*>): Any? {
            // An EmptyCoroutineContext gets a wrapper that does not keep the context. Any other
            // context is passed along to the wrapper (the standard library's wrapWithContinuationImpl).
            @Suppress("UNCHECKED_CAST")
            return (block as suspend Any?.() -> Any?).wrapWithContinuationImpl(receiver, completion as Continuation<Any?>)
        }

        /**
         * Emits a row holding the text with a cached click action, then records a
         * TextActionRestart carrying the call's arguments. f on text contributes 4 or 2, and h on
         * onClick contributes 32 or 16. Both are ORed into changed without first looking at
         * changed's own slots.
         */
        @JvmStatic
        fun LabelledBadge(changed: Int, composer: oy1, onClick: Function0<*>, modifier: p97, text: String) {
            val composerImpl = composer as di4
            composerImpl.f0(8337655)
            val dirty = changed or (if (composerImpl.f(text)) 4 else 2) or (if (composerImpl.h(onClick)) 32 else 16)
            val resultModifier: p97
            // 0x13 keeps bit 0 plus bits 2 and 16. If text gave 2, onClick gave 16 and changed is
            // 0, dirty is 18 and the body is skipped when F() also holds. A 4 or a 32 from either
            // check forces the body to run.
            if ((dirty and 0x13) == 18 && composerImpl.F()) {
                composerImpl.W()
                // On the skip path the modifier passed in is the one handed to the restart.
                resultModifier = modifier
            } else {
                composerImpl.d0(934769154)
                // The click action is rebuilt only when onClick's bits in the 0x70 slot read
                // exactly 32, or when Q returns the sentinel ny1.a. Otherwise the object from Q is
                // reused. A newly built action is passed to n0.
                val invalid = (dirty and 0x70) == 32
                var cached = composerImpl.Q()
                if (invalid || cached === ny1.a) {
                    cached = LabelledBadgeClick(onClick, 0.toByte())
                    composerImpl.n0(cached)
                }
                val clickAction = cached as Function0<*>
                composerImpl.p(false)
                val companion = m97.a
                // The row modifier starts from m97.a with the click action and the values 1.0f,
                // 24.0f and 16.0f. The p(false) just before it pairs with d0(934769154).
                val rowModifier = bm5.h1(b9a.c(g2c.p(companion, false, null, null, null, clickAction, 15), 1.0f), 24.0f, 16.0f)
                val alignment = j97.w
                val measurePolicy = ng9.a(sc6.e, alignment, composerImpl, 54)
                // Here the composite key is the hash of T and goes through x29.w unconditionally.
                // ShadowedCircle and BadgeLayout instead take it from wg2.b0 and pass it on only
                // when it differs.
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materialized = bm5.d1(composerImpl, rowModifier)
                composerImpl.h0()
                // S decides between k with the node factory and q0, so exactly one of them runs
                // before the x29.w calls.
                if (composerImpl.S) {
                    composerImpl.k(androidx.compose.ui.node.d.b1)
                } else {
                    composerImpl.q0()
                }
                // The x29.w calls follow a fixed order: measure policy, local map, composite key,
                // then materialized modifier, with x29.u between the key and the modifier.
                x29.w(composerImpl, j97.Z, measurePolicy)
                x29.w(composerImpl, j97.Y, localMap)
                x29.w(composerImpl, j97.J0, compositeKey)
                x29.u(composerImpl)
                x29.w(composerImpl, j97.Q, materialized)
                composerImpl.d0(-989585502)
                // Each read through j is bracketed by its own d0 and p(false), here for the
                // typography value cj5.
                val typography = composerImpl.j(dj5.a) as cj5
                composerImpl.p(false)
                // Copies typography.d with FontWeight.SemiBold as the only changed property among
                // the named ones.
                val textStyle = androidx.compose.ui.text.D_2.a(typography.d, 0L, 0L, androidx.compose.ui.text.font.FontWeight.SemiBold, null, null, 0L, null, null, 0, 0L, null, null, 16777211)
                composerImpl.d0(159743073)
                val colors = composerImpl.j(tg5.a) as sg5
                composerImpl.p(false)
                // dirty and 0xe hands on only the text's bits. The color comes from colors.h.a.
                z4b.b(
                    text, null, colors.h.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, dirty and 0xe, 0, 131066
                )
                composerImpl.p(true)
                resultModifier = companion
            }
            // t() runs after the body on both paths. When it returns a scope, that scope's d field
            // receives the original changed, not dirty, along with text, onClick and the chosen
            // modifier.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = TextActionRestart(text, onClick, resultModifier, changed)
            }
        }

        /**
         * Shows a dialog built by l01.h around AiAnswerDialogContent. Unlike LabelledBadge, each
         * argument is checked only when its slot in changed is zero, so bits the caller already
         * set are kept and that check is not run.
         */
        @JvmStatic
        fun AiAnswerCard(
            info: AiAnswerInfo,
            visible: Boolean,
            onDismissRequest: Function0<*>,
            onAction: Function0<*>,
            composer: oy1,
            changed: Int
        ) {
            val composerImpl = composer as di4
            composerImpl.f0(-1331432837)
            // The slots are info in 0x6, visible in 0x30, onDismissRequest in 0x180 and onAction
            // in 0xc00. Each check ORs in the upper bit of its slot when it returns true, and the
            // lower bit otherwise.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(info)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(visible)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismissRequest)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onAction)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the lower bit of all four slots. With changed 0 and every
            // check false, dirty is 2|16|128|1024 = 1170, and the body is skipped if F() holds.
            if ((dirty and 0x493) == 1170 && composerImpl.F()) {
                composerImpl.W()
            } else {
                // (dirty shr 6) and 0xe moves onDismissRequest's bits into the first slot: 256
                // becomes 4, so the flags are 4|0x180 = 388. The 0x180 part is a constant.
                l01.h(
                    onDismissRequest, null,
                    csc.b0(-1632439278, composerImpl, AiAnswerDialogContent(info, visible, onDismissRequest, onAction)),
                    composerImpl, ((dirty shr 6) and 0xe) or 0x180, 2
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = AiAnswerCardRestart(info, visible, onDismissRequest, onAction, changed, 0.toByte())
            }
        }

        /**
         * Forwards checked and onToggle to u88.a when T allows. dirty and 0x7e keeps bits 1
         * through 6, which cover both argument slots, and drops bit 0.
         */
        @JvmStatic
        fun ToggleContent(changed: Int, composer: oy1, onToggle: Function0<*>, checked: Boolean) {
            val composerImpl = composer as di4
            composerImpl.f0(-1339183247)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onToggle)) 32 else 16)
            }
            // T receives bit 0 of dirty and whether dirty and 0x13 differs from 18. For a dirty of
            // 18, the second argument is false.
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
                u88.a(dirty and 0x7e, composerImpl, onToggle, checked)
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = ToggleContentRestart(checked, onToggle, changed, 1.toByte())
            }
        }

        /**
         * Draws a background whose size and shape depend on whether content is present, then lays
         * content out inside it using the content color. Bit 8 of defaults marks content as
         * defaulted. That sets content's slot to 0xc00 and, on the defaults path, replaces content
         * with null.
         */
        @JvmStatic
        fun ShadowedCircle(
            modifier: p97,
            color: Long,
            contentColor: Long,
            content: Function3<*, *, *, *>?,
            composer: oy1,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as di4
            composerImpl.f0(1428256508)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(color)) 32 else 16)
            }
            // contentColor's slot always gets 0x80 with no check of the value. So a change to
            // contentColor alone never prevents the body from being skipped.
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            val contentDefault = defaults and 8
            var currentContent: Function3<*, *, *, *>?
            if (contentDefault != 0) {
                dirty = dirty or 0xc00
                currentContent = content
            } else if ((changed and 0xc00) == 0) {
                currentContent = content
                dirty = dirty or (if (composerImpl.h(content)) 2048 else 1024)
            } else {
                currentContent = content
            }
            var currentContentColor = contentColor
            // This is the same 0x493 and 1170 test as in AiAnswerCard, applied over the slots for
            // modifier, color, contentColor and content.
            if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.Y()
                // When bit 0 of changed is set and C() is false, W runs and the passed
                // contentColor and content are kept. Otherwise contentColor is replaced by
                // hp1.b(color), and a defaulted content becomes null.
                if ((changed and 1) != 0 && !composerImpl.C()) {
                    composerImpl.W()
                } else {
                    currentContentColor = hp1.b(color, composerImpl)
                    if (contentDefault != 0) {
                        currentContent = null
                    }
                }
                composerImpl.q()
                // When content is present, size is cg0.c and the shape comes from cg0.b. Without
                // content, they are cg0.e and cg0.d.
                val size = if (currentContent != null) cg0.c else cg0.e
                val shape: y1a
                if (currentContent != null) {
                    composerImpl.d0(-1051012910)
                    shape = r2a.b(cg0.b, composerImpl)
                    composerImpl.p(false)
                } else {
                    composerImpl.d0(-1050955529)
                    shape = r2a.b(cg0.d, composerImpl)
                    composerImpl.p(false)
                }
                // size is applied to modifier as both width and height, then the color and shape
                // background follows. Horizontal padding of 4.0f is appended only when content is
                // present.
                val background = oc7.j(b9a.a(modifier, size, size), color, shape)
                val companion: p97 = m97.a
                val rowModifier = background.t(if (currentContent != null) bm5.i1(companion, 4.0f, 0.0f, 2) else companion)
                val alignment = j97.w
                val measurePolicy = ng9.a(sc6.e, alignment, composerImpl, 54)
                val compositeKey = wg2.b0(composerImpl)
                val localMap = composerImpl.l()
                val materialized = bm5.d1(composerImpl, rowModifier)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.k(androidx.compose.ui.node.d.b1)
                } else {
                    composerImpl.q0()
                }
                x29.w(composerImpl, j97.Z, measurePolicy)
                x29.w(composerImpl, j97.Y, localMap)
                val setCompositeKey = j97.J0
                // The composite key goes through xc2.u only when S holds or Q returns a different
                // value, so an equal key skips the call.
                if (composerImpl.S || composerImpl.Q() != compositeKey) {
                    xc2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                x29.w(composerImpl, j97.Q, materialized)
                // With content, kv8.a receives the content color, a value built from cg0.a, and a
                // lambda that calls content. Without content, an empty d0/p pair still opens and
                // closes one group, so both branches match.
                if (currentContent != null) {
                    composerImpl.d0(1345815094)
                    kv8.a(
                        currentContentColor, xub.a(cg0.a, composerImpl),
                        csc.b0(541712501, composerImpl, RowScopeContentLambda(currentContent, 1.toByte())), composerImpl, 384
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.d0(1346141834)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The restart receives currentContentColor and currentContent as resolved above,
                // together with the original changed and defaults.
                scope.d = ShadowedCircleRestart(modifier, color, currentContentColor, currentContent, changed, defaults)
            }
        }

        /**
         * Lays out an anchor box and then a badge box inside one outer node, under a measure
         * policy cached on first use. Each box gets a tag string, an alignment passed to us0.c,
         * and its content lambda invoked with gt0.a.
         */
        @JvmStatic
        fun BadgeLayout(
            badge: androidx.compose.runtime.internal.a,
            modifier: p97,
            anchor: androidx.compose.runtime.internal.a,
            composer: oy1,
            changed: Int
        ) {
            val composerImpl = composer as di4
            composerImpl.f0(-1693825945)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(badge)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(anchor)) 256 else 128)
            }
            // 0x93 covers bit 0 and the lower bit of the three slots. 146 is 2|16|128, the value
            // dirty has when all three checks return false and changed is 0.
            if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
                // Q returns ny1.a only when nothing has been stored yet. At that point mi.f is
                // stored and then reused, and no argument can replace it.
                var cached = composerImpl.Q()
                if (cached === ny1.a) {
                    cached = mi.f
                    composerImpl.n0(cached)
                }
                val measurePolicy = cached as oz6
                val compositeKey = wg2.b0(composerImpl)
                val localMap = composerImpl.l()
                val materialized = bm5.d1(composerImpl, modifier)
                composerImpl.h0()
                val inserting = composerImpl.S
                val nodeFactory = androidx.compose.ui.node.d.b1
                if (inserting) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = j97.Z
                x29.w(composerImpl, setMeasurePolicy, measurePolicy)
                val setLocalMap = j97.Y
                x29.w(composerImpl, setLocalMap, localMap)
                val setCompositeKey = j97.J0
                if (composerImpl.S || composerImpl.Q() != compositeKey) {
                    xc2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                val setModifier = j97.Q
                x29.w(composerImpl, setModifier, materialized)

                // Anchor box
                val companion = m97.a
                val anchorModifier = sc6.y(companion, "anchor")
                val anchorAlignment = j97.f
                // Shifts anchor's bits toward the lambda's slot. Worked example: the anchor bit
                // 256 shifted left by 3 is 2048, 0x1c00 keeps it, and ORing 0x36 gives 0x836.
                // Below, that value shifted right by 6 is 32, masking with 0x70 keeps 32, and
                // ORing 6 gives 38.
                val anchorChanged = ((dirty shl 3) and 0x1c00) or 0x36
                val anchorPolicy = us0.c(anchorAlignment, false)
                val anchorKey = wg2.b0(composerImpl)
                val anchorLocalMap = composerImpl.l()
                val anchorMaterialized = bm5.d1(composerImpl, anchorModifier)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                x29.w(composerImpl, setMeasurePolicy, anchorPolicy)
                x29.w(composerImpl, setLocalMap, anchorLocalMap)
                if (composerImpl.S || composerImpl.Q() != anchorKey) {
                    xc2.u(anchorKey, composerImpl, anchorKey, setCompositeKey)
                }
                x29.w(composerImpl, setModifier, anchorMaterialized)
                val anchorScopeChanged = ((anchorChanged shr 6) and 0x70) or 6
                val boxScope = gt0.a
                anchor.invoke(boxScope, composerImpl, anchorScopeChanged)
                // The three p(true) calls end the anchor box, the badge box and then the outer
                // node, mirroring the order of the three h0 calls.
                composerImpl.p(true)

                // Badge box
                val badgeModifier = sc6.y(companion, "badge")
                // The badge's bits come from the first slot by the same route: 4 shifted left by 9
                // is 2048, so badgeChanged is 2054. The flags passed to badge are therefore 32|6 =
                // 38, the same as the anchor's.
                val badgeChanged = ((dirty shl 9) and 0x1c00) or 6
                val badgePolicy = us0.c(j97.b_2, false)
                val badgeKey = wg2.b0(composerImpl)
                val badgeLocalMap = composerImpl.l()
                val badgeMaterialized = bm5.d1(composerImpl, badgeModifier)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                x29.w(composerImpl, setMeasurePolicy, badgePolicy)
                x29.w(composerImpl, setLocalMap, badgeLocalMap)
                if (composerImpl.S || composerImpl.Q() != badgeKey) {
                    xc2.u(badgeKey, composerImpl, badgeKey, setCompositeKey)
                }
                x29.w(composerImpl, setModifier, badgeMaterialized)
                badge.invoke(boxScope, composerImpl, ((badgeChanged shr 6) and 0x70) or 6)
                composerImpl.p(true)
                composerImpl.p(true)
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = BadgeLayoutRestart(badge, modifier, anchor, changed, 3.toByte())
            }
        }

        /**
         * Passes lb1.u(modifier, content) to xq8.i when T allows. modifier contributes 4 or 2 and
         * content contributes 32 or 16, each only when its slot in changed is zero.
         */
        @JvmStatic
        fun AnchorContent(modifier: p97, content: Function1<*, *>, composer: oy1, changed: Int) {
            val composerImpl = composer as di4
            composerImpl.f0(-932836462)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
                xq8.i(composerImpl, lb1.u(modifier, content))
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = AnchorContentRestart(modifier, content, changed, 1.toByte())
            }
        }

        /**
         * Drops empty line groups and draws the rest through a ConnectingLinesDrawer, which is
         * kept across calls and rebuilt when the invalid test below is true. Bit 2 of defaults
         * makes modifier become m97.a, and bit 4 makes darkMode come from wh.J.
         */
        @JvmStatic
        fun ConnectingLinesContent(
            lines: ConnectingLines,
            modifier: p97,
            darkMode: Boolean,
            lineSpacing: Float,
            lineWidth: Float,
            composer: oy1,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as di4
            composerImpl.f0(917026231)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(lines)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var currentModifier: p97
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            var isDark = darkMode
            var spacing = lineSpacing
            var width = lineWidth
            if ((changed and 0x180) == 0) {
                // darkMode's check runs only when darkMode is not defaulted. A defaulted darkMode
                // always records 128, and short-circuiting means g is never called for it.
                val darkModeBits = if ((defaults and 4) == 0 && composerImpl.g(isDark)) 256 else 128
                dirty = dirty or darkModeBits
            }
            // The lineSpacing and lineWidth slots get 0x400 and 0x2000 without any checks.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            // 0x2493 covers bit 0 and the lower bit of five slots. 9362 is that mask without bit
            // 0.
            if (composerImpl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
                composerImpl.Y()
                val finalDirty: Int
                if ((changed and 1) != 0 && !composerImpl.C()) {
                    composerImpl.W()
                    // On this path, bits 0x380 are cleared if darkMode is defaulted. Bits 0x400
                    // through 0x8000 (mask 0xfc00) are cleared in every case, dropping the spacing
                    // and width slots.
                    finalDirty = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0xfc00.inv()
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = m97.a
                    }
                    if ((defaults and 4) != 0) {
                        isDark = wh.J(composerImpl)
                        dirty = dirty and 0x380.inv()
                    }
                    finalDirty = dirty and 0xfc00.inv()
                    // On the defaults path, spacing and width become 12.0f and 4.0f whatever
                    // values were passed. Only the branch above keeps the arguments.
                    spacing = 12.0f
                    width = 4.0f
                }
                composerImpl.q()
                // An all-empty lines.groups leaves an empty list rather than an error. Each group
                // must be a List, or the cast throws ClassCastException.
                val groups: Iterable<*> = lines.groups
                val nonEmptyGroups = ArrayList<Any?>()
                for (group in groups) {
                    if (!(group as List<*>).isEmpty()) {
                        nonEmptyGroups.add(group)
                    }
                }
                val density = composerImpl.j(o02.h) as wy2
                // The drawer is rebuilt when lines' bits read 4, when h or c or f reports true for
                // the filtered list, spacing, density or width, or when the darkMode term is true.
                // That term is true when the dark bits masked by 0x180 equal 256, or when ((bits
                // and 0x380) xor 0x180) exceeds 256 and g(isDark) returns true. With dark bits
                // 128, the xor is 256, g is never called and the term is false.
                val invalid = ((finalDirty and 0xe) == 4) or
                    (composerImpl.h(nonEmptyGroups) or composerImpl.c(spacing) or composerImpl.f(density) or composerImpl.c(width)) or
                    (if ((((finalDirty and 0x380) xor 0x180) <= 256 || !composerImpl.g(isDark)) && (finalDirty and 0x180) != 256) false else true)
                var cached = composerImpl.Q()
                if (invalid || cached === ny1.a) {
                    // The drawer receives the filtered groups, the resolved spacing, density and
                    // width, the original lines and isDark. It is then stored through n0 and used
                    // as the df4 argument of q59.g.
                    val drawer = ConnectingLinesDrawer(nonEmptyGroups, spacing, density, width, lines, isDark)
                    composerImpl.n0(drawer)
                    cached = drawer
                }
                // (finalDirty shr 3) and 0xe moves the modifier slot into q59.g's first slot: 32
                // becomes 4, and 16 becomes 2.
                q59.g(currentModifier, cached as df4, composerImpl, (finalDirty shr 3) and 0xe, 0)
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The restart keeps the resolved modifier, darkMode, spacing and width, plus the
                // original changed and defaults.
                scope.d = ConnectingLinesRestart(lines, currentModifier, isDark, spacing, width, changed, defaults)
            }
        }

        /**
         * Renders one group according to its layout. LimitedImageGroupLayout shows up to maxCount
         * images with spacers and may add the background icon, FirstImageGroupLayout shows only
         * the first image, HiddenImageGroupLayout shows nothing, and any other layout throws. The
         * first four argument checks always run, and only spacing respects a slot already set in
         * changed.
         */
        @JvmStatic
        fun FloatingImageStack(
            list: List<*>,
            background: IconWithBackground,
            layout: ImageGroupLayout,
            darkMode: Boolean,
            spacing: Float,
            composer: oy1,
            changed: Int
        ) {
            val composerImpl = composer as di4
            composerImpl.f0(-1781845657)
            var dirty = (if (composerImpl.f(list)) 4 else 2) or changed or (if (composerImpl.f(background)) 32 else 16) or
                (if (composerImpl.f(layout)) 256 else 128) or (if (composerImpl.g(darkMode)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.c(spacing)) 16384 else 8192)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (layout is LimitedImageGroupLayout) {
                    composerImpl.d0(-1462910095)
                    val maxCount = layout.maxCount
                    val size = list.size
                    // Takes the smaller of maxCount and size: with maxCount 3, five images show 3
                    // and two images show 2. A negative maxCount makes take throw
                    // IllegalArgumentException.
                    val count = if (maxCount > size) size else maxCount
                    composerImpl.d0(1338291546)
                    val iterator = list.take(count).iterator()
                    var index = 0
                    var companion = m97.a
                    while (true) {
                        val hasNext = iterator.hasNext()
                        companion = m97.a
                        if (!hasNext) {
                            break
                        }
                        val item = iterator.next()
                        val nextIndex = index + 1
                        // index goes negative only after Int overflow, so this check turns
                        // wraparound into an ArithmeticException.
                        if (index < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                        }
                        val image = item as FloatingImage
                        // A spacer goes before every image except the first. Both branches open a
                        // group with d0 and share the p(false) after them, so the group count
                        // matches either way.
                        if (index > 0) {
                            composerImpl.d0(154721247)
                            xq8.i(composerImpl, b9a.r(companion, spacing))
                        } else {
                            composerImpl.d0(501435569)
                        }
                        composerImpl.p(false)
                        // ((dirty shr 3) and 0x380) moves darkMode's bits from 0x1c00 down to
                        // 0x380: 2048 becomes 256, and ORing 0x30 gives 304.
                        FloatingImageComponents.renderFloatingImage(image, darkMode, null, composerImpl, ((dirty shr 3) and 0x380) or 0x30, 24)
                        index = nextIndex
                    }
                    composerImpl.p(false)
                    // The icon follows the images after one more spacer, which is added even when
                    // the list was empty and no image was shown.
                    if (layout.showsBackgroundIcon) {
                        composerImpl.d0(-1462293443)
                        xq8.i(composerImpl, b9a.r(companion, spacing))
                        // background's bit 32 shifted right by 3 becomes 4, and darkMode's bit
                        // 2048 shifted right by 6 becomes 32, giving flags of 36.
                        com.calvalio.droid.shared.compose.IconWithBackgroundCompose(
                            background, darkMode, null, false, composerImpl,
                            ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70), 12
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.d0(-1462080101)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else if (layout == FirstImageGroupLayout) {
                    composerImpl.d0(-1461994944)
                    // An empty list shows nothing. A non-null first element must be a
                    // FloatingImage, or the cast throws.
                    val image = list.firstOrNull() as FloatingImage?
                    if (image == null) {
                        composerImpl.d0(-1461994945)
                        composerImpl.p(false)
                    } else {
                        composerImpl.d0(-1461994944)
                        FloatingImageComponents.renderFloatingImage(image, darkMode, null, composerImpl, ((dirty shr 3) and 0x380) or 0x30, 24)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    if (layout != HiddenImageGroupLayout) {
                        // Any layout outside the three handled kinds throws the Throwable that
                        // rf7.w returns.
                        throw rf7.w(1338281554, composerImpl, false)
                    }
                    composerImpl.d0(1338320267)
                    composerImpl.p(false)
                }
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = FloatingImageStackRestart(list, background, layout, darkMode, spacing, changed)
            }
        }

        /**
         * Places the groups of list one after another inside one outer node. Group i uses entry i
         * of groupsLayout.groupLayouts and receives imageSpacing for FloatingImageStack. Hidden
         * groups are skipped outright. groupSpacing appears only between groups that are shown,
         * and before the optional background icon.
         */
        @JvmStatic
        fun FloatingImageGroups(
            list: ArrayList<*>,
            background: IconWithBackground,
            groupsLayout: ImageGroupsLayout,
            darkMode: Boolean,
            groupSpacing: Float,
            imageSpacing: Float,
            composer: oy1,
            changed: Int
        ) {
            val composerImpl = composer as di4
            composerImpl.f0(723628849)
            val dirty = changed or (if (composerImpl.f(list)) 4 else 2) or (if (composerImpl.f(background)) 32 else 16) or
                (if (composerImpl.h(groupsLayout)) 256 else 128) or (if (composerImpl.g(darkMode)) 2048 else 1024) or
                (if (composerImpl.c(groupSpacing)) 16384 else 8192) or (if (composerImpl.c(imageSpacing)) 131072 else 65536)
            // 0x12493 keeps bit 0 and the lower bit of six slots. 74898 is that mask without bit
            // 0, so the body is skipped only when every check returned false and F-style skipping
            // is allowed by T.
            if (composerImpl.T(dirty and 1, (0x12493 and dirty) != 74898)) {
                val alignment = j97.w
                val measurePolicy = ng9.a(sc6.a_3, alignment, composerImpl, 48)
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val companion = m97.a
                val materialized = bm5.d1(composerImpl, companion)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.k(androidx.compose.ui.node.d.b1)
                } else {
                    composerImpl.q0()
                }
                x29.w(composerImpl, j97.Z, measurePolicy)
                x29.w(composerImpl, j97.Y, localMap)
                x29.w(composerImpl, j97.J0, compositeKey)
                x29.u(composerImpl)
                x29.w(composerImpl, j97.Q, materialized)
                composerImpl.d0(1208470493)
                var index = 0
                var hasPrevious = false
                for (item in list) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        throw ArithmeticException("Index overflow has happened.")
                    }
                    val group = item as List<*>
                    // groupLayouts needs at least as many entries as list, or get throws
                    // IndexOutOfBoundsException. An entry that is not an ImageGroupLayout fails
                    // the cast.
                    val layout = groupsLayout.groupLayouts.get(index) as ImageGroupLayout
                    if (layout !is HiddenImageGroupLayout) {
                        // hasPrevious records whether any group has been shown yet. With layouts
                        // Hidden, Limited and First, no spacer goes before the second group
                        // because the first was skipped, and one spacer goes before the third.
                        if (hasPrevious) {
                            composerImpl.d0(2000906557)
                            xq8.i(composerImpl, b9a.r(companion, groupSpacing))
                        } else {
                            composerImpl.d0(1898606292)
                        }
                        composerImpl.p(false)
                        // dirty and 0x1c70 passes background's and darkMode's bits through
                        // unchanged. imageSpacing's bits shift right by 3 into
                        // FloatingImageStack's spacing slot, so 131072 becomes 16384 and that
                        // function skips its own spacing check.
                        FloatingImageStack(
                            group, background, layout, darkMode, imageSpacing, composerImpl,
                            ((dirty shr 3) and 0xe000) or (dirty and 0x1c70)
                        )
                        hasPrevious = true
                    }
                    index = nextIndex
                }
                composerImpl.p(false)
                if (groupsLayout.showsBackgroundIcon) {
                    composerImpl.d0(-1191639352)
                    // The spacer before the icon appears only when some group was shown, unlike
                    // FloatingImageStack, which always adds one.
                    if (hasPrevious) {
                        composerImpl.d0(1208486948)
                        xq8.i(composerImpl, b9a.r(companion, groupSpacing))
                    } else {
                        composerImpl.d0(-1191565107)
                    }
                    composerImpl.p(false)
                    com.calvalio.droid.shared.compose.IconWithBackgroundCompose(
                        background, darkMode, null, false, composerImpl,
                        ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70), 12
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.d0(-1191450035)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
            } else {
                composerImpl.W()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = FloatingImageGroupsRestart(list, background, groupsLayout, darkMode, groupSpacing, imageSpacing, changed)
            }
        }

        /**
         * Shows a loading illustration through hsb.e with a drawable resource, unless the skip
         * test holds.
         */
        @JvmStatic
        fun LoadingState(visible: Boolean, composer: oy1, changed: Int) {
            val composerImpl = composer as di4
            composerImpl.f0(1258200696)
            var shown = visible
            // (changed or 6) and 3 is 2 when bit 0 of changed is clear and 3 when it is set,
            // regardless of changed's other bits. changed 0 gives 2, so the body is skipped if F()
            // holds. changed 1 gives 3, so it always renders.
            if (((changed or 6) and 3) == 2 && composerImpl.F()) {
                composerImpl.W()
            } else {
                hsb.e(null, R.drawable.intercom_inbox_loading_state, true, composerImpl, 384, 1)
                shown = true
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = LoadingStateRestart(changed, shown)
            }
        }

        /**
         * For example, List<Int> is equivalent to List<Int>. Int and Any are not, because Any is
         * not a subtype of Int.
         */
        @JvmStatic
        fun isEquivalent(first: kotlin.reflect.KType, second: kotlin.reflect.KType): Boolean {
            // Equivalence requires the subtype relation to hold in both directions, so one
            // direction alone is not enough.
            return first.isSubtypeOf(second) && second.isSubtypeOf(first)
        }

        /**
         * Builds a sorted index list from two sources. One is a contiguous range spanning every
         * interval in beyondBoundsInfo.b. The other is each item from state whose jz9.B result
         * lies outside that range but within 0 until itemProvider.a(). Returns ye5.a when there
         * are neither intervals nor items.
         */
        @JvmStatic
        fun collectVisibleIndices(itemProvider: f96, state: o96, beyondBoundsInfo: ik3): ye7? {
            val items = zv5.u(state.a).c
            val intervals = beyondBoundsInfo.b as rg7
            val intervalCount = intervals.c
            // Starting at 1 while endIndex is 0 leaves the range empty when there are no
            // intervals, so only items contribute.
            var startIndex = 1

            if (intervalCount == 0 && (items as e1).isEmpty()) {
                return ye5.a
            }

            val linesIndices = ye7()
            val endIndex: Int

            if ((beyondBoundsInfo.b as rg7).c != 0) {
                val count = intervals.c
                if (count == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val startElements = intervals.a
                // startIndex becomes the smallest a field across all intervals, and maxEnd the
                // largest b field, so any gaps between intervals are filled in.
                startIndex = (startElements[0] as r86).a
                for (position in 0 until count) {
                    val element = (startElements[position] as r86).a
                    if (element < startIndex) {
                        startIndex = element
                    }
                }
                // A negative minimum throws IllegalArgumentException.
                if (startIndex < 0) {
                    throw IllegalArgumentException("negative minIndex")
                }

                val count2 = intervals.c
                if (count2 == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val endElements = intervals.a
                var maxEnd = (endElements[0] as r86).b
                for (position in 0 until count2) {
                    val element = (endElements[position] as r86).b
                    if (element > maxEnd) {
                        maxEnd = element
                    }
                }
                // endIndex is capped at itemProvider.a() - 1. Worked example: intervals with (a 3,
                // b 5) and (a 4, b 8) and a() returning 7 give startIndex 3 and endIndex 6.
                endIndex = Math.min(maxEnd, itemProvider.a() - 1)
            } else {
                endIndex = 0
            }

            val size = items.size
            for (position in 0 until size) {
                val item = items.get(position) as m96
                val key = item.a
                val lineIndex: Int = jz9.B(item.c, itemProvider, key)
                // Indices inside the range are skipped here because the range loop adds them, and
                // negative or too-large results are dropped. In the example, item results 1, 4 and
                // 9 add only 1, so the final list is 1, 3, 4, 5, 6.
                if ((startIndex > lineIndex || lineIndex > endIndex) && lineIndex >= 0 && lineIndex < itemProvider.a()) {
                    linesIndices.c(lineIndex)
                }
            }
            // Both ends are inclusive. Testing equality before incrementing stops exactly at
            // endIndex without stepping past it.
            if (startIndex <= endIndex) {
                while (true) {
                    linesIndices.c(startIndex)
                    if (startIndex == endIndex) {
                        break
                    } else {
                        startIndex++
                    }
                }
            }

            // Only the first b entries of array a are sorted.
            if (linesIndices.b != 0) {
                Arrays.sort(linesIndices.a, 0, linesIndices.b)
            }
            return linesIndices
        }

        @JvmStatic
        fun sizeOrZero(collection: Collection<*>?): Int {
            return collection?.size ?: 0
        }

        /**
         * Accepts 0 <= startIndex <= endIndex <= size, and equal indices pass as an empty range.
         * With size 10, (3, 10) passes, (3, 11) throws IndexOutOfBoundsException, and (5, 3)
         * throws IllegalArgumentException. Bounds are checked first, so (12, 11) reports out of
         * bounds.
         */
        @JvmStatic
        fun checkSubrange(size: Long, startIndex: Long, endIndex: Long) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex ($startIndex) and endIndex ($endIndex) are not within the range [0..size($size))")
            }
            if (startIndex <= endIndex) {
                return
            }
            throw IllegalArgumentException("startIndex ($startIndex) > endIndex ($endIndex)")
        }

        /**
         * Passes when 0 <= byteCount <= size, which also requires size >= 0. The offset is fixed
         * at 0 in the message. With size 8, byteCount 8 passes, and 9 or -1 throw.
         */
        @JvmStatic
        fun checkOffsetAndCount(size: Long, byteCount: Long) {
            if (0 <= size && size >= byteCount && byteCount >= 0) {
                return
            }
            throw IllegalArgumentException("offset (0) and byteCount ($byteCount) are not within the range [0..size($size))")
        }

        /**
         * Maps the property's descriptor to a JVM signature and builds a getter or setter Caller
         * from it. Kotlin properties use their recorded accessor method, falling back to
         * inline-class unboxing or the field. Java fields go to createFieldAccessor. Java method
         * properties and mapped properties use their getter or setter method. A missing setter,
         * method or field throws KotlinReflectionInternalError.
         */
        @JvmStatic
        internal fun createPropertyAccessor(accessor: DescriptorKProperty.Accessor<*, *>, isGetter: Boolean): Caller<*>? {
            // When property.signature matches LOCAL_PROPERTY_SIGNATURE, ThrowingCaller is returned without reading the signature.
            if (KDeclarationContainerImpl.LOCAL_PROPERTY_SIGNATURE.matches(accessor.property.signature)) {
                return ThrowingCaller
            }
            // Mapped only after the local-property check, so local properties never reach the type
            // mapper.
            val signature = RuntimeTypeMapper.mapPropertySignature(accessor.property.descriptor)
            var jvmClass: Class<*>? = null
            val caller: Caller<*>
            if (signature is JvmPropertySignature.KotlinProperty) {
                val nameResolver = signature.nameResolver
                val propertySignature = signature.signature
                val methodSignature: JvmProtoBuf.JvmMethodSignature?
                if (isGetter) {
                    // A getter request with no recorded getter leaves methodSignature null. That
                    // sends it down the field path below rather than failing here.
                    methodSignature = if (propertySignature.hasGetter()) propertySignature.getGetter() else null
                } else if (propertySignature.hasSetter()) {
                    methodSignature = propertySignature.getSetter()
                } else {
                    methodSignature = null
                }
                val member: Method? = if (methodSignature != null) {
                    // The name and descriptor are read from the metadata string table through
                    // nameResolver and looked up on the container. A null result also leads to the
                    // field path.
                    accessor.property.container.findMethodBySignature(
                        nameResolver.getString(methodSignature.name),
                        nameResolver.getString(methodSignature.desc)
                    )
                } else {
                    null
                }
                // With no getter or setter method, the code first checks for the underlying
                // property of an inline class. That requires no extension receiver, no context receivers, a name
                // equal to the class's property name, and internal visibility. It then falls back to
                // the backing field, and reports and returns null when there is none.
                if (member == null) {
                    val property = accessor.property.descriptor
                    if (property.extensionReceiverParameter == null && property.contextReceiverParameters.isEmpty()) {
                        val containingClass = property.containingDeclaration as? ClassDescriptor
                        val inlineClassPropertyName: Name? = if (containingClass != null) {
                            (containingClass.valueClassRepresentation as? InlineClassRepresentation<*>)?.underlyingPropertyName
                        } else {
                            null
                        }
                        if (inlineClassPropertyName == property.name &&
                            accessor.property.descriptor.visibility == DescriptorVisibilities.INTERNAL
                        ) {
                            val owner = accessor.property.descriptor.containingDeclaration
                            if (owner is ClassDescriptor && InlineClassesUtilsKt.isInlineClass(owner)) {
                                jvmClass = owner.toJavaClass()
                                if (jvmClass == null) {
                                    throw KotlinReflectionInternalError(
                                        "Class object for the class " + owner.getName() + " cannot be found (classId=" +
                                            DescriptorUtilsKt.getClassId(owner as ClassifierDescriptor) + ")"
                                    )
                                }
                            }
                            if (jvmClass == null) {
                                throw KotlinReflectionInternalError(
                                    "Underlying property of inline class " + accessor.property + " should have a field"
                                )
                            }
                            val unboxMethod = jvmClass.getInlineClassUnboxMethod(accessor.property)
                            caller = if (accessor.isBound) InternalUnderlyingValOfInlineClass.Bound(unboxMethod, accessor.property.boundReceiver) else InternalUnderlyingValOfInlineClass.Unbound(unboxMethod)
                            // Returns at once with the unbox caller, skipping the field lookup.
                            return caller.createValueClassAwareCallerIfNeeded(accessor, false, emptyList())
                        }
                    }
                    // A property with neither an accessor method nor a backing field ends in
                    // KotlinReflectionInternalError.
                    val field = accessor.property.javaField
                    if (field == null) {
                        throw KotlinReflectionInternalError("No accessors or field is found for property " + accessor.property)
                    }
                    caller = createFieldAccessor(accessor, isGetter, field)
                } else {
                    // Whether the method is static, and whether the property carries JVM_STATIC,
                    // decides which caller is built. A bound accessor picks the variant that takes the
                    // bound receiver as an extra value.
                    caller = if (!Modifier.isStatic(member.modifiers)) {
                        if (accessor.isBound) CallerImpl.Method.BoundInstance(member, accessor.property.boundReceiver) else CallerImpl.Method.Instance(member)
                    } else if (accessor.property.descriptor.annotations.hasAnnotation(JVM_STATIC)) {
                        if (accessor.isBound) CallerImpl.Method.BoundJvmStaticInObject(member) else CallerImpl.Method.JvmStaticInObject(member)
                    } else {
                        if (accessor.isBound) CallerImpl.Method.BoundStatic(member, false, accessor.property.boundReceiver) else CallerImpl.Method.Static(member)
                    }
                }
            } else if (signature is JvmPropertySignature.JavaField) {
                // A Java field signature carries its Field directly, so no lookup is needed.
                caller = createFieldAccessor(accessor, isGetter, signature.field)
            } else {
                if (signature !is JvmPropertySignature.JavaMethodProperty) {
                    if (signature is JvmPropertySignature.MappedKotlinProperty) {
                        val accessorSignature: JvmFunctionSignature.KotlinFunction
                        if (isGetter) {
                            // A mapped property always supplies a getter signature. A setter
                            // request without one throws.
                            accessorSignature = signature.getterSignature
                        } else {
                            val setterSignature = signature.setterSignature
                            if (setterSignature == null) {
                                throw KotlinReflectionInternalError("No setter found for property " + accessor.property)
                            }
                            accessorSignature = setterSignature
                        }
                        val container = accessor.property.container
                        val method = container.findMethodBySignature(accessorSignature.methodName, accessorSignature.methodDesc)
                        if (method != null) {
                            Modifier.isStatic(method.modifiers)
                            // These two returns do not pass through the
                            // createValueClassAwareCallerIfNeeded call at the end, unlike the
                            // other branches.
                            if (accessor.isBound) {
                                return CallerImpl.Method.BoundInstance(method, accessor.property.boundReceiver)
                            }
                            return CallerImpl.Method.Instance(method)
                        }
                        throw KotlinReflectionInternalError("No accessor found for property " + accessor.property)
                    }
                    // Any signature kind other than the four handled ones throws
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                val method: Method
                if (isGetter) {
                    method = signature.getterMethod
                } else {
                    val setter = signature.setterMethod
                    if (setter == null) {
                        // A Java method property with only a getter cannot supply a setter, and
                        // the error names the getter method.
                        throw KotlinReflectionInternalError("No source found for setter of Java method property: " + signature.getterMethod)
                    }
                    method = setter
                }
                caller = if (accessor.isBound) CallerImpl.Method.BoundInstance(method, accessor.property.boundReceiver) else CallerImpl.Method.Instance(method)
            }
            // Every other path ends here, passing through createValueClassAwareCallerIfNeeded with
            // an empty extra-parameter list.
            return caller.createValueClassAwareCallerIfNeeded(accessor, false, emptyList())
        }

        /**
         * Picks one of ten field callers based on three questions: whether the field counts as
         * static, whether the property carries JVM_STATIC, and whether the accessor is bound.
         * Setter callers also receive the isNotInlineUnit flag.
         */
        @JvmStatic
        internal fun createFieldAccessor(accessor: DescriptorKProperty.Accessor<*, *>, isGetter: Boolean, field: Field): CallerImpl<Field> {
            val descriptor = accessor.property.descriptor
            val container = descriptor.containingDeclaration
            // A field of a companion that is not moved out of an interface is accessed like an instance field.
            var treatAsInstanceField = false
            if (DescriptorUtils.isCompanionObject(container)) {
                val outerContainer = container.containingDeclaration
                // && binds tighter than ||. The flag is true for a companion inside a class that
                // is neither an interface nor an annotation class, or for a deserialized property
                // marked as moved from an interface companion. A companion inside an interface
                // without that mark leaves it false.
                treatAsInstanceField = !DescriptorUtils.isInterface(outerContainer) &&
                    !DescriptorUtils.isAnnotationClass(outerContainer) ||
                    descriptor is DeserializedPropertyDescriptor && JvmProtoBufUtil.isMovedFromInterfaceCompanion(descriptor.proto)
            }
            // JVM_STATIC on the property selects the static-field callers flagged for it. Setters
            // also get whether the property type is not the inline unit type.
            if (!treatAsInstanceField && Modifier.isStatic(field.modifiers)) {
                if (accessor.property.descriptor.annotations.hasAnnotation(JVM_STATIC)) {
                    if (isGetter) {
                        if (accessor.isBound) {
                            return CallerImpl.FieldGetter.BoundJvmStaticInObject(field)
                        }
                        return CallerImpl.FieldGetter.JvmStaticInObject(field)
                    }
                    if (accessor.isBound) {
                        return CallerImpl.FieldSetter.BoundJvmStaticInObject(field, isNotInlineUnit(accessor))
                    }
                    return CallerImpl.FieldSetter.JvmStaticInObject(field, isNotInlineUnit(accessor))
                }
                if (isGetter) {
                    // Plain static fields ignore isBound, and no receiver is stored for them.
                    return CallerImpl.FieldGetter.Static(field)
                }
                return CallerImpl.FieldSetter.Static(field, isNotInlineUnit(accessor))
            }
            // Instance fields, including companion fields treated as instance fields, use the
            // bound variants so the receiver is kept.
            if (isGetter) {
                if (accessor.isBound) {
                    return CallerImpl.FieldGetter.BoundInstance(field, accessor.property.boundReceiver)
                }
                return CallerImpl.FieldGetter.Instance(field)
            }
            if (accessor.isBound) {
                return CallerImpl.FieldSetter.BoundInstance(field, isNotInlineUnit(accessor), accessor.property.boundReceiver)
            }
            return CallerImpl.FieldSetter.Instance(field, isNotInlineUnit(accessor))
        }

        @JvmStatic
        internal fun isNotInlineUnit(accessor: DescriptorKProperty.Accessor<*, *>): Boolean {
            // Returns true when the property's declared type is not nullable. createFieldAccessor
            // passes this value to each setter caller.
            return !TypeUtils.isNullableType(accessor.property.descriptor.type)
        }

        /**
         * A block that is already a BaseContinuationImpl is asked to create its coroutine
         * directly. Any other df4 is cast to a suspend function with a receiver and handed to the
         * standard library, which builds the coroutine without interception. In both cases nothing
         * runs until the returned continuation is resumed.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(block: df4, receiver: Any?, completion: Continuation<*>): Continuation<*> {
            return if (block is BaseContinuationImpl) {
                block.create(receiver, completion)
            } else {
                @Suppress("UNCHECKED_CAST")
                (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
            }
        }

        @JvmStatic
        fun getFieldBitLength(curve: EllipticCurve): Int {
            val field: ECField = curve.getField()
            // For a prime p above 2, p - 1 has the same bit length as p. For example, p = 23
            // (10111) gives 22 (10110), both 5 bits. Fields that are not prime-order are refused.
            return if (field is ECFieldFp) field.getP().subtract(BigInteger.ONE).bitLength() else {
                throw java.security.GeneralSecurityException("Only curves over prime order fields are supported")
            }
        }

        /**
         * Appends j74 built from the interaction source when enabled is true, or m97.a otherwise,
         * through t on the modifier.
         */
        @JvmStatic
        fun conditionalModifier(modifier: p97, enabled: Boolean, block: MutableInteractionSource): p97 {
            return modifier.t(if (enabled) j74(block) else m97.a)
        }

        @JvmStatic
        fun toMemberSignature(signature: JvmMemberSignature): MemberSignature? = when (signature) {
            is JvmMemberSignature.Method -> {
                // The signature is the name followed directly by the descriptor, with no
                // separator. The cast reads the static Companion field rather than the nested
                // class of the same name.
                (MemberSignature.Companion as MemberSignature.Companion).fromMethodNameAndDesc(signature.name, signature.desc)
            }

            is JvmMemberSignature.Field -> {
                (MemberSignature.Companion as MemberSignature.Companion).fromFieldNameAndDesc(signature.name, signature.desc)
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun resourceIdToName(holder: cj2, id: Int): String {
            // Ids up to 16777215 (0xFFFFFF, a zero top byte) are returned as decimal text without
            // any lookup, and so are all negative ids: 42 gives "42".
            if (id <= 16777215) {
                return id.toString()
            }
            return try {
                // Larger ids are resolved through the resources of the holder's context. An id the
                // resources do not know falls back to decimal text instead of throwing.
                val context = holder.a
                context.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

        /**
         * Calling toList() gives the single-element list [start]. Because start is non-null, the
         * sequence is never empty.
         */
        @JvmStatic
        fun sequenceFrom(start: Any): Sequence<*> {
            // The step was an obfuscated lambda whose uses show nothing of it: the sequence holds the start alone.
            return generateSequence(start) { null }
        }
    }

    /**
     * Abstract instance members for subclasses to implement. No companion function calls them,
     * since the companion holds no ArrayUtils instance.
     */
    abstract fun animateItemView(view: View, position: Int): ViewPropertyAnimator?

    abstract fun getMarginOffset(
        view: View,
        layoutParams: ViewGroup.MarginLayoutParams
    ): Int

    abstract fun getItemCount(): Int

    abstract fun getSpanSize(index: Int): Int

    abstract fun getPositionOffset(holder: Int): Int

    abstract fun getViewType(): Int

    abstract fun getMatchCount(input: com.google.re2j.Matcher, pattern: Int): Int
}
