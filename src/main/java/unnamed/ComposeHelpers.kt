/*
 * Collects top-level helpers: removal from an ordered persistent set held in a shared flow, text
 * cue style chaining, a QuickTime copy that moves the moov atom to the front, theme lookups,
 * kotlinx.serialization polymorphism checks, text-selection handle math and XML pull-parser tests.
 * copyFile opens both channels and hands them to faststartCopy, and closeQuietly closes them on
 * every path. isDarkThemeOn and isDarkThemeSetting feed pickThemedString, pickThemedText and
 * appendThemeParam. The composable functions work the Composer by hand: each folds per-parameter
 * change flags into a dirty Int, skips or runs its body, and ends by storing a restart lambda in
 * the scope. createSelection, getHandleOffset, coerceSelection and handleRange build and adjust
 * selection anchors from packed word boundaries.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SizeF
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.compose.component.TextButtonComponentLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.runtime.State
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.ButtonLayout
import com.calvalio.droid.shared.ui.SmartStringText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import sydeto.java.src.Accessibility
import units.TextUnits
import sydeto.java.src.BackgroundStyle
import sydeto.java.src.FloatingImage
import sydeto.java.src.Label
import sydeto.java.src.LabelButtonComponent
import sydeto.java.src.RoyaleBanner
import sydeto.java.src.Shadow
import sydeto.java.src.ShadowElevation
import sydeto.java.src.SmartStringButtonComponent
import sydeto.java.src.TextButtonComponent
import sydeto.java.src.TransitAccountTileButtonComponent
import sydeto.java.src.VehicleDetailsSheetIndicator
import io.intercom.android.sdk.ui.theme.ThemeMode
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Unlinks [wx] from the ordered set held in the shared state flow, retrying until the
 * compare-and-set succeeds.
 */
fun removeEntry(wx: RecomposerInfo?) {
    // Each pass reads the flow's current set and builds a copy without wx. The loop repeats only
    // when that copy differs from the read value and the call k on the flow returns false. When wx
    // is absent, updated is current, so a single pass ends the loop.
    do {
        val stateFlow = androidx.compose.runtime.h.B
        val current = stateFlow.value as OrderedPersistentSet
        var map = current.hashMap
        // The map sends each element to its Links (previous, next). EndOfChain.INSTANCE stands in
        // for a missing neighbour at either end of the chain.
        val links = map.get(wx) as Links?
        val updated: OrderedPersistentSet
        if (links == null) {
            updated = current
        } else {
            var previous = links.previous
            val next = links.next
            val node = map.node
            // The trie node receives the hash of wx (0 for null), 0 and wx. An identical node back
            // means no key was removed, so the map object is kept. A null node means the trie is
            // now empty, so the shared EMPTY map is used. Otherwise the count drops by one.
            val newNode = node.removeKey(wx?.hashCode() ?: 0, 0, wx)
            if (node !== newNode) {
                map = if (newNode == null) {
                    HashTrieMap.EMPTY
                } else {
                    HashTrieMap(newNode, map.count - 1)
                }
            }
            val endOfChain = EndOfChain.INSTANCE
            // Neighbours are relinked on the already shrunk map: previous now points forward to
            // next, and next points back to previous. Both lookups cast without a null check, so
            // they rely on the neighbours still being entries of the map.
            if (previous !== endOfChain) {
                val previousLinks = map.get(previous) as Links
                map = map.withEntry(previous, Links(previousLinks.previous, next))
            }
            if (next !== endOfChain) {
                val nextLinks = map.get(next) as Links
                map = map.withEntry(next, Links(previous, nextLinks.next))
            }
            // Removing the head (previous is EndOfChain) makes next the new first element. When wx
            // is not the tail, the last element stays current.lastElement; otherwise the old
            // previous becomes the tail. Example A<->B<->C: removing B keeps first A and last C,
            // and removing A gives first B. Removing a sole element leaves EndOfChain at both
            // ends.
            val first = if (previous !== endOfChain) current.firstElement else next
            if (next !== endOfChain) {
                // previous is reassigned only here, after both relink steps have used its old
                // value.
                previous = current.lastElement
            }
            updated = OrderedPersistentSet(first, previous, map)
        }
    } while (current !== updated && !stateFlow.k(current, updated))
}

/**
 * Chains the styles named by [styleIds] onto [style], creating a new style when [style] is null
 * and more than one id is given.
 */
fun resolveStyle(style: TextCueStyle?, styleIds: Array<String>?, globalStyles: Map<String, *>): TextCueStyle? {
    // With no style: null ids give null, and a single id returns the map's own instance (null when
    // unknown) without creating a TextCueStyle. Several ids build a fresh TextCueStyle and chain
    // each looked-up entry in array order. An empty array falls through to the final return and
    // yields null.
    if (style == null) {
        if (styleIds == null) {
            return null
        }
        if (styleIds.size == 1) {
            return globalStyles[styleIds[0]] as TextCueStyle?
        }
        if (styleIds.size > 1) {
            val chained = TextCueStyle()
            for (id in styleIds) {
                chained.chain(globalStyles[id] as TextCueStyle?)
            }
            return chained
        }
    } else {
        // With a style, each id's entry is chained onto it in array order and that same object is
        // returned. Null or empty ids leave it untouched. Unknown ids pass null to chain.
        if (styleIds != null && styleIds.size == 1) {
            style.chain(globalStyles[styleIds[0]] as TextCueStyle?)
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (id in styleIds) {
                style.chain(globalStyles[id] as TextCueStyle?)
            }
        }
    }
    return style
}

/**
 * Null is ignored. An IOException from close is logged without the exception object and then
 * swallowed. Any other exception from close propagates to the caller.
 */
fun closeQuietly(c: Closeable?) {
    if (c != null) {
        try {
            c.close()
        } catch (ioe: IOException) {
            Log.wtf("StreamableVideo", "Failed to close file: ")
        }
    }
}

/**
 * Returns [darkUrl] when the dark theme is active and [darkUrl] is not empty, else [lightUrl].
 */
fun pickThemedString(lightUrl: String, darkUrl: String?, composer: Composer): String {
    // The choice runs in its own replace group around isDarkThemeSetting, which reads the theme
    // State, so the caller recomposes when the mode changes. Example: dark mode with an empty or
    // null darkUrl still returns lightUrl.
    val impl = composer as ComposerImpl
    impl.startReplaceGroup(-1398327784)
    val result = if (isDarkThemeSetting(impl) && !darkUrl.isNullOrEmpty()) darkUrl else lightUrl
    impl.end(false)
    return result
}

/**
 * Makes the same choice as pickThemedString, with nullable types. A null lightUrl comes back as
 * null when dark mode is off or darkUrl is null or empty.
 */
fun pickThemedText(lightUrl: String?, darkUrl: String?, c: Composer): String? {
    val impl = c as ComposerImpl
    impl.startReplaceGroup(1242850468)
    val result = if (isDarkThemeSetting(impl) && !darkUrl.isNullOrEmpty()) darkUrl else lightUrl
    impl.end(false)
    return result
}

/**
 * Copies [file] to [file2] with the moov atom moved to the front; [file2] is deleted when that fails.
 */
@Throws(Exception::class)
fun copyFile(file: File, file2: File): Boolean {
    // The streams are kept in nullable vars so the catch block can close whichever ones were
    // opened before the failure.
    var fileInputStream: FileInputStream? = null
    var fileOutputStream: FileOutputStream? = null
    val result = try {
        fileInputStream = FileInputStream(file)
        val channel = fileInputStream.channel
        // Opening the FileOutputStream creates or truncates file2 before any bytes are copied.
        // That is why every failure path below deletes it, leaving no partial output.
        fileOutputStream = FileOutputStream(file2)
        val outChannel = fileOutputStream.channel
        faststartCopy(channel, outChannel)
    } catch (e: Throwable) {
        closeQuietly(fileInputStream)
        closeQuietly(fileOutputStream)
        file2.delete()
        throw e
    }
    // On the normal path both streams are closed here. A false result means the scan found no
    // trailing moov atom and nothing was written, so file2 is deleted and false is returned.
    closeQuietly(fileInputStream)
    closeQuietly(fileOutputStream)
    if (!result) {
        file2.delete()
    }
    return result
}

