/*
 * Picks one composable call by a byte selector. Each instance holds the selector and four untyped
 * arguments, and invoke casts them to the types the chosen branch expects. Most branches forward
 * the four arguments straight to a named composable. Branches 0, 1, 8 and the fallback render
 * inline instead, deciding from the composer's changed bits whether to run or skip the group. If
 * the stored arguments don't match the selected branch, the cast throws ClassCastException when
 * invoke runs, not when the object is built.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ComposeView

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import com.calvalio.droid.shared.ui.AnimatedMapView
import com.calvalio.droid.shared.ui.BaseMapView
import com.calvalio.droid.shared.ui.BitmapImageViewModelCompose
import com.calvalio.droid.shared.util.ImageType

import sydeto.java.src.FriendsHub

import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.models.Avatar

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * sink chooses the branch in invoke. first to fourth stay untyped until that branch casts them, so
 * whoever builds an instance must pair each selector with arguments of the matching types and
 * order.
 */
class DispatchLambda5 (
    val sink: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : ComposeFunction2 {
    // The int argument is accepted but not used.
    constructor(sink: Byte, ignored: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) : this(sink, first, second, third, fourth)

    /**
     * Same as the primary constructor with the selector moved last; the values are forwarded
     * unchanged.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, sink: Byte) : this(sink, first, second, third, fourth)

    /**
     * Only branches 0, 1, 8 and else read rawChanged. The other branches ignore it and pass
     * updateChangedFlags(1), or updateChangedFlags(7) in branch 10.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        // The byte is widened to Int to match the integer labels. A negative byte stays negative,
        // matches no label and lands in the fallback branch.
        val sink = sink.toInt();
        when (sink) {
            12 -> {
                ScreenComposables.screen(first as ScreenModel, second as Function0<Unit>, third as Action1<Any?>, fourth as Action1<Any?>, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                TextInputComposables.textInput(first as Modifier3, second as String, third as String, fourth as Action1<Any?>, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                NewConversationComposables.newConversation(first as HomeCards.HomeNewConversationData, second as ArrayList<*>, third as CardStyle, fourth as Function0<Unit>, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            0 -> {
                val view: View = first as ComposeView
                val placemark = second as PlacemarkViewModel
                val mapView = third as AnimatedMapView
                val marker = fourth as com.google.android.gms.maps.model.Marker
                val composer = (rawComposer as Composer) as ComposerImpl
                val changed = rawChanged as Int
                // Skip test: bit 0 of changed goes in as the first argument, and the second is
                // false only when the two low bits equal 2. For example, changed = 2 gives (0,
                // false), changed = 3 gives (1, true), and changed = 0 gives (0, true).
                if (composer.shouldExecute((changed and 1), !((changed and 3) == 2))) {
                    // The largest possible z draws the hosting view above its siblings.
                    view.setZ(Float.MAX_VALUE)
                    val inChanges = ComposeUtils5.isDarkTheme(composer)
                    // The non-short-circuit or calls changed for all three inputs on every pass.
                    // Each call records its value in the composer's slots, so skipping one would
                    // shift the slots that follow.
                    val safe = composer.changed(placemark) or composer.changed(mapView) or composer.changed(marker)
                    var lambda = composer.rememberedValue()

                    // The drag callback is rebuilt when any input changed, or on first composition
                    // when the slot is still Empty. Otherwise the cached instance is reused, so
                    // the modifier built from it stays equal across recompositions.
                    if (safe || lambda == Composer.Empty) {
                        val lambda2 = CardConfig2(placemark, mapView, marker, 4.toByte())
                        composer.updateRememberedValue(lambda2)

                        lambda = lambda2
                    }
                    val dragGestureDetector = ModifierAndTypeUtils.withCallback(ComposeBoxSpec.instance, lambda as Action1<Any?>)
                    // The second remembered slot is keyed only on placemark and map view, so a new
                    // marker alone keeps the old value.
                    val baseMapView = composer.changed(placemark) or composer.changed(mapView)
                    var remembered = composer.rememberedValue()

                    if (baseMapView || remembered == Composer.Empty) {
                        val lambda3 = CardConfig3(placemark, mapView, 7.toByte())
                        composer.updateRememberedValue(lambda3)

                        remembered = lambda3
                    }
                    PlacemarkComposables.placemark(
                        placemark,
                        remembered as Action1<Any?>,
                        dragGestureDetector,
                        inChanges,
                        composer,
                        PlacemarkViewModel.`$stable`,
                    )
                } else {
                    // Nothing changed and skipping is allowed, so the group's stored output is
                    // kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val modifier = first as Modifier3
                val cardConfig = second as MutableValue<Any?>
                val contentProvider = third as androidx.compose.runtime.internal.a
                val cmp = fourth as androidx.compose.foundation.text.contextmenu.provider.a
                val composer = (rawComposer as Composer) as ComposerImpl
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 1), !((changed and 3) == 2))) {
                    // Remembered without keys, so it is built once on first composition and then
                    // kept for the life of this group, even if cardConfig later differs.
                    var property0 = composer.rememberedValue()
                    if (property0 == Composer.Empty) {
                        property0 = CardConfig4(cardConfig, 3.toByte())
                        composer.updateRememberedValue(property0)
                    }
                    val content = ModifierAndTypeUtils.withCallback(modifier, property0 as Action1<Any?>)
                    // The box measure policy, key hash, current locals and materialized modifier
                    // are all gathered before the node is started. They are then written into that
                    // node.
                    val local = BoxHelpers.boxMeasurePolicy(ComposeKeys.boxAlignment, true)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val currentCompositionLocalMap = composer.currentLocalMap()
                    val effectiveModifier = ComposeKeys.materialize(composer, content)

                    // startNode followed by createNode or useNode enters the node that the
                    // setNodeValue calls write to. The content composes inside it until end(true)
                    // closes it, so these calls must keep this order.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.d.b1)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, ComposeKeys.setMeasurePolicy, local)
                    setNodeValue(composer, ComposeKeys.setCompositionLocalMap, currentCompositionLocalMap)
                    setNodeValue(composer, ComposeKeys.setCompositeKeyHash, compositeKeyHash)

                    ComposeNodeUpdater.applyKeyHash(composer)
                    setNodeValue(composer, ComposeKeys.setModifier, effectiveModifier)

                    // The box content is composed inside the node with a changed mask of 0.
                    contentProvider.invoke(composer, 0);

                    // A second keyless remembered callback over cardConfig, likewise built only
                    // once.
                    var property1 = composer.rememberedValue()
                    if(property1 == Composer.Empty) {
                        property1 = CardConfig5(cardConfig, 1.toByte())
                        composer.updateRememberedValue(property1);
                    }
                    val animatableValue = property1 as Function0<Unit>

                    cmp.b(animatableValue, composer, 6);

                    composer.end(true);
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            2 -> {
                SectionComposables.section(first as Modifier3, second as String, third as String, fourth as List<*>, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                SectionComposables.actionSection(first as Modifier3, second as String, third as List<*>, fourth as Function0<Unit>, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                FriendsHubRenderer.FriendsHubScreen(first as FriendsHub, second as SummaryData, third as BaseMapView, fourth as pe4, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                ListComposables.itemList(first as List<*>, second as ComposeInteractionSource, third as Modifier3, fourth as ComposeFunction2, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                io.intercom.android.sdk.m5.helpcenter.ui.a.a(first as io.intercom.android.sdk.m5.helpcenter.a, second as String, third as Action1<Any?>, fourth as Action1<Any?>, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                io.intercom.android.sdk.m5.helpcenter.ui.a.b(first as io.intercom.android.sdk.m5.helpcenter.a, second as List<*>, third as Action1<Any?>, fourth as Action1<Any?>, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val imageViewModel = first as ImageViewModel
                val bitmap = second as Bitmap
                val imageType = third as ImageType
                val modifierRef = fourth as Ref.ObjectRef<*>
                val composer = (rawComposer as Composer) as ComposerImpl
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 1), !((changed and 3) == 2))) {
                    // The modifier is read from the ref's element when this runs, not when the
                    // instance was built. A null element makes the cast fail.
                    BitmapImageViewModelCompose(imageViewModel, bitmap, imageType, modifierRef.element as Modifier3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val imageViewModel = first as ImageViewModel
                val bitmap = second as Bitmap
                val imageType = third as ImageType
                val modifier = fourth as Modifier3
                // Unlike branch 8, there is no skip check here. The call goes straight through.
                BitmapImageViewModelCompose(imageViewModel, bitmap, imageType, modifier)
                return Unit
            }
            10 -> {
                ComposeHelpers.avatarHeader(first as Avatar, second as String, third as String, fourth as Function0<Unit>, rawComposer as Composer, updateChangedFlags(7))
                return Unit
            }
            11 -> {
                SheetComposables.sheet(first as Function0<Unit>, second as Modifier3, third as SheetController, fourth as SheetOptions, rawComposer as Composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Every selector not listed, including 15 and up and all negatives, ends here and
                // is treated as this sheet case.
                val feed = first as SharingSystemFeed
                val fragment = second as PlacemarkActionSheetFragment
                val context = third as Context
                val content = fourth as PlacemarkContent
                val composer = (rawComposer as Composer) as ComposerImpl
                val changed = rawChanged as Int
                if (composer.shouldExecute((changed and 1), !((changed and 3) == 2))) {
                    // The sheet content is wrapped in the theme with false as the first argument
                    // and 48 as the mask. The fixed integer key lets the composer find the same
                    // lambda group on each recomposition.
                    ThemeComposables.theme(
                        false,
                        ComposableLambdas.composableLambda(1670904916, composer, ComposeContentLambda4(feed, context, content, 26.toByte())),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
