/*
 * Packs nine unrelated single-argument callbacks into one class selected by kind, with five
 * captured slots whose meaning depends on the kind. The two secondary constructors fix kind to 2
 * and 3, and other kinds come through the primary constructor. invoke casts the slots and its
 * argument for the chosen branch. Kinds 0 and 2 return a DisposeAction, kind 4 returns whether a
 * delta was found, and the rest return Unit, or null on their failure paths.
 */
package unnamed

import android.os.Bundle

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.heading

import androidx.compose.ui.unit.LayoutDirection

import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel
import com.calvalio.droid.shared.model.ResponseWrapper
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayerAction

import sydeto.java.src.Accessibility
import sydeto.java.src.AccessibilityTrait

import kotlin.Unit
import kotlin.jvm.internal.Ref

/**
 * The captured slots are untyped and each kind casts them to different types, so a kind that does
 * not match its slots fails with ClassCastException inside invoke.
 */
class LayoutTask(
    val receiver: Any?,
    val argument: Any?,
    val label: Any?,
    val scope: Any?,
    val extra: Any?,
    val kind: Byte,
) : Action1<Any?> {

    /**
     * In the window-attach variant, label is the string passed on to update and extra is the
     * layout direction.
     */
    constructor(
        receiver: WindowView,
        argument: Action,
        scope: UriLauncher,
        label: String,
        extra: LayoutDirection,
    ) : this(receiver, argument, label, scope, extra, 2)

    /**
     * In the semantics variant, receiver is the optional state description and extra is the
     * optional test tag holder.
     */
    constructor(
        label: String,
        receiver: String?,
        argument: Accessibility,
        scope: Action1<Any?>,
        extra: IdHolder?,
    ) : this(receiver, argument, label, scope, extra, 3)

    override fun invoke(p1: Any?): Any? {
        var i = -1
        val unitValue = Unit
        when (kind.toInt()) {
            // Registers the contract under key s. The callback reads jg.value when a result
            // arrives, so the latest lambda in the State handles each result, and the
            // DisposeAction is built from the holder that stores the registration.
            0 -> {
                val z = receiver as ZHolder
                val ea1 = argument as ActivityResultRegistry
                val s = label as String
                val w1 = scope as ActivityResultContract<Any?, Any?>
                val jg = extra as State<*>
                p1 as EffectScope
                z.registration = ea1.register(s, w1, ActivityResultCallback { (jg.value as (Any?) -> Any?).invoke(it) })
                return DisposeAction(z, 0)
            }

            // Copies the text snapshot, input, options and layout callback into the cache. Inner
            // state, outer state and the platform setting come from a3.a and become null when it
            // is null.
            1 -> {
                val g4b1 = receiver as TextSnapshot
                val a3 = argument as androidx.compose.foundation.text.input.internal.a
                val k = label as LayoutInput
                val l = scope as LayoutOptions
                val pe = extra as Action1<Any?>
                val yc = p1 as LayoutCache
                val a4 = a3.a
                yc.textValue = g4b1
                yc.textInput = k
                yc.layoutOptions = l
                yc.onLayout = pe
                yc.innerState = if (a4 != null) a4.innerState else null
                yc.outerState = if (a4 != null) a4.outerState else null
                var setting: PlatformSetting? = null
                if (a4 != null) {
                    setting = NodeLocals.currentValueOf(a4, AppLocals.localPlatformSetting) as PlatformSetting
                }
                yc.platformSetting = setting
                return unitValue
            }

            // The view is added to its window manager before update runs, and the returned
            // DisposeAction is built from the same view.
            2 -> {
                val im = receiver as WindowView
                val ne = argument as Action
                val mm = scope as UriLauncher
                val s = label as String
                val direction = extra as LayoutDirection
                p1 as EffectScope
                im.windowManager.addView(im, im.windowParams)
                im.update(ne, mm, s, direction)
                return DisposeAction(im, 2)
            }

            // Sets the content description, and sets a state description only when s1 is
            // non-empty. Each trait becomes selected, unselected or heading, then actions and the
            // optional test tag are applied. An unknown trait calls ErrorUtil.unreachable and
            // returns null before any actions are applied.
            3 -> {
                val s = label as String
                val s1 = receiver as String?
                val ay = argument as Accessibility
                val pe = scope as Action1<Any?>
                val id = extra as IdHolder?
                val jw = p1 as SemanticsReceiver
                Semantics.setContentDescription(jw, s)
                if (s1 != null && s1.length != 0) {
                    Semantics.setStateDescription(jw, s1)
                }
                for (trait in ay.traits) {
                    when (trait) {
                        AccessibilityTrait.Selected -> Semantics.setSelected(jw, true)
                        AccessibilityTrait.Unselected -> Semantics.setSelected(jw, false)
                        AccessibilityTrait.Heading -> jw.heading()
                        else -> {
                            ErrorUtil.unreachable()
                            return null
                        }
                    }
                }
                AccessibilityHelper.applyActions(jw, ay, pe)
                if (id != null) {
                    Semantics.setTestTag(jw, id.value)
                }
                return unitValue
            }

            // When a delta sb exists, its time and packed x (high 32 bits) and y (low 32 bits) go
            // to the two velocity trackers. The delta is then added into ref, and ref1 receives
            // the value derived from that sum.
            4 -> {
                val dragLogic = receiver as androidx.compose.foundation.gestures.p
                val ref = argument as Ref.ObjectRef<Any?>
                val ref1 = label as Ref.FloatRef
                val w1 = scope as androidx.compose.foundation.gestures.w
                val ref2 = extra as Ref.BooleanRef
                val floatValue = p1 as Float
                val sb = androidx.compose.foundation.gestures.p.g(dragLogic.g)
                if (sb != null) {
                    val e1 = dragLogic.e
                    val b1 = sb.timeMillis
                    val a3 = sb.value
                    (e1.xTracker as AxisVelocityTracker).addPoint(b1, java.lang.Float.intBitsToFloat((a3 shr 32).toInt()))
                    (e1.yTracker as AxisVelocityTracker).addPoint(b1, java.lang.Float.intBitsToFloat((a3 and 0xFFFFFFFFL).toInt()))
                    val sb1 = (ref.element as ScrollDelta).plus(sb)
                    ref.element = sb1
                    ref1.element = w1.h(w1.f(sb1.value))
                    // ref2 becomes true when the new value differs from the argument by more than
                    // the FloatChecks near-zero tolerance.
                    ref2.element = !FloatChecks.isNearZero(ref1.element - floatValue)
                }
                // Returns false and leaves every ref untouched when no delta is available.
                return sb != null
            }

            // Marks that a restore happened, then gives the restorer the slice of list from the
            // last consumed index up to and including ki, and moves ref1 past it. With ref1 at 2
            // and ki at index 4, it passes elements 2 to 4 and ref1 becomes 5. An item not in the
            // list gets an empty slice and leaves ref1 unchanged.
            5 -> {
                val ref = receiver as Ref.BooleanRef
                val list = argument as ArrayList<Any?>
                val ref1 = label as Ref.IntRef
                val qi = scope as EntryRestorer
                val bundle = extra as Bundle
                val ki = p1 as BackStackItem
                ref.element = true
                val indexOf = list.indexOf(ki)
                val list1 = if (indexOf != -1) {
                    val element = ref1.element
                    val end = indexOf + 1
                    val subList = list.subList(element, end)
                    ref1.element = end
                    subList
                } else {
                    emptyList()
                }
                qi.restore(ki.target, bundle, ki, list1)
                return unitValue
            }

            6 -> {
                val list = receiver as ItemList
                val pe = argument as Action1<Any?>
                val gja1 = label as State<*>
                val bf = scope as IntHolder
                val bf1 = extra as IntHolder
                // When gja1 is false, the entry is shifted by bf. With bf at 0, 12 becomes 0 and
                // other values stay. Otherwise 12 stays 12 and other values gain 12, so 3 becomes
                // 15.
                var intValue = (list[p1 as Int] as Number).toInt()
                if (!(gja1.value as Boolean)) {
                    intValue = if ((bf as MutableIntState).intValue == 0) {
                        if (intValue == 12) 0 else intValue
                    } else {
                        if (intValue == 12) 12 else intValue + 12
                    }
                }
                (bf1 as MutableIntState).intValue = intValue
                // The result is stored in bf1 before the callback receives it.
                pe.invoke(Integer.valueOf(intValue))
                return unitValue
            }

            // i stays -1 for a null action type, which leads to the reset branch.
            7 -> {
                val action = receiver as MapLayerAction
                val a3 = argument as PlacemarkActionSheetViewModel
                val rh = label as PlacemarkContent
                val activity = scope as TransitActivity
                val ne = extra as Action
                val response = p1 as ResponseWrapper
                val type: ActionType? = action.type
                if (type != null) {
                    i = ActionTypeSwitchMap.`$SwitchMap$com$calvalio$droid$shared$model$cpp$ActionType`[type.ordinal]
                }
                // Switch-map values 1 and 2 forward the response to the view model. Value 3 hides
                // the unlock prompt only when the response has neither an error nor a result. Any
                // other value resets the unlock code view model, and every path that does not fail
                // then calls ne.
                if (i == 1 || i == 2) {
                    a3.onUnlockResponse(response, action, rh, activity)
                    ne.invoke()
                } else if (i == 3) {
                    val i1 = if (response.error != null) 1 else 0
                    val a4 = response.result
                    if (i1 == 0) {
                        if (a4 != null) {
                            // A response with no error but with a result goes to ErrorUtil.fail
                            // and returns null without calling ne.
                            ErrorUtil.fail()
                            return null
                        }
                        a3.unlockShown.postValue(false)
                    }
                    ne.invoke()
                } else {
                    a3.unlockCodeViewModel.reset(activity)
                    ne.invoke()
                }
                return unitValue
            }

            else -> {
                // Draws the content first. Then, when c2.c is non-zero, it draws a vertical line
                // along the cursor rect for the high 32 bits of the selection mapped through wu,
                // passing that value as the last drawLine argument. A missing layout yields an
                // all-zero rect.
                val c2 = receiver as androidx.compose.foundation.text.input.internal.c
                val wu = argument as OffsetTranslator
                val g4b1 = label as TextSnapshot
                val xc = scope as LayoutResultProvider
                val au = extra as PaintSource
                val m = (p1 as DrawReceiver) as LayoutDrawScope
                m.drawContent()
                val h = (c2.c as MutableFloatState).floatValue
                if (h != 0.0f) {
                    val b1 = g4b1.selection
                    val u = wu.mapOffset((b1 shr 32).toInt())
                    val e5b1 = xc.currentLayout()
                    val k: Bounds = if (e5b1 != null) {
                        e5b1.layout.getCursorRect(u)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke width is 2 dp floored to whole pixels and kept at no less than 1.
                    var f1 = Math.floor(m.toPx(2.0f).toDouble()).toFloat()
                    if (f1 < 1.0f) {
                        f1 = 1.0f
                    }
                    val a3 = k.left
                    // Clamps x into [f1/2, width - f1/2] so the whole stroke stays inside the draw
                    // area. With width 100, f1 3 and left 99, f3 is 100.5, which clamps to 98.5.
                    var f2 = f1 / 2.0f
                    var f3 = a3 + f2
                    val f4 = java.lang.Float.intBitsToFloat((m.drawContext().size() shr 32).toInt()) - f2
                    if (f3 > f4) {
                        f3 = f4
                    }
                    if (!(f3 < f2)) {
                        f2 = f3
                    }
                    // Odd widths center on a half pixel (floor plus 0.5) and even widths center on
                    // a whole pixel (rint), so the stroke edges land on pixel boundaries. 98.5
                    // with f1 3 stays 98.5, giving edges at 97 and 100.
                    val f5 = if (f1.toInt() % 2 == 1) (Math.floor(f2.toDouble())
                        .toFloat() + 0.5f) else Math.rint(f2.toDouble()).toFloat()
                    val b2 = k.top
                    // The start and end points pack x into the high 32 bits and the rect's top or
                    // bottom into the low 32 bits.
                    val l =
                        (java.lang.Float.floatToRawIntBits(f5)
                            .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(b2)
                            .toLong() and 0xFFFFFFFFL)
                    val d1 = k.bottom
                    DrawingScope.drawLine(
                        m, au, l, (java.lang.Float.floatToRawIntBits(f5)
                            .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(d1)
                            .toLong() and 0xFFFFFFFFL), f1, h
                    )
                }
                return unitValue
            }
        }
    }
}