fun adjustSelectionHandle(
    jj1: SelectionLayout,
    xh: TextLayoutHandle,
    vu: TextLayoutRange,
): TextLayoutRange {
    // The handle being dragged (start or end, per jj1.isStartHandle) supplies currentOffset.
    // Comparing it with rawPreviousOffset decides between an anchor at the exact character and the
    // snapped anchor.
    val rawEnd = xh.rawEndOffset
    val rawStart = xh.rawStartOffset
    val isStart = jj1.isStartHandle
    val currentOffset = if (isStart) rawStart else rawEnd
    val layout = xh.textLayout as LayoutResult
    val previousOffset = xh.rawPreviousOffset
    // Both lazies use NONE, so they are unsynchronised. Each one is computed at most once, and
    // only on the paths that read .value. The snapped-anchor lambda receives the currentLine lazy,
    // so it can share that line computation.
    val mode = LazyThreadSafetyMode.NONE
    val currentLine = lazy(mode, LineForOffsetLambda(xh, currentOffset, 4.toByte()))
    val otherOffset = if (isStart) rawEnd else rawStart
    val snappedAnchor = lazy(mode, SnappedAnchorLambda(xh, currentOffset, otherOffset, jj1, currentLine))
    // A range whose selectableId is anything other than 1L takes the snapped anchor straight away,
    // before any offset comparison.
    if (1L != vu.selectableId) {
        return snappedAnchor.value as TextLayoutRange
    }
    // An unmoved handle keeps vu exactly as it was.
    if (currentOffset == previousOffset) {
        return vu
    }
    // Moving the handle onto a different line than its previous offset also snaps.
    val previousLine = layout.multiParagraph.lineForOffset(previousOffset)
    if ((currentLine.value as Number).toInt() != previousLine) {
        return snappedAnchor.value as TextLayoutRange
    }
    val anchorOffset = vu.offset
    // wordBoundary packs two offsets into one Long, one in the high 32 bits and one in the low 32
    // bits. They are unpacked below with shr 32 and the 0xffffffff mask.
    val wordBoundary = layout.wordBoundary(anchorOffset)
    // The cross status comes from the raw offsets alone: equal offsets count as COLLAPSED, and a
    // start greater than the end counts as CROSSED.
    val crossStatus = if (rawStart < rawEnd) {
        CrossStatus.NOT_CROSSED
    } else if (rawStart > rawEnd) {
        CrossStatus.CROSSED
    } else {
        CrossStatus.COLLAPSED
    }
    // The handle counts as expanding when there is no previous offset (-1) or it moved in the
    // expanding direction. For an uncrossed start handle, (false xor true) is true, so expanding
    // means currentOffset < previousOffset. For an uncrossed end handle it means currentOffset >
    // previousOffset. The inequality test always holds here, because equal offsets returned
    // earlier.
    if (previousOffset == -1 || currentOffset != previousOffset &&
        (if ((crossStatus == CrossStatus.CROSSED) xor isStart) currentOffset < previousOffset else currentOffset > previousOffset)
    ) {
        // While expanding, an anchor at vu.offset that equals neither packed boundary offset gives
        // an anchor at the raw character; an anchor on either boundary snaps. Example: boundaries
        // 4 and 9, vu.offset 5, handle now at 7 gives anchorForOffset(7).
        if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (0xffffffffL and wordBoundary).toInt()) {
            return xh.anchorForOffset(currentOffset)
        }
        return snappedAnchor.value as TextLayoutRange
    }
    // When shrinking, the anchor always follows the raw offset and never snaps to a word.
    return xh.anchorForOffset(currentOffset)
}

/**
 * Only a SealedClassSerializer base is checked; any other base returns without effect. The check
 * fails when the actual serializer's descriptor has an element named exactly like the
 * discriminator s, since the JSON object would then need that key for both the type and the
 * property.
 */
@OptIn(InternalSerializationApi::class)
fun validateIfSealed(tx: KSerializer<*>, tx1: KSerializer<*>, s: String) {
    if (tx is SealedClassSerializer<*>) {
        val descriptor = tx1.descriptor
        if (descriptor.elementNames.contains(s)) {
            val baseName = tx.descriptor.serialName
            throw IllegalStateException(
                "Sealed class '" +
                    tx1.descriptor.serialName +
                    "' cannot be serialized as base class '" +
                    baseName +
                    "' because it has property name that conflicts with JSON class discriminator '" +
                s +
                "'. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
            )
        }
    }
}

fun renderWidgetSizes(
    i: Int,
    size: Long,
    c: Composer,
    content: ComposeFunction2,
    e9a1: WidgetInfo
) {
    // Each parameter gets a 3-bit slot in dirty, ORed onto the caller's i: e9a1 in bits 1-3 (4
    // changed, 2 same), size in bits 4-6 (32/16), content in bits 7-9 (256/128). Example: nothing
    // changed and bit 0 clear gives 2 + 16 + 128 = 146 under mask 0x93, so the body is skipped
    // while the composer is skipping.
    val composer = c as ComposerImpl
    composer.startRestartGroup(361732211)
    val dirty = i or (if (composer.changed(e9a1)) 4 else 2) or (if (composer.changedLong(size)) 32 else 16) or
        (if (composer.changedInstance(content)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // This builds the list of sizes to render. SingleWidgetInfo renders only the given size.
        // ExactWidgetInfo reads the widget options Bundle from a composition local. Any other
        // WidgetInfo reaches ErrorUtil.unreachable().
        val list: List<*>
        if (e9a1 is SingleWidgetInfo) {
            list = listOf(DpSizeValue(size))
        } else {
            if (e9a1 !is ExactWidgetInfo) {
                ErrorUtil.unreachable()
                return
            }
            // From SDK 31 on, a non-empty "appWidgetSizes" SizeF list wins. Each entry is packed
            // as width then height.
            if (Build.VERSION.SDK_INT >= 31) {
                composer.startReplaceGroup(291633998)
                val bundle = composer.consume(Codecs.BUNDLE_CODEC) as Bundle
                // (dirty and 0x70) == 32 means the size slot reports a change. In that case the
                // remembered fallback lambda is rebuilt so that it captures the new size.
                val sizeChanged = (dirty and 0x70) == 32
                var cached = composer.rememberedValue()
                if (sizeChanged || cached === Composer.Empty) {
                    cached = ComposeFunction0 { DpSizeValue(size) }
                    composer.updateRememberedValue(cached)
                }
                val fallback = cached as ComposeFunction0
                val parcelableArrayList = bundle.getParcelableArrayList<SizeF>("appWidgetSizes")
                if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
                    val sizes = ArrayList<Any?>(parcelableArrayList.size)
                    list = sizes
                    for (f1 in parcelableArrayList) {
                        sizes.add(DpSizeValue(DpSizes.pack(f1.width, f1.height)))
                    }
                } else {
                    // Without that list, all four min/max ints must be non-zero to give two sizes:
                    // minWidth x maxHeight and maxWidth x minHeight. If any of them reads 0, the
                    // single fallback size is used.
                    val minHeight = bundle.getInt("appWidgetMinHeight", 0)
                    val maxHeight = bundle.getInt("appWidgetMaxHeight", 0)
                    val minWidth = bundle.getInt("appWidgetMinWidth", 0)
                    val maxWidth = bundle.getInt("appWidgetMaxWidth", 0)
                    list = if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                        listOf(
                            *arrayOf(
                                DpSizeValue(DpSizes.pack(minWidth.toFloat(), maxHeight.toFloat())),
                                DpSizeValue(DpSizes.pack(maxWidth.toFloat(), minHeight.toFloat()))
                            )
                        )
                    } else {
                        listOf(fallback.invoke())
                    }
                }
                composer.end(false)
            } else {
                // Below SDK 31, each size needs only its own pair to be non-zero: landscape from
                // maxWidth and minHeight, portrait from minWidth and maxHeight. They are listed
                // landscape first, the reverse of the SDK 31 branch. When both are missing, the
                // given size is used.
                composer.startReplaceGroup(291738344)
                val bundle = composer.consume(Codecs.BUNDLE_CODEC) as Bundle
                val minHeight = bundle.getInt("appWidgetMinHeight", 0)
                val maxWidth = bundle.getInt("appWidgetMaxWidth", 0)
                val landscape = if (minHeight != 0 && maxWidth != 0) {
                    DpSizeValue(DpSizes.pack(maxWidth.toFloat(), minHeight.toFloat()))
                } else {
                    null
                }
                val maxHeight = bundle.getInt("appWidgetMaxHeight", 0)
                val minWidth = bundle.getInt("appWidgetMinWidth", 0)
                val portrait = if (maxHeight != 0 && minWidth != 0) {
                    DpSizeValue(DpSizes.pack(minWidth.toFloat(), maxHeight.toFloat()))
                } else {
                    null
                }
                val present = arrayOf(landscape, portrait).filterNotNull()
                list = if (present.isEmpty()) {
                    listOf(DpSizeValue(size))
                } else {
                    present
                }
                composer.end(false)
            }
        }
        // distinct() drops repeated sizes, so equal min and max values render once.
        // GlanceWidgetContent then runs once per remaining size.
        val distinctSizes = list.distinct()
        val results = ArrayList<Any?>(distinctSizes.size)
        val iterator = distinctSizes.iterator()
        while (iterator.hasNext()) {
            // dirty shl 3 and 0x70 moves e9a1's slot from bits 1-3 into GlanceWidgetContent's
            // second slot, and 0x380 keeps content's slot. The size slot is not forwarded, because
            // each call gets its own size. Example: e9a1 changed (4) becomes 32, so the callee
            // skips its own e9a1 comparison.
            GlanceWidgetContent(
                (dirty shl 3 and 0x70) or (dirty and 0x380),
                (iterator.next() as DpSizeValue).packed,
                composer,
                content,
                e9a1
            )
            results.add(Unit)
        }
    }
    // The restart scope gets a lambda holding the original arguments and i rather than dirty. A
    // recomposition of this group alone then calls the function again with them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SizeModeRestart(e9a1, size, content, i, 3.toByte())
    }
}

fun LabelButton(
    component: LabelButtonComponent,
    pillSize: Boolean,
    p: Modifier,
    c: Composer,
    changed: Int
) {
    // The slots are component (4/2), pillSize (32/16) and p (256/128). The body runs unless
    // shouldExecute, given bit 0 and whether the masked flags differ from the all-unchanged 146,
    // decides to skip.
    val composer = c as ComposerImpl
    composer.startRestartGroup(-471284445)
    val dirty = changed or (if (composer.changed(component)) 4 else 2) or
        (if (composer.changedBoolean(pillSize)) 32 else 16) or (if (composer.changed(p)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Text is laid out with top line-height alignment and Trim.Both. The text alignment comes
        // from the component's text style.
        val label: Label = component.label
        val lineHeight = LineHeightStyle(LineHeightStyle.Alignment.Top, LineHeightStyle.Trim.Both)
        LabelCompose(label, pillSize, p, textAlignOf(component.textStyle.alignment), lineHeightStyle = lineHeight)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ButtonComponentRestart(component, pillSize, p, changed, 25.toByte())
    }
}

fun RoyaleBannerView(
    banner: RoyaleBanner,
    pe: ComposableFunction,
    p: Modifier,
    pillSize: Boolean,
    c: Composer,
    changedC: Int
) {
    // Slots filled here are banner (4/2), pe (32/16) and pillSize (2048/1024, the fourth slot).
    // Mask 0x493 covers bit 0 and the low bit of four slots, so all unchanged reads 2 + 16 + 128 +
    // 1024 = 1170. The third slot, for p, gets no changed call here and comes only from changedC.
    val composer = c as ComposerImpl
    composer.startRestartGroup(190861829)
    val dirty = changedC or (if (composer.changed(banner)) 4 else 2) or
        (if (composer.changedInstance(pe)) 32 else 16) or (if (composer.changedBoolean(pillSize)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val bannerFlags = dirty and 0xe
        val bannerChanged = bannerFlags == 4
        val cached = composer.rememberedValue()
        val empty = Composer.Empty
        // The interaction source is remembered and recreated only when banner changed ((dirty and
        // 0xe) == 4) or nothing is stored yet. A new source starts from a fresh pressed state.
        val interactionSource = (if (bannerChanged || cached === empty) {
            SharedHelpers.newInteractionSource(composer)
        } else {
            cached
        }) as ButtonTheme
        // The pressed state feeds a remembered graphics-layer lambda, which is rebuilt whenever
        // pressed changes and is applied on top of p.
        val pressed = InteractionStates.pressedState(interactionSource, composer)
        val backgroundStyle: BackgroundStyle = banner.backgroundStyle
        val pressedChanged = composer.changed(pressed)
        var layerBlock = composer.rememberedValue()
        if (pressedChanged || layerBlock === empty) {
            layerBlock = PressedLayerLambda(pressed, 2.toByte())
            composer.updateRememberedValue(layerBlock)
        }
        val modifier = GraphicsModifiers.graphicsLayer(p, layerBlock as ComposableFunction)
        val shape = Shapes.rounded(16.0f)
        val elevation = ShadowElevation.Elevation_20
        val accessibility: Accessibility? = banner.accessibility
        // The click lambda captures both banner and pe, so it is rebuilt when either slot reports
        // a change.
        val clickChanged = (bannerFlags == 4) or ((dirty and 0x70) == 32)
        var clickBlock = composer.rememberedValue()
        if (clickChanged || clickBlock === empty) {
            clickBlock = ActionClickLambda(banner, pe, 23.toByte())
            composer.updateRememberedValue(clickBlock)
        }
        val onClick = clickBlock as ComposeFunction0
        val content = ComposableLambdas.rememberLambda(-1469453622, composer, RoyaleBannerContentLambda(banner, pillSize, 12.toByte()))
        // pillSize drives both darkMode and the background colour lookup. The shadow is black,
        // with the same elevation passed twice, and there is no border.
        ButtonLayout(
            onClick = { onClick.invoke() },
            onAction = { pe.invoke(it) },
            darkMode = pillSize,
            modifier = modifier,
            accessibility = accessibility,
            shape = shape,
            shadowColor = Color.Black,
            backgroundColor = backgroundStyle.backgroundColor.asColor(pillSize),
            backgroundEffect = backgroundStyle.backgroundEffect,
            borderColor = null,
            borderWidth = 0f,
            elevation = Shadows.forElevations(elevation, elevation, 0),
            variant = 0,
            interactionSource = interactionSource,
        ) { content.invoke(composer, 0) }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComponentCallback(banner, pe, p, pillSize, changedC)
    }
}

fun ImageViewContent(
    model: ImageViewModel,
    i: Int,
    p: Modifier,
    c: Composer,
    changed: Int
) {
    // The slots are model (4/2), i (32/16) and p (256/128), with the same 146 skip test as
    // LabelButton.
    val composer = c as ComposerImpl
    composer.startRestartGroup(-824393314)
    val dirty = changed or (if (composer.changed(model)) 4 else 2) or (if (composer.changedInt(i)) 32 else 16) or
        (if (composer.changed(p)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Emits a Box node by hand. It starts a reusable node, then creates one when inserting or
        // reuses the existing one. Measure policy, local map, key hash and modifier are set before
        // any child is emitted, and end(true) closes the node.
        val density = composer.consume(UiLocals.density) as ScreenDensity
        val measurePolicy = BoxLayouts.measurePolicy(LayoutConstants.alignTopStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val boxModifier = materializeModifier(composer, p)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(androidx.compose.ui.node.d.b1)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy)
        ComposeNodeUpdater.set(composer, LayoutConstants.setLocalMap, localMap)
        ComposeNodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, hashCode)
        ComposeNodeUpdater.commitKeyHash(composer)
        ComposeNodeUpdater.set(composer, LayoutConstants.setModifier, boxModifier)
        // The image size is i scaled with the current density, wrapped in a graphics layer that
        // gets the default values listed here.
        val sized = GraphicsModifiers.graphicsLayerDefaults(
            Sizing.size(ModifierCompanion, scaledDp(i, density).value),
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1, 983039
        )
        // The draw lambda captures density and is rebuilt whenever density changes.
        val densityChanged = composer.changed(density)
        var drawBlock = composer.rememberedValue()
        if (densityChanged || drawBlock === Composer.Empty) {
            drawBlock = DensityLambda(density, 6.toByte())
            composer.updateRememberedValue(drawBlock)
        }
        ImageViewModelCompose(
            model,
            DrawModifiers.decorate(sized, drawBlock as ComposableFunction),
            ContentScales.fit,
            null,
            false,
            null
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SizedImageRestart(model, i, p, changed, 2.toByte())
    }
}

fun ImageContent(
    model: ImageViewModel,
    p: Modifier,
    c: Composer,
    changedC: Int
) {
    // There are only two slots, model (4/2) and p (32/16), so the skip mask is 0x13 and all
    // unchanged reads 2 + 16 = 18.
    val composer = c as ComposerImpl
    composer.startRestartGroup(-1563008940)
    val dirty = (if (composer.changed(model)) 4 else 2) or changedC or (if (composer.changed(p)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy = BoxLayouts.measurePolicy(LayoutConstants.alignTopStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val boxModifier = materializeModifier(composer, p)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(androidx.compose.ui.node.d.b1)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy)
        ComposeNodeUpdater.set(composer, LayoutConstants.setLocalMap, localMap)
        ComposeNodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, hashCode)
        ComposeNodeUpdater.commitKeyHash(composer)
        ComposeNodeUpdater.set(composer, LayoutConstants.setModifier, boxModifier)
        // The image size is a fixed 28 scaled by density. Unlike ImageViewContent, there is no
        // graphics layer or draw decoration.
        val imageSize = scaledDp(28, composer.consume(UiLocals.density) as ScreenDensity).value
        ImageViewModelCompose(
            model,
            Sizing.size(ModifierCompanion, imageSize),
            ContentScales.fit,
            null,
            false,
            null
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ImageViewRestart(model, p, changedC, 1.toByte())
    }
}

fun GlanceWidgetContent(
    i: Int,
    size: Long,
    c: Composer,
    content: ComposeFunction2,
    e9a1: WidgetInfo
) {
    // size takes the first slot. e9a1's slot is compared only when the caller left bits 0x30
    // empty, and bit 0x40 picks changedInstance over changed. renderWidgetSizes always passes a
    // non-zero value there, so its calls skip this comparison.
    val composer = c as ComposerImpl
    composer.startRestartGroup(-771692794)
    var dirty = (if (composer.changedLong(size)) 4 else 2) or i
    if ((i and 0x30) == 0) {
        val infoChanged = if ((i and 0x40) == 0) composer.changed(e9a1) else composer.changedInstance(e9a1)
        dirty = dirty or (if (infoChanged) 32 else 16)
    }
    dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Runs content with the packed size provided through SizeLocals.localSize, so any
        // composable below reads this size rather than a parent's.
        LayoutSupport.provide(
            SizeLocals.localSize.provides(DpSizeValue(size)),
            ComposableLambdas.rememberLambda(-367769018, composer, androidx.glance.appwidget.l(content, size, e9a1)),
            composer,
            56
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SizeBoxRestart(size, e9a1, content, i)
    }
}

fun SmartStringButton(
    component: SmartStringButtonComponent,
    pillSize: Boolean,
    p: Modifier,
    c: Composer,
    changed: Int
) {
    // Uses the same slots and 146 skip test as LabelButton. The restart lambda is also a
    // ButtonComponentRestart, with a different tag byte.
    val composer = c as ComposerImpl
    composer.startRestartGroup(-262908201)
    val dirty = changed or (if (composer.changed(component)) 4 else 2) or
        (if (composer.changedBoolean(pillSize)) 32 else 16) or (if (composer.changed(p)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val smartString: SmartString = component.smartString
        // The typography comes from the component's transit text style and is copied with the
        // component's alignment. letterCase is passed to SmartStringText unchanged.
        val baseStyle = TransitTypography.textStyle(component.textStyle.transitTextStyle)
        val lineHeight = LineHeightStyle(LineHeightStyle.Alignment.Top, LineHeightStyle.Trim.Both)
        SmartStringText(smartString, p, baseStyle.copy(textAlign = textAlignOf(component.textStyle.alignment)), component.letterCase)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ButtonComponentRestart(component, pillSize, p, changed, 26.toByte())
    }
}

fun TextButton(
    component: TextButtonComponent,
    pe: ComposableFunction,
    pillSize: Boolean,
    p: Modifier,
    y: Alignment,
    c: Composer,
    changedC: Int
) {
    // Each slot is computed only when the caller passed it as zero in changedC, so flags the
    // caller already knows are kept. The order is component 4/2, pe 32/16, pillSize 256/128, p
    // 2048/1024, y 16384/8192. All unchanged reads 2+16+128+1024+8192 = 9362 against mask 0x2493.
    val composer = c as ComposerImpl
    composer.startRestartGroup(317383983)
    var dirty = if ((changedC and 6) == 0) {
        (if (composer.changed(component)) 4 else 2) or changedC
    } else {
        changedC
    }
    if ((changedC and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(pe)) 32 else 16)
    }
    if ((changedC and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(pillSize)) 256 else 128)
    }
    if ((changedC and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(p)) 2048 else 1024)
    }
    if ((changedC and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(y)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The content lambda gets zero padding and a wrapper that forwards actions to pe. It runs
        // inside a provider that sets DpValue(0.0f). y reaches only the restart lambda.
        LayoutSupport.provide(
            androidx.compose.material3.q.c.provides(DpValue(0.0f)),
            ComposableLambdas.rememberLambda(1345214575, composer, TextButtonComponentLambda(component, pillSize, p, PaddingValues(0.dp), { pe.invoke(it) })),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ButtonRestart(component, pe, pillSize, p, y, changedC, 20.toByte())
    }
}

fun FloatingImageCard(
    title: Label,
    subtitle: Label,
    image: FloatingImage,
    pillSize: Boolean,
    p: Modifier,
    c: Composer,
    changedC: Int
) {
    // Five slots are built unconditionally on top of changedC: title, subtitle, image, pillSize
    // and p. The skip value is 9362, as in TextButton.
    val composer = c as ComposerImpl
    composer.startRestartGroup(-399314021)
    val dirty = changedC or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or
        (if (composer.changed(image)) 256 else 128) or (if (composer.changedBoolean(pillSize)) 2048 else 1024) or
        (if (composer.changed(p)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The layout is a Row centred both ways. It holds a text column with weight 0.8 and an
        // image column with weight 0.2, so the two share the row's width 4 to 1.
        val verticalAlignment = LayoutConstants.alignCenterVertically
        val rowPolicy = RowLayouts.measurePolicy(LayoutSupport.arrangementCenter, verticalAlignment, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val rowModifier = materializeModifier(composer, p)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = androidx.compose.ui.node.d.b1
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = LayoutConstants.setMeasurePolicy
        ComposeNodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
        val setLocalMap = LayoutConstants.setLocalMap
        ComposeNodeUpdater.set(composer, setLocalMap, localMap)
        val setCompositeKeyHash = LayoutConstants.setCompositeKeyHash
        ComposeNodeUpdater.set(composer, setCompositeKeyHash, hashCode)
        ComposeNodeUpdater.commitKeyHash(composer)
        val setModifier = LayoutConstants.setModifier
        ComposeNodeUpdater.set(composer, setModifier, rowModifier)
        val textWeight = 0.8f
        // The weight check and the Float.MAX_VALUE clamp run on constants, so with 0.8 the check
        // never throws and the clamp never applies.
        if (!(0.8f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val textColumnWeight = WeightModifier(if (0.8f > Float.MAX_VALUE) Float.MAX_VALUE else textWeight, true)
        val startAlignment = LayoutConstants.alignStart
        // The text column spaces its children 4 apart and aligns them to the start. It shows title
        // and then subtitle.
        val textColumnPolicy = ColumnLayouts.measurePolicy(
            SpacedArrangement(4.0f, true, ArrangementAlignment(9.toByte())),
            startAlignment,
            composer,
            48
        )
        val textHashCode = composer.compoundKeyHash.hashCode()
        val textLocalMap = composer.currentCompositionLocalMap()
        val textColumnModifier = materializeModifier(composer, textColumnWeight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy)
        ComposeNodeUpdater.set(composer, setLocalMap, textLocalMap)
        NodeUpdateHelper.setCompositeKeyHash(textHashCode, composer, setCompositeKeyHash, composer)
        ComposeNodeUpdater.set(composer, setModifier, textColumnModifier)
        // imageFlags (dirty shr 6) brings image's slot down from bits 7-9 to bits 1-3.
        // subtitleFlags (dirty shr 3) brings pillSize's slot from bits 10-12 to bits 7-9. Both are
        // used for renderFloatingImage below.
        val imageFlags = dirty shr 6
        val pillFlags = imageFlags and 0x70
        LabelCompose(title, pillSize)
        val subtitleFlags = dirty shr 3
        LabelCompose(subtitle, pillSize)
        composer.end(true)
        val imageWeight = 0.2f
        if (!(0.2f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The image column has weight 0.2 plus 6 of padding, a top arrangement and end alignment.
        val imageColumnWeight = Paddings.padding(
            WeightModifier(if (0.2f > Float.MAX_VALUE) Float.MAX_VALUE else imageWeight, true),
            0.0f,
            6.0f,
            1
        )
        val imageAlignment = LayoutConstants.alignEnd
        val imageColumnPolicy = ColumnLayouts.measurePolicy(LayoutSupport.arrangementTop, imageAlignment, composer, 48)
        val imageHashCode = composer.compoundKeyHash.hashCode()
        val imageLocalMap = composer.currentCompositionLocalMap()
        val imageColumnModifier = materializeModifier(composer, imageColumnWeight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, setMeasurePolicy, imageColumnPolicy)
        ComposeNodeUpdater.set(composer, setLocalMap, imageLocalMap)
        NodeUpdateHelper.setCompositeKeyHash(imageHashCode, composer, setCompositeKeyHash, composer)
        ComposeNodeUpdater.set(composer, setModifier, imageColumnModifier)
        // Flags passed: image's slot first, 0x30 fixed in the second slot, and pillSize's slot in
        // the third.
        FloatingImageComponents.renderFloatingImage(
            image,
            pillSize,
            HorizontalAlignModifier(imageAlignment),
            composer,
            (imageFlags and 0xe) or 0x30 or (subtitleFlags and 0x380),
            16
        )
        // These two ends close the image column and then the Row. The text column was already
        // closed right after its labels.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LayoutLambda(title, subtitle, image, pillSize, p, changedC, 9.toByte())
    }
}

fun TransitAccountTileButton(
    component: TransitAccountTileButtonComponent,
    pe: ComposableFunction,
    p: Modifier,
    y: Alignment,
    pillSize: Boolean,
    c: Composer,
    changedC: Int
) {
    // Slot filling is conditional, as in TextButton, with the order component, pe, p, y, pillSize
    // and the same 9362 skip value.
    val composer = c as ComposerImpl
    composer.startRestartGroup(840682876)
    var dirty = if ((changedC and 6) == 0) {
        (if (composer.changed(component)) 4 else 2) or changedC
    } else {
        changedC
    }
    if ((changedC and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(pe)) 32 else 16)
    }
    if ((changedC and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(p)) 256 else 128)
    }
    if ((changedC and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(y)) 2048 else 1024)
    }
    if ((changedC and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(pillSize)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val componentFlags = dirty and 0xe
        val componentChanged = componentFlags == 4
        val cached = composer.rememberedValue()
        val empty = Composer.Empty
        // The interaction source is recreated only when component changed or nothing has been
        // remembered yet.
        val interactionSource = (if (componentChanged || cached === empty) {
            SharedHelpers.newInteractionSource(composer)
        } else {
            cached
        }) as ButtonTheme
        val pressed = InteractionStates.pressedState(interactionSource, composer)
        val backgroundStyle: BackgroundStyle = component.backgroundStyle
        // p is filled to full width first, and the pressed graphics layer is added on top of that.
        val fullWidth = Sizing.fillMaxWidth(p, 1.0f)
        val pressedChanged = composer.changed(pressed)
        var layerBlock = composer.rememberedValue()
        if (pressedChanged || layerBlock === empty) {
            layerBlock = PressedLayerLambda(pressed, 3.toByte())
            composer.updateRememberedValue(layerBlock)
        }
        val modifier = GraphicsModifiers.graphicsLayer(fullWidth, layerBlock as ComposableFunction)
        val accessibility: Accessibility = component.accessibility
        val shape = Shapes.rounded(24.0f)
        val elevation = Shadows.elevationOf(component.shadowElevation)
        // The click lambda captures component and pe, so it is rebuilt when pe's slot reads 32 or
        // component's reads 4.
        val clickChanged = ((dirty and 0x70) == 32) or (componentFlags == 4)
        var clickBlock = composer.rememberedValue()
        if (clickChanged || clickBlock === empty) {
            clickBlock = ActionClickLambda(component, pe, 24.toByte())
            composer.updateRememberedValue(clickBlock)
        }
        // (dirty shr 3 and 0xe) moves pe's slot from bits 4-6 to the first slot, matching pe as
        // StyledBackground's first argument. (dirty shr 6 and 0x380) moves pillSize from bits
        // 13-15 to the third slot. Example: pillSize changed (16384) becomes 256.
        TransitUiUtils.StyledBackground(
            pe,
            backgroundStyle,
            pillSize,
            modifier,
            clickBlock as ComposeFunction0,
            accessibility,
            false,
            false,
            androidx.compose.ui.semantics.h_2(0),
            false,
            shape,
            0L,
            null,
            elevation,
            0L,
            interactionSource,
            ComposableLambdas.rememberLambda(-219729897, composer, TransitAccountTileContentLambda(y, component, pillSize, pe)),
            composer,
            (dirty shr 3 and 0xe) or (dirty shr 6 and 0x380),
            12582912,
            88768
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TransitAccountTileRestart(component, pe, p, y, pillSize, changedC)
    }
}

fun AlertDialogContent(
    s1: String,
    s2: String,
    ne: ComposeFunction0?,
    c: Composer,
    changedC: Int,
    defaultMask: Int,
) {
    // Bit 4 of defaultMask marks ne as omitted. Its slot is then set to 0x180 instead of being
    // compared, and a no-op lambda, remembered once with no key, stands in for it.
    val composer = c as ComposerImpl
    composer.startRestartGroup(-2057533015)
    var dirty = if ((changedC and 6) == 0) {
        changedC or (if (composer.changed(s1)) 4 else 2)
    } else {
        changedC
    }
    if ((changedC and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(s2)) 32 else 16)
    }
    val dismissIsDefault = defaultMask and 4
    var onDismiss = ne
    if (dismissIsDefault != 0) {
        dirty = dirty or 0x180
    } else {
        dirty = dirty or (if (composer.changedInstance(ne)) 256 else 128)
    }
    // The skip test uses mask 0x93 over three slots, with 146 as the all-unchanged value.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val empty = Composer.Empty
        if (dismissIsDefault != 0) {
            composer.startReplaceGroup(-537331028)
            var defaultAction = composer.rememberedValue()
            if (defaultAction === empty) {
                defaultAction = EmptyActionLambda(16.toByte())
                composer.updateRememberedValue(defaultAction)
            }
            onDismiss = defaultAction as ComposeFunction0
            composer.end(false)
        }
        composer.startReplaceGroup(159743073)
        // The dialog background colour comes from the theme local, which is read inside its own
        // replace group.
        val theme = composer.consume(ThemeKt.LocalTheme) as ThemeValues
        composer.end(false)
        val color = theme.colors.background
        val properties = DialogSettings(5)
        composer.startReplaceGroup(-537314227)
        // The dismiss lambda is rebuilt when ne's slot reads 256. With the default in use, the
        // slot holds 0x180, and (0x180 and 0x380) is 0x180, not 256, so the remembered lambda is
        // kept.
        val dismissChanged = (dirty and 0x380) == 256
        var dismissAction = composer.rememberedValue()
        if (dismissChanged || dismissAction === empty) {
            dismissAction = DismissLambda(onDismiss, 6.toByte())
            composer.updateRememberedValue(dismissAction)
        }
        val onDismissRequest = dismissAction as ComposeFunction0
        composer.end(false)
        // The confirm button gets the same onDismiss as the dismiss request. Separate remembered
        // lambdas wrap s1 and s2 for the two text areas.
        Dialogs.alertDialog(
            onDismissRequest,
            ComposableLambdas.rememberLambda(582096881, composer, ConfirmButtonLambda(onDismiss, 4.toByte())),
            null,
            null,
            null,
            ComposableLambdas.rememberLambda(-905132043, composer, DialogTextLambda(s1, 7.toByte())),
            ComposableLambdas.rememberLambda(-203197450, composer, DialogTextLambda(s2, 8.toByte())),
            null,
            color,
            0L,
            0L,
            0L,
            properties,
            composer,
            1769520,
            3072,
            7836
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures onDismiss after the default was resolved, together with the
        // original changedC and defaultMask, so a restart applies the mask again.
        scope.block = AlertDialogRestart(s1, s2, onDismiss, changedC, defaultMask)
    }
}

fun VehicleDetailsIndicator(
    indicator: VehicleDetailsSheetIndicator,
    pillSize: Boolean,
    pe: ComposableFunction,
    p: Modifier,
    c: Composer,
    changedC: Int
) {
    // The slots are indicator, pillSize, pe and p, checked with mask 0x493 and skip value 1170.
    val composer = c as ComposerImpl
    composer.startRestartGroup(1210898370)
    val dirty = changedC or (if (composer.changed(indicator)) 4 else 2) or
        (if (composer.changedBoolean(pillSize)) 32 else 16) or (if (composer.changedInstance(pe)) 256 else 128) or
        (if (composer.changed(p)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val density = composer.consume(UiLocals.density) as ScreenDensity
        val shape = Shapes.rounded(12.0f)
        val tapAction: UserAction? = indicator.tapAction
        val shadow: Shadow? = indicator.shadow
        val cached = composer.rememberedValue()
        val empty = Composer.Empty
        // The interaction source is remembered once with no key, so it survives indicator changes.
        // It drives both scaleOnPush and clickable.
        val interactionSource = (if (cached === empty) {
            SharedHelpers.newInteractionSource(composer)
        } else {
            cached
        }) as ButtonTheme
        val centerAlignment = LayoutConstants.alignCenterHorizontally
        val arrangement = LayoutSupport.arrangementCenter
        // The semantics lambda captures indicator and is rebuilt when the indicator slot reads 4.
        val indicatorChanged = (dirty and 0xe) == 4
        var semanticsBlock = composer.rememberedValue()
        if (indicatorChanged || semanticsBlock === empty) {
            semanticsBlock = IndicatorSemanticsLambda(indicator, 6.toByte())
            composer.updateRememberedValue(semanticsBlock)
        }
        val interactive = ComposeExtensionsKt.scaleOnPush(
            Semantics.semantics(p, semanticsBlock as ComposableFunction),
            interactionSource,
            composer
        )
        val base = ModifierCompanion
        // The modifier chain is applied in this order: semantics on p, push scaling, an optional
        // shadow using the shape, clip, background from indicator.backgroundColor, clickable, and
        // padding 8. Clicks are enabled only when tapAction is not null.
        val decorated = Backgrounds.background(
            InteractionStates.clip(
                interactive.then(if (shadow != null) Shadows.shadow(base, shadow, pillSize, shape) else base),
                shape
            ),
            indicator.backgroundColor.asColor(pillSize),
            shape
        )
        val hasTapAction = tapAction != null
        // The tap lambda is rebuilt when tapAction changes or pe's slot reads 256.
        val tapChanged = composer.changed(tapAction) or ((dirty and 0x380) == 256)
        var tapBlock = composer.rememberedValue()
        if (tapChanged || tapBlock === empty) {
            tapBlock = TapActionLambda(tapAction, pe)
            composer.updateRememberedValue(tapBlock)
        }
        val padded = ModifierSupport.padding(
            Clickables.clickable(decorated, hasTapAction, null, null, interactionSource, tapBlock as ComposeFunction0, 6),
            8.0f,
            0.0f,
            2
        )
        // The node tree is a centred outer Column holding three children. An inner column has a 16
        // spacer, a 24 box scaled by density showing the glyph, and a 4 spacer. A bottom-arranged
        // column holds the centred title. A trailing spacer of 12 closes the list.
        val outerPolicy = ColumnLayouts.measurePolicy(arrangement, centerAlignment, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val outerModifier = materializeModifier(composer, padded)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = androidx.compose.ui.node.d.b1
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = LayoutConstants.setMeasurePolicy
        ComposeNodeUpdater.set(composer, setMeasurePolicy, outerPolicy)
        val setLocalMap = LayoutConstants.setLocalMap
        ComposeNodeUpdater.set(composer, setLocalMap, localMap)
        val setCompositeKeyHash = LayoutConstants.setCompositeKeyHash
        ComposeNodeUpdater.set(composer, setCompositeKeyHash, hashCode)
        ComposeNodeUpdater.commitKeyHash(composer)
        val setModifier = LayoutConstants.setModifier
        ComposeNodeUpdater.set(composer, setModifier, outerModifier)
        val iconColumnPolicy = ColumnLayouts.measurePolicy(LayoutSupport.arrangementTop, centerAlignment, composer, 54)
        val iconColumnHashCode = composer.compoundKeyHash.hashCode()
        val iconColumnLocalMap = composer.currentCompositionLocalMap()
        val iconColumnModifier = materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, setMeasurePolicy, iconColumnPolicy)
        ComposeNodeUpdater.set(composer, setLocalMap, iconColumnLocalMap)
        NodeUpdateHelper.setCompositeKeyHash(iconColumnHashCode, composer, setCompositeKeyHash, composer)
        ComposeNodeUpdater.set(composer, setModifier, iconColumnModifier)
        Spacers.spacer(composer, Sizing.size(base, 16.0f))
        val boxAlignment = LayoutConstants.alignCenter
        val iconBoxSize = Sizing.size(base, scaledDp(24, density).value)
        val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
        val boxHashCode = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentCompositionLocalMap()
        val boxModifier = materializeModifier(composer, iconBoxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
        ComposeNodeUpdater.set(composer, setLocalMap, boxLocalMap)
        NodeUpdateHelper.setCompositeKeyHash(boxHashCode, composer, setCompositeKeyHash, composer)
        ComposeNodeUpdater.set(composer, setModifier, boxModifier)
        val emoji = indicator.emoji
        val icon: ImageViewModel? = indicator.icon
        // emoji takes precedence over icon, and an icon is sized to its own imageHeight scaled by
        // density. When neither is set, an empty group is left. Each branch has its own replace
        // group, so switching branches replaces the content instead of reusing it.
        if (emoji != null) {
            composer.startReplaceGroup(-1705753095)
            Texts.text(
                emoji, null, 0L, TextUnits.sp(22), null, 0L, null, 0L, 0, false, 1, 0, null, null,
                composer, 24576, 24576, 245742
            )
            composer.end(false)
        } else if (icon != null) {
            composer.startReplaceGroup(-1705544186)
            ImageViewModelCompose(
                icon,
                Sizing.size(base, scaledDp(icon.imageHeight, density).value),
                null,
                null,
                false,
                null
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1705317390)
            composer.end(false)
        }
        // This end closes the icon box. After the 4 spacer, the next end closes the inner column.
        composer.end(true)
        Spacers.spacer(composer, Sizing.size(base, 4.0f))
        composer.end(true)
        val titleColumnPolicy = ColumnLayouts.measurePolicy(LayoutSupport.arrangementBottom, centerAlignment, composer, 54)
        val titleHashCode = composer.compoundKeyHash.hashCode()
        val titleLocalMap = composer.currentCompositionLocalMap()
        val titleModifier = materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, setMeasurePolicy, titleColumnPolicy)
        ComposeNodeUpdater.set(composer, setLocalMap, titleLocalMap)
        NodeUpdateHelper.setCompositeKeyHash(titleHashCode, composer, setCompositeKeyHash, composer)
        ComposeNodeUpdater.set(composer, setModifier, titleModifier)
        LabelCompose(indicator.title, pillSize, textAlign = TextAlign.Center)
        // This end closes the title column. The final end, after the 12 spacer, closes the outer
        // column.
        composer.end(true)
        Spacers.spacer(composer, Sizing.size(base, 12.0f))
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComponentCallback(indicator, pillSize, pe, p, changedC, 15.toByte())
    }
}

fun createSelection(
    jj1: SelectionLayout,
    hs: BoundaryFunction
): SelectionRange {
    // Both anchors are resolved with the same boundary function and crossed flag, and that flag is
    // stored in the resulting range.
    val status = jj1.crossStatus()
    val info = jj1.info as TextLayoutHandle
    // True when the handles are crossed, meaning the start handle lies after the end handle.
    val crossed = status == CrossStatus.CROSSED
    return SelectionRange(
        getHandleOffset(info, crossed, true, hs),
        getHandleOffset(info, crossed, false, hs),
        crossed
    )
}

fun getHandleOffset(
    xh: TextLayoutHandle,
    crossed: Boolean,
    isStartHandle: Boolean,
    hs: BoundaryFunction
): TextLayoutRange {
    // The boundary for the handle's raw offset packs two offsets into one Long. crossed xor
    // isStartHandle picks the high half; otherwise the low half is used. Example with (4 shl 32)
    // or 9: an uncrossed start handle anchors at 4 and an uncrossed end handle at 9. Crossing
    // swaps them.
    val boundary = hs.getBoundary(xh, if (isStartHandle) xh.rawStartOffset else xh.rawEndOffset)
    val offset = if (crossed xor isStartHandle) {
        boundary shr 32
    } else {
        0xffffffffL and boundary
    }
    return xh.anchorForOffset(offset.toInt())
}

/**
 * When not seeking, the current state is read once per transition object, without snapshot read
 * observation, and remembered. The previous snapshot state is restored in finally even if reading
 * throws. While seeking, the state is read directly on every composition.
 */
fun animateAlpha(vkb1: StateTransition, xx: AnimSpec, c: Composer, i: Int): TransitionAnimation {
    val converter = Converters.floatConverter
    val seeking = vkb1.isSeeking()
    val transitionState = vkb1.transitionState
    val empty = Composer.Empty
    val composer = c as ComposerImpl
    val currentState: Any?
    if (!seeking) {
        composer.startReplaceGroup(1666573488)
        val transitionChanged = composer.changed(vkb1)
        var cached = composer.rememberedValue()
        if (transitionChanged || cached === empty) {
            val snapshot = Snapshots.current()
            val observer = snapshot?.readObserver()
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            try {
                cached = transitionState.currentState()
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, observer)
            }
            composer.updateRememberedValue(cached)
        }
        composer.end(false)
        currentState = cached
    } else {
        composer.startReplaceGroup(1666827533)
        composer.end(false)
        currentState = transitionState.currentState()
    }
    // The state is a Boolean: true maps to alpha 1 and false to 0.
    val visible = currentState as Boolean
    composer.startReplaceGroup(-1698688984)
    val initialAlpha = if (visible) 1.0f else 0.0f
    composer.end(false)
    // The target is read through a derived state keyed on vkb1, so only a change in the derived
    // value triggers recomposition.
    val targetChanged = composer.changed(vkb1)
    var targetState = composer.rememberedValue()
    if (targetChanged || targetState === empty) {
        targetState = DerivedStates.derivedStateOf(TransitionStateLambda(vkb1, 4.toByte()))
        composer.updateRememberedValue(targetState)
    }
    val targetVisible = (targetState as State<*>).value as Boolean
    composer.startReplaceGroup(-1698688984)
    val targetAlpha = if (targetVisible) 1.0f else 0.0f
    composer.end(false)
    val segmentChanged = composer.changed(vkb1)
    var segmentState = composer.rememberedValue()
    // A second derived state, for the transition segment, is remembered the same way and read
    // here.
    if (segmentChanged || segmentState === empty) {
        segmentState = DerivedStates.derivedStateOf(TransitionStateLambda(vkb1, 5.toByte()))
        composer.updateRememberedValue(segmentState)
    }
    (segmentState as State<*>).value as TransitionSegment
    composer.startReplaceGroup(152862893)
    composer.end(false)
    // The initial and target alphas, the spec xx and the float converter are passed together to
    // the animation call.
    return androidx.compose.animation.core.f.k(vkb1, initialAlpha, targetAlpha, xx, converter, composer, 196608)
}

/**
 * Appends a `theme` query parameter, "dark" or "light", to the URL.
 */
fun appendThemeParam(context: Context, url: String): String {
    // Uri.Builder appends rather than replaces. A URL that already carries theme ends up with two
    // values, and a query a=1 becomes a=1&theme=dark.
    val uri = Uri.parse(url)
    val theme = if (isDarkThemeOn(context)) "dark" else "light"
    return uri.buildUpon().appendQueryParameter("theme", theme).build().toString()
}

fun handleRange(
    vu: TextLayoutRange,
    xh: TextLayoutHandle,
    i: Int
): TextLayoutRange {
    // Only the offset and direction change: the direction is the bidi run direction at i, and
    // selectableId is copied from vu.
    val direction: ResolvedTextDirection = (xh.textLayout as LayoutResult).bidiRunDirection(i)
    return TextLayoutRange(direction, i, vu.selectableId)
}

fun validatePolymorphic(
    kq: SerialKind
) {
    // Only enum, primitive and polymorphic kinds are rejected. PrimitiveKind and PolymorphicKind
    // match whole families, and class, object and any other kinds pass.
    when (kq) {
        is SerialKind.ENUM -> {
            throw IllegalArgumentException(
                "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
            )
        }

        is PrimitiveKind -> {
            throw IllegalArgumentException(
                "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
            )
        }

        is PolymorphicKind -> {
            throw IllegalArgumentException(
                "Actual serializer for polymorphic cannot be polymorphic itself"
            )
        }

        else -> {}
    }
}

fun getDiscriminator(
    dr: Json,
    kx: SerialDescriptor
): String {
    // The first JsonClassDiscriminator annotation on the descriptor wins. Without one, the Json
    // instance's configured classDiscriminator is returned.
    for (annotation in kx.annotations) {
        if (annotation is JsonClassDiscriminator) {
            return annotation.discriminator
        }
    }
    return dr.configuration.classDiscriminator
}

/**
 * Rewrites a QuickTime file so that the moov atom comes before the media data, patching the
 * chunk offsets by the moov size. Returns false when the last top-level atom is not moov.
 */
@Throws(Exception::class)
fun faststartCopy(
    aFileChannel: FileChannel,
    bFileChannel: FileChannel,
): Boolean {
    // Scans the top-level atoms. Each header is a big-endian 4-byte size followed by a 4-byte
    // type, and the size is read unsigned into a Long.
    val atomHeaderBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN)
    var cursor_ffd: ByteBuffer? = null
    var lastAtomType = 0
    var lastAtomSize = 0L
    var startOffset = 0L
    // The loop ends on a short header read, an unknown type, or a size under 8. lastAtomType and
    // lastAtomSize keep the last atom read.
    do {
        atomHeaderBuffer.clear()
        val bytes_read = aFileChannel.read(atomHeaderBuffer)
        atomHeaderBuffer.flip()
        if (bytes_read != atomHeaderBuffer.capacity()) {
            break
        }

        lastAtomSize = atomHeaderBuffer.int.toLong() and 0xffffffffL
        lastAtomType = atomHeaderBuffer.int

        // ftyp is buffered whole, header included, so it can be written first in the output.
        // startOffset records the position just after it, where the copied body begins.
        if (lastAtomType == AtomTypes.FTYP) {
            if (lastAtomSize > 2147483647L || lastAtomSize < 0L) {
                throw Exception("uInt32 value is too large")
            }
            val ftypAtomSize = lastAtomSize.toInt()
            val ftypBuffer = ByteBuffer.allocate(ftypAtomSize).order(ByteOrder.BIG_ENDIAN)
            cursor_ffd = ftypBuffer
            atomHeaderBuffer.rewind()
            ftypBuffer.put(atomHeaderBuffer)
            // A short read of the ftyp body breaks out with ftyp as the last type, so the moov
            // check below returns false.
            if (aFileChannel.read(ftypBuffer) < ftypAtomSize - 8) {
                break
            }
            ftypBuffer.flip()
            startOffset = aFileChannel.position()
        } else if (lastAtomSize == 1L) { // 64-bit special case
            atomHeaderBuffer.clear()
            atomHeaderBuffer.clear()
            val bytes_read64 = aFileChannel.read(atomHeaderBuffer)
            atomHeaderBuffer.flip()
            if (bytes_read64 != atomHeaderBuffer.capacity()) {
                break
            }
            lastAtomSize = atomHeaderBuffer.long
            if (lastAtomSize < 0L) {
                throw Exception("uInt64 value is too large")
            }
            aFileChannel.position(aFileChannel.position() + lastAtomSize - 16L)
        } else {
            // For an ordinary atom, the body is skipped as size minus 8. Example: an atom of size
            // 5000 moves 4992 bytes past its header.
            aFileChannel.position(aFileChannel.position() + lastAtomSize - 8L)
        }

        // Any type outside this list stops the scan and is logged.
        if (lastAtomType != AtomTypes.FREE &&
            lastAtomType != AtomTypes.JUNK &&
            lastAtomType != AtomTypes.MDAT &&
            lastAtomType != AtomTypes.MOOV &&
            lastAtomType != AtomTypes.PNOT &&
            lastAtomType != AtomTypes.SKIP &&
            lastAtomType != AtomTypes.WIDE &&
            lastAtomType != AtomTypes.PICT &&
            lastAtomType != AtomTypes.UUID &&
            lastAtomType != AtomTypes.FTYP
        ) {
            Log.wtf("StreamableVideo", "encountered non-QT top-level atom (is this a QuickTime file?)")
            break
        }
    } while (lastAtomSize >= 8L)

    // moov must be the last atom scanned. Otherwise the function returns false and writes nothing.
    if (lastAtomType != AtomTypes.MOOV) {
        Log.wtf("StreamableVideo", "last atom in file was not a moov atom")
        return false
    }

    if (lastAtomSize > 2147483647L || lastAtomSize < 0L) {
        throw Exception("uInt32 value is too large")
    }
    val moovAtomSize = lastAtomSize.toInt()
    val size = aFileChannel.size()
    val moovAtomSizeLong = moovAtomSize.toLong()
    // moov is taken to end at the end of the file. Example: a 10000-byte file with an 800-byte
    // moov gives moovAtomOffset 9200.
    val moovAtomOffset = size - moovAtomSizeLong

    val cursor_mdat = ByteBuffer.allocate(moovAtomSize).order(ByteOrder.BIG_ENDIAN)
    cursor_mdat.clear()
    val bytes_read = aFileChannel.read(cursor_mdat, moovAtomOffset)
    cursor_mdat.flip()
    if (bytes_read != cursor_mdat.capacity()) {
        throw Exception("failed to read moov atom")
    }
    // Offset 12 holds the type of moov's first child: 8 header bytes for moov, then 4 bytes for
    // the child's size.
    if (cursor_mdat.getInt(12) == AtomTypes.CMOV) {
        throw Exception("this utility does not support compressed moov atoms yet")
    }
    // The buffer is scanned byte by byte for stco or co64 in the type field at start_pos + 4.
    // Every other position advances by one.
    while (cursor_mdat.remaining() >= 8) {
        val start_pos: Int = cursor_mdat.position()
        val atom_type: Int = cursor_mdat.getInt(start_pos + 4)
        if (atom_type != AtomTypes.STCO && atom_type != AtomTypes.CO64) {
            cursor_mdat.position(cursor_mdat.position() + 1)
            continue
        }
        // The table's size must fit within the remaining bytes. Position 12 skips size, type and
        // the 4-byte version/flags field to reach the entry count.
        if (cursor_mdat.getInt(start_pos).toLong() > cursor_mdat.remaining()) {
            throw Exception("bad atom size")
        }
        cursor_mdat.position(start_pos + 12)
        if (cursor_mdat.remaining() < 4) {
            throw Exception("malformed atom")
        }
        val elementCount: Int = cursor_mdat.int
        if (elementCount < 0) {
            throw Exception("uInt32 value is too large")
        }
        if (atom_type == AtomTypes.STCO) {
            // stco entries are 32-bit offsets, and each gets moovAtomSize added because moov will
            // now precede the media. A negative value whose sum becomes non-negative has passed
            // 2^32 as unsigned, and this throws.
            if (cursor_mdat.remaining() < elementCount * 4) {
                throw Exception("bad atom size/element count")
            }
            for (i in 0 until elementCount) {
                val value = cursor_mdat.getInt(cursor_mdat.position())
                val newValue = value + moovAtomSize
                if (value < 0 && newValue >= 0) {
                    throw Exception(
                        "This is bug in original qt-faststart.c: stco atom should be extended to co64 atom as new offset value overflows uint32, but is not implemented."
                    )
                }
                // getInt reads at an absolute index, while putInt writes relative and advances the
                // position by 4, which moves on to the next entry.
                cursor_mdat.putInt(newValue)
            }
        } else if (atom_type == AtomTypes.CO64) {
            Log.wtf("StreamableVideo", "patching co64 atom...")
            if (cursor_mdat.remaining() < elementCount * 8) {
                throw Exception("bad atom size/element count")
            }
            // co64 entries are 64-bit and follow the same pattern: an absolute read, then a
            // relative write that advances the position by 8.
            for (i in 0 until elementCount) {
                cursor_mdat.putLong(cursor_mdat.getLong(cursor_mdat.position()) + moovAtomSizeLong)
            }
        }
    }
    // The output is written as ftyp (if any), then the patched moov, then the bytes from
    // startOffset up to moovAtomOffset. Example: startOffset 32 and moovAtomOffset 9200 transfer
    // 9168 bytes.
    aFileChannel.position(startOffset)
    if (cursor_ffd != null) {
        cursor_ffd.rewind()
        bFileChannel.write(cursor_ffd)
    }
    cursor_mdat.rewind()
    bFileChannel.write(cursor_mdat)
    aFileChannel.transferTo(startOffset, moovAtomOffset - startOffset, bFileChannel)
    return true
}

fun coerceSelection(
    wu: SelectionRange?,
    jj1: SelectionLayout
): SelectionRange? {
    // wu is kept when it covers text. Within one selectable that means the offsets differ. Across
    // selectables, wu falls through only when the end-side anchor is at 0 and the other anchor is
    // at the text length.
    val info = jj1.info as TextLayoutHandle
    if (wu != null) {
        val start = wu.start
        val end = wu.end
        if (start.selectableId == end.selectableId) {
            if (start.offset != end.offset) {
                return wu
            }
        } else {
            val crossed = wu.handlesCrossed
            if ((if (crossed) start else end).offset != 0) {
                return wu
            }
            val other = if (crossed) end else start
            if ((info.textLayout as LayoutResult).layoutInput.annotatedText.text.length != other.offset) {
                return wu
            }
        }
    }
    // The range is widened only when there is a previous selection and the text is non-empty.
    // Otherwise wu is returned as is, null included.
    val previous = jj1.previousSelection as SelectionRange?
    val text = (info.textLayout as LayoutResult).layoutInput.annotatedText.text
    if (previous != null && text.isNotEmpty()) {
        val isStart = jj1.isStartHandle
        val rawStart = info.rawStartOffset
        val length = text.length
        // A handle at 0 moves to followingBreak(0) and one at the text length to
        // precedingBreak(length). Only that handle's anchor is replaced. At 0 the start handle
        // sets crossed true and the end handle false; at the end these flags are reversed.
        if (rawStart == 0) {
            val following = TextIndexing.followingBreak(0, text)
            if (isStart) {
                return SelectionRange.copyWith(wu!!, handleRange(wu.start, info, following), null, true, 2)
            }
            return SelectionRange.copyWith(wu!!, null, handleRange(wu.end, info, following), false, 1)
        }
        if (rawStart == length) {
            val preceding = TextIndexing.precedingBreak(length, text)
            if (isStart) {
                return SelectionRange.copyWith(wu!!, handleRange(wu.start, info, preceding), null, false, 2)
            }
            return SelectionRange.copyWith(wu!!, null, handleRange(wu.end, info, preceding), true, 1)
        }
        // Elsewhere, the previous crossed flag chooses the direction. An uncrossed start handle
        // (true xor false) goes to the preceding break and an uncrossed end handle to the
        // following break; crossing flips both.
        val crossed = previous.handlesCrossed
        val offset = if (isStart xor crossed) {
            TextIndexing.precedingBreak(rawStart, text)
        } else {
            TextIndexing.followingBreak(rawStart, text)
        }
        if (isStart) {
            return SelectionRange.copyWith(wu!!, handleRange(wu.start, info, offset), null, crossed, 2)
        }
        return SelectionRange.copyWith(wu!!, null, handleRange(wu.end, info, offset), crossed, 1)
    }
    return wu
}

fun findAttribute(parser: XmlPullParser, attrName: String): String? {
    // Returns the value of the first attribute whose name equals attrName exactly, or null when
    // none matches. XmlPullParser reports -1 attributes outside a start tag, so the loop then does
    // not run.
    val attributeCount = parser.attributeCount
    for (i in 0 until attributeCount) {
        if (parser.getAttributeName(i) == attrName) {
            return parser.getAttributeValue(i)
        }
    }
    return null
}

fun isDarkThemeOn(context: Context): Boolean {
    // Reads ThemeSettings.themeMode directly rather than the State. SYSTEM checks the night bits
    // of the configuration's uiMode. LIGHT, and SYSTEM without night mode, return false.
    when (ThemeSettings.themeMode) {
        ThemeMode.DARK -> return true
        ThemeMode.LIGHT -> {}
        ThemeMode.SYSTEM -> {
            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                return true
            }
        }
        else -> ErrorUtil.unreachable()
    }
    return false
}

fun isDarkThemeSetting(composer: Composer): Boolean {
    val impl = composer as ComposerImpl
    impl.startReplaceGroup(121228161)
    val currentMode = ThemeSettings.themeMode
    // themeModeState is read as a State, so a composition that calls this is tied to mode changes.
    // SYSTEM defers to isSystemInDarkTheme.
    val value = (ThemeState.themeModeState as State<*>).value as ThemeMode
    val result = when (value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> DarkThemeDetection.isSystemInDarkTheme(impl)
        else -> {
            ErrorUtil.unreachable()
            return false
        }
    }
    impl.end(false)
    return result
}

@Throws(XmlPullParserException::class)
fun isEndTag(parser: XmlPullParser, tagName: String): Boolean {
    // Only the current event is inspected, and the parser is not advanced. The tag name must match
    // exactly.
    return parser.eventType == XmlPullParser.END_TAG && parser.name == tagName
}

@Throws(XmlPullParserException::class)
fun isStartTag(parser: XmlPullParser, tagName: String): Boolean {
    // Same test as isEndTag, but for a START_TAG event, and the parser is again left where it is.
    return parser.eventType == XmlPullParser.START_TAG && parser.name == tagName
}
