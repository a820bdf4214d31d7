/*
 * Combines a drag-callback base type with a set of static helpers that share no instance state.
 * Subclasses implement five abstract callbacks for clamping, capture, release, position and value
 * changes. The remaining instance methods default to no-ops, 0 or true. The statics name and
 * validate priority constants and compose a row of animated progress bars. They also append values
 * to an Appendable, binary-search sorted longs, place a text selection handle and build Kotlin
 * reflection type parameters. The rest decode multi-byte UTF-8 into chars and create small holder
 * objects.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.text.Handle;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.KVariance;

public abstract class ViewDragCallback {
    /**
     * Maps the four accepted values 100, 102, 104 and 105 to their constant names. Any other value
     * goes to ExceptionThrowers.throwIllegalArgument, and null is returned only if that call
     * returns.
     */
    public static String priorityToString(int priority) {
        if (priority == 100) {
            return "HIGH_ACCURACY";
        }
        if (priority == 102) {
            return "BALANCED_POWER_ACCURACY";
        }
        if (priority == 104) {
            return "LOW_POWER";
        }
        if (priority == 105) {
            return "PASSIVE";
        }
        ExceptionThrowers.throwIllegalArgument();
        return null;
    }

    /**
     * Composable that lays out a full-width row, clipped with RoundedShapes.percent(50), holding
     * one linear progress bar per ProgressItem. Bars are spaced 4 apart. An active item animates
     * its progress through an infinite keyframe loop from 0 to 1, and its colour between the
     * theme's base colour and secondaryColor. A completed item shows 1 and any other item shows 0,
     * both drawn in secondaryColor. Every bar uses the base colour as its track.
     */
    public static final void drawProgressIndicator(ArrayList items, long secondaryColor, Modifier3 modifier, ComposerApi composer, int changed) {
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(484493125);
        // Bits 0–1 record whether items changed (4) or not (2), and bits 4–5 do the same for
        // secondaryColor (32 or 16). 0x180 fills the modifier slot. Example: with neither changed
        // and changed = 0, dirty is 2 | 16 | 0x180 = 0x192, and 0x192 & 0x93 = 0x92 = 146, so the
        // skip test passes when the composer is skipping.
        int dirty = changed | (composerCore.changedObject(items) ? 4 : 2) | (composerCore.changedLong(secondaryColor) ? 32 : 16) | 0x180;
        Modifier3 resultModifier;
        // When skipping, the group's slots are left untouched and the caller's modifier is kept
        // for the restart block.
        if ((dirty & 0x93) == 146 && composerCore.getSkipping()) {
            composerCore.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // One infinite transition drives every per-item animation created in the loop below.
            androidx.compose.animation.core.c transition = AnimationBuilders.rememberInfiniteTransition("Infinite progress animation", composerCore, 0);
            composerCore.startReplaceGroup(159743073);
            // The colour scheme is read inside its own replace group. Its baseColor becomes the
            // track of every bar and the starting colour of each active colour animation.
            AppColorScheme colors = (AppColorScheme) composerCore.consume(ColorSchemeLocals.LOCAL_COLORS);
            composerCore.endGroup(false);
            long trackColor = colors.baseColor;
            SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new AlignmentFunction((byte) 9));
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier3 rowModifier = androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.fractionalWidth(defaultModifier, 1.0F), RoundedShapes.percent(50));
            RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, ComposeKeys.verticalAlignment, composerCore, 6);
            int keyHash = Long.hashCode(composerCore.compoundKeyHash);
            LocalMap localMap = composerCore.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materialize(composerCore, rowModifier);
            ComposeInitialStub.instance.getClass();
            // Emits the row's layout node, creating a fresh node while inserting and reusing the
            // existing one otherwise. The measure policy, locals, key hash and modifier are then
            // applied to it in that order.
            composerCore.startReusableNode();
            if (composerCore.inserting) {
                composerCore.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerCore.useNode();
            }
            NodeUpdater.set(composerCore, ComposeKeys.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerCore, ComposeKeys.setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerCore, ComposeKeys.setCompositeKeyHash, boxedKeyHash);
            NodeUpdater.updateKeyHash(composerCore);
            NodeUpdater.set(composerCore, ComposeKeys.setModifier, materialized);
            composerCore.startReplaceGroup(1767069389);
            // Each item runs inside its own replace groups, so remembered lambdas and animations
            // are tied to the item's position in the list rather than to the item. Every start
            // must keep its matching endGroup, or slot reads shift on the next recomposition.
            for (ProgressItem item : (ArrayList<ProgressItem>) items) {
                composerCore.startReplaceGroup(1767070266);
                boolean active = item.active;
                Object empty = ComposeDefaults.EMPTY;
                float progress;
                if (active) {
                    composerCore.startReplaceGroup(1463837930);
                    // The keyframes lambda has no inputs, so it is created on first composition
                    // and read back afterwards.
                    Object remembered = composerCore.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ProgressLambda((byte) 4);
                        composerCore.updateRememberedValue(remembered);
                    }
                    Action1 keyframesBuilder = (Action1) remembered;
                    composerCore.endGroup(false);
                    progress = ((Number) ((MutableValue) AnimationBuilders.animateFloat(transition, 0.0F, 1.0F,
                            AnimationSpecs.infiniteRepeatable(AnimationSpecs.keyframes(keyframesBuilder), null, 0L, 6),
                            "Progress value animation", composerCore, 29112, 0).state).getValue()).floatValue();
                } else if (item.completed) {
                    progress = 1.0F;
                } else {
                    progress = 0.0F;
                }
                composerCore.endGroup(false);
                composerCore.startReplaceGroup(1767091849);
                long color;
                if (item.active) {
                    composerCore.startReplaceGroup(1463860081);
                    // (dirty & 0x70) == 32 means secondaryColor changed in this pass. Either that
                    // or a trackColor change forces a new keyframes lambda using the current
                    // colours. The non-short-circuit | makes changedLong run every time, keeping
                    // the composer's slot reads in a fixed order.
                    boolean invalid = (dirty & 0x70) == 32 | composerCore.changedLong(trackColor);
                    Object remembered = composerCore.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ColorKeyframesLambda(secondaryColor, trackColor);
                        composerCore.updateRememberedValue(remembered);
                    }
                    Action1 colorKeyframes = (Action1) remembered;
                    composerCore.endGroup(false);
                    RepeatableSpec colorSpec = AnimationSpecs.infiniteRepeatable(AnimationSpecs.keyframes(colorKeyframes), null, 0L, 6);
                    // Shifting dirty left by 3 moves the secondaryColor bits from 0x70 into the
                    // 0x380 position expected by animateValue's flags.
                    int colorChanged = dirty << 3 & 0x380 | 0x7008;
                    Object rememberedConverter = composerCore.rememberedValue();
                    // The converter depends only on the colour space of secondaryColor. It is
                    // created on first composition and then read back from the slot.
                    if (rememberedConverter == empty) {
                        int companionIndex = ColorValue.COMPANION_INDEX;
                        rememberedConverter = (ValueConverter) androidx.compose.animation.j.a.invoke(ColorValue.colorSpace(secondaryColor));
                        composerCore.updateRememberedValue(rememberedConverter);
                    }
                    ValueConverter converter = (ValueConverter) rememberedConverter;
                    color = ((ColorValue) ((MutableValue) AnimationBuilders.animateValue(transition, new ColorValue(trackColor),
                            new ColorValue(secondaryColor), converter, colorSpec, "Color value animation", composerCore,
                            0x38008 | colorChanged & 0x380).state).getValue()).value;
                } else {
                    color = secondaryColor;
                }
                composerCore.endGroup(false);
                // Every bar gets the same weight of 1, so the row's width is split equally among
                // the items.
                WeightModifier weight = new WeightModifier(1.0F, true);
                composerCore.startReplaceGroup(1463876813);
                boolean progressChanged = composerCore.changedFloat(progress);
                Object rememberedProgress = composerCore.rememberedValue();
                // A new provider lambda is remembered whenever progress differs from the value
                // seen last time, so the bar reads the current progress.
                if (progressChanged || rememberedProgress == empty) {
                    rememberedProgress = new ProgressValueLambda((byte) 0, progress);
                    composerCore.updateRememberedValue(rememberedProgress);
                }
                Action0 progressProvider = (Action0) rememberedProgress;
                Object rememberedDraw = ComposerHelpers.restartAndRemember(1463883739, composerCore, false);
                if (rememberedDraw == empty) {
                    // The draw lambda has no inputs and, like the keyframes lambda, is created
                    // once.
                    rememberedDraw = new ProgressLambda((byte) 5);
                    composerCore.updateRememberedValue(rememberedDraw);
                }
                Action1 drawBlock = (Action1) rememberedDraw;
                composerCore.endGroup(false);
                ProgressBars.linearProgress(progressProvider, weight, color, trackColor, 2, 0.0F, drawBlock, composerCore, 1769472);
            }
            composerCore.endGroup(false);
            // This endGroup(true) closes the layout node emitted above. The endGroup(false) before
            // it closes the loop's replace group.
            composerCore.endGroup(true);
            resultModifier = defaultModifier;
        }
        // When a restart scope is returned, its update block re-invokes this function with the
        // same items, colour and changed flags, plus resultModifier.
        RestartScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableRestartLambda(items, secondaryColor, resultModifier, changed, (byte) 5);
        }
    }

    /**
     * Appends obj through the transform when one is given; the transform's result must be a
     * CharSequence. Without a transform, a Character is appended as its single char and any other
     * non-CharSequence object by toString. A CharSequence or null goes through
     * append(CharSequence), where Appendable appends null as the four characters null.
     */
    public static void appendValue(Appendable appendable, Object obj, Action1 action1) throws IOException {
        if (action1 != null) {
            appendable.append((CharSequence) action1.invoke(obj));
        } else if (obj != null && !(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                appendable.append(((Character) obj).charValue());
            } else {
                appendable.append(obj.toString());
            }
        } else {
            appendable.append((CharSequence) obj);
        }
    }

    /**
     * Searches values, which must be sorted ascending, for key. It returns the index of a match,
     * or -(insertion point + 1) when absent, so a negative result always means not found. Example:
     * key 5 in {1, 3, 7} moves low to 2, then high to 1, and returns -3. With duplicates, any one
     * matching index may be returned.
     */
    public static final int binarySearchLong(long key, long[] values) {
        int low = 0;
        int high = values.length - 1;
        while (low <= high) {
            // + binds tighter than >>>, so this computes (low + high) >>> 1. The unsigned shift
            // keeps the midpoint correct even when the sum overflows int.
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
            } else if (key < midValue) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Computes where the selection handle is drawn, as a packed offset with x in the high 32 bits
     * and y in the low 32. The result is in the decorator's coordinates when those are attached.
     * The unspecified value is returned in several cases: the position from selectionState.u() is
     * unspecified, the text is empty, no handle is reported, no layout exists yet, or x lies more
     * than half the handle width beyond the line's ends.
     */
    public static final long computeHandleOffset(androidx.compose.foundation.text.input.internal.m fieldState,
            androidx.compose.foundation.text.input.internal.selection.c selectionState, TextLayoutHolder layoutState,
            long handleSize) {
        long position = selectionState.u();
        // 9205357640488583168L is the packed form of an unspecified offset
        if ((0x7fffffff7fffffffL & position) != 9205357640488583168L && fieldState.d().d.length() != 0) {
            // The selection is a packed range: one end sits in the high 32 bits and the other in
            // the low 32 bits.
            long selection = fieldState.d().e;
            Handle handle = selectionState.s();
            int handleIndex;
            if (handle == null) {
                handleIndex = -1;
            } else {
                handleIndex = TextHandleSwitchMap.$SwitchMap$androidx$compose$foundation$text$Handle[handle.ordinal()];
            }
            if (handleIndex != -1) {
                long packedOffset;
                // Switch-map entries 1 and 2 take the offset from the high half of the selection
                // and entry 3 from the low half. Any other entry calls IllegalStateLogger.raise
                // and returns 0.
                if (handleIndex != 1 && handleIndex != 2) {
                    if (handleIndex != 3) {
                        IllegalStateLogger.raise();
                        return 0L;
                    }
                    int companionIndex = TextRangeValue.COMPANION_INDEX;
                    packedOffset = selection & 0xffffffffL;
                } else {
                    int companionIndex = TextRangeValue.COMPANION_INDEX;
                    packedOffset = selection >> 32;
                }
                int index = (int) packedOffset;
                LayoutResult textLayout = layoutState.getLayoutResult();
                if (textLayout != null) {
                    ParagraphSet paragraph = textLayout.paragraphs;
                    // The high 32 bits of position hold the x coordinate as raw float bits.
                    float x = Float.intBitsToFloat((int) (position >> 32));
                    int line = paragraph.getLineForOffset(index);
                    float left = textLayout.getLineLeft(line);
                    float right = textLayout.getLineRight(line);
                    // Min and max make the clamp range valid whichever of left and right is
                    // larger. Example: x = 250 on a line spanning 10 to 200 is clamped to 200.
                    float clampedX = RangeUtils.coerceIn(x, Math.min(left, right), Math.max(left, right));
                    // A handle size of 0 always passes this test. Otherwise, half the width held
                    // in the high 32 bits is the allowed overshoot. With width 40 in the example
                    // above, 250 is 50 away from 200, which exceeds 20, so the unspecified value
                    // is returned.
                    if (SizeValue.equalsValue(handleSize, 0L) || !(Math.abs(x - clampedX) > (int) (handleSize >> 32) / 2)) {
                        float top = paragraph.getLineTop(line);
                        // y is the vertical middle of the line; for example, top 10 and bottom 30
                        // give 20.
                        float centerY = (paragraph.getLineBottom(line) - top) / 2.0F + top;
                        long xBits = Float.floatToRawIntBits(clampedX);
                        // The mask keeps a negative y's sign bits out of the x half when the two
                        // values are packed together.
                        long result = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                        NodeCoordinates coordinates = layoutState.getTextCoordinates();
                        OffsetBox converted = null;
                        if (coordinates != null) {
                            // Detached coordinates are treated as absent. With attached
                            // coordinates, the point is first pulled into the visible bounds of
                            // the text.
                            if (!coordinates.isAttached()) {
                                coordinates = null;
                            }
                            if (coordinates != null) {
                                result = OffsetUtils.coerceInto(result, LayoutHelpers.visibleBounds(coordinates));
                            }
                        }
                        NodeCoordinates textCoordinates = layoutState.getTextCoordinates();
                        if (textCoordinates != null) {
                            if (!textCoordinates.isAttached()) {
                                textCoordinates = null;
                            }
                            if (textCoordinates != null) {
                                // The point is converted from text coordinates into the
                                // decorator's only when the decorator is also attached; otherwise
                                // it stays in text coordinates.
                                NodeCoordinates decorator = (NodeCoordinates) ((MutableValue) layoutState.decoratorState).getValue();
                                if (decorator != null) {
                                    if (!decorator.isAttached()) {
                                        decorator = null;
                                    }
                                    if (decorator != null) {
                                        long localPosition = decorator.localPositionOf(textCoordinates, result);
                                        converted = new OffsetBox(localPosition);
                                    }
                                }
                                if (converted != null) {
                                    result = converted.packed;
                                }
                            }
                        }
                        return result;
                    }
                }
            }
        }
        return 9205357640488583168L;
    }

    /**
     * Builds the type parameters of a reflected declaration in three ordered passes. First, each
     * TypeParamData becomes a TypeParamImpl with its name, its variance and an owner. The owner is
     * that of descriptor when descriptor is a ReflectCallable that has one, and descriptor itself
     * otherwise. Next, ids are mapped to those parameters and a TypeParamScope is created over
     * them and outerContext. Bounds are converted last, through that new scope, so a bound can
     * refer to any parameter of the same list, including its own.
     */
    public static TypeParamScope createTypeParameters(ArrayList members, TypeParamScope outerContext, TypeParamOwner descriptor, ClassLoader classLoader) {
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(members, 10);
        ArrayList types = new ArrayList<>(capacity);
        Iterator it = members.iterator();
        while (it.hasNext()) {
            TypeParamData parameter = (TypeParamData) it.next();
            ReflectCallable callable = null;
            if (descriptor instanceof ReflectCallable) {
                callable = (ReflectCallable) descriptor;
            }
            TypeParamOwner owner;
            if (callable == null || (owner = ReflectCallables.ownerOf(callable)) == null) {
                owner = descriptor;
            }
            String name = parameter.name;
            KVariance variance = ReflectTypes.toVariance(parameter.varianceKind);
            kotlin.reflect.jvm.internal.impl.km.a.E.t(kotlin.reflect.jvm.internal.impl.km.a.a_3[54], parameter);
            types.add(new TypeParamImpl(owner, name, variance));
        }
        IndexedIterable indexed = kotlin.collections.a.r1(members);
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexed, 10));
        // The map starts with at least 16 buckets however few members there are.
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            IndexedIterator entries = (IndexedIterator) indexedIterator;
            if (!entries.source.hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) entries.next();
            int index = entry.index;
            Integer id = ((TypeParamData) entry.value).id;
            Object type = types.get(index);
            Pair pair = new Pair<>(id, type);
            // A repeated id overwrites the earlier entry, so that id resolves to the later
            // parameter.
            map.put(pair.getFirst(), pair.getSecond());
        }
        TypeParamScope context = new TypeParamScope(types, map, outerContext);
        Iterator typeIterator = types.iterator();
        int position = 0;
        while (typeIterator.hasNext()) {
            int nextPosition = position + 1;
            TypeParamImpl typeParameter = (TypeParamImpl) typeIterator.next();
            // types was filled in the same order as members, so position pairs each parameter with
            // its own data.
            ArrayList bounds = ((TypeParamData) members.get(position)).upperBounds;
            ArrayList convertedBounds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bounds, 10));
            List upperBounds = convertedBounds;
            for (TypeData bound : (ArrayList<TypeData>) bounds) {
                convertedBounds.add(ReflectTypes.toKType(bound, classLoader, context, null, 8));
            }
            // A parameter with no declared bounds gets a single-element list holding
            // TypeDefaults.DEFAULT_BOUND, so upperBounds is never left empty.
            if (convertedBounds.isEmpty()) {
                upperBounds = ListFactory.listOfOne(TypeDefaults.DEFAULT_BOUND);
            }
            typeParameter.upperBounds = upperBounds;
            position = nextPosition;
        }
        return context;
    }

    /**
     * Returns an EnterTransition, not a spring spec. It combines the transition from n.j(null,
     * 0.8F, 5) with one from n.s, which is built from a spring of 0.75 and 500 and an OffsetLambda
     * that carries i.
     */
    public static final androidx.compose.animation.EnterTransition createSpringSpec(int i) {
        return androidx.compose.animation.n.j(null, 0.8F, 5)
                .a(androidx.compose.animation.n.s(AnimationSpecs.spring(0.75F, 500.0F, null, 4), new OffsetLambda(i, (byte) 14)));
    }

    /**
     * Decodes a four-byte UTF-8 sequence into a UTF-16 surrogate pair at chars[index] and
     * chars[index + 1], so both slots must exist.
     */
    public static void decodeUtf8FourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws InvalidProtocolBufferException {
        // Besides the continuation-byte checks, the shifted sum is zero only when the first two
        // bytes start a code point from U+10000 to U+10FFFF. Example: F0 90 gives -112 + 112 + 0 =
        // 0 and passes. F0 8F gives -1, which shifts to -1 and is rejected. F4 90 gives
        // 0x40000000, which shifts to 1 and is also rejected.
        if (isNotContinuationByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || isNotContinuationByte(byte3) || isNotContinuationByte(byte4)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // Three bits from the lead byte and six from each continuation byte form a 21-bit code
        // point.
        int codePoint = ((byte1 & 7) << 18) | ((byte2 & 63) << 12) | ((byte3 & 63) << 6) | (byte4 & 63);
        // 55232 is 0xD800 minus (0x10000 >> 10), so the high surrogate comes out without
        // subtracting 0x10000 first. The low surrogate adds the bottom ten bits to 0xDC00 (56320).
        // Example: 0x1F600 gives 0xD83D and 0xDE00.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        chars[index + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void decodeUtf8ThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws InvalidProtocolBufferException {
        // Rejects a lead of E0 followed by a byte below A0, which is an overlong form, and a lead
        // of ED followed by A0 or above, which would encode a surrogate. It also rejects any
        // missing continuation byte. The lead byte itself is assumed to be a three-byte lead
        // already.
        if (isNotContinuationByte(byte2) || ((byte1 == -32 && byte2 < -96) || ((byte1 == -19 && byte2 >= -96) || isNotContinuationByte(byte3)))) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // Example: E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
        chars[index] = (char) (((byte1 & 15) << 12) | ((byte2 & 63) << 6) | (byte3 & 63));
    }

    public static void decodeUtf8TwoBytes(byte byte1, byte byte2, char[] chars, int index) throws InvalidProtocolBufferException {
        // Signed values below -62 are unsigned bytes below 0xC2. These cover continuation bytes
        // and the leads C0 and C1, which could only produce overlong encodings.
        if (byte1 < -62 || isNotContinuationByte(byte2)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        chars[index] = (char) (((byte1 & 31) << 6) | (byte2 & 63));
    }

    /**
     * Java bytes are signed, so continuation bytes 0x80 to 0xBF appear as -128 to -65, and
     * anything greater than -65 is not one.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Wraps computation and initializer in a SoftLazyValue. A null initializer is reported through
     * NullArgumentReporter, and null is returned only if that call returns.
     */
    public static SoftLazyValue lazySoft(ReflectedObject computation, Action0 initializer) {
        if (initializer != null) {
            return new SoftLazyValue(computation, initializer);
        }
        NullArgumentReporter.report("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        return null;
    }

    /**
     * Builds a preferences data store holder, with flag bits selecting defaults. Bit 2 replaces
     * corruptionHandler with null, and bit 4 replaces migrations with a MigrationsLambda of kind
     * 9. Each call gives the scope a new job added to DispatcherSource.instance, so no two holders
     * share a job.
     */
    public static PreferencesDataStoreHolder create(String name, CorruptionHandlerAdapter corruptionHandler, DataStorageAction migrations, int flags) {
        CorruptionHandlerAdapter corruptionHandler2 = (flags & 2) != 0 ? null : corruptionHandler;
        Action1 migrationsProvider = (flags & 4) != 0 ? new MigrationsLambda((byte) 9) : migrations;
        TaskDispatcher dispatcher = GoOnboardingDependencies.dispatcher;
        ScopeHandle scope = ScheduledTask.createScope(DispatcherSource.instance.plus(PrimitiveDescriptorFactory.newJob()));
        return new PreferencesDataStoreHolder(name, corruptionHandler2, migrationsProvider, scope);
    }

    /**
     * Stores str as a one-element list under ValueKeys.STRING_KEY via put on holder.entries.
     */
    public static final void putStringValue(OrderedMapHolder holder, String str) {
        EntryKey key = ValueKeys.STRING_KEY;
        List list = ListFactory.listOfOne(str);
        holder.entries.put(key, list);
    }

    /**
     * Accepts the same four values as priorityToString. For anything else, Checks.checkArgument
     * receives false and a message formatted with the rejected value.
     */
    public static void checkPriority(int priority) {
        boolean z = true;
        if (priority != 100 && priority != 102 && priority != 104) {
            if (priority == 105) {
                priority = 105;
            } else {
                z = false;
            }
        }
        Checks.checkArgument(z, "priority %d must be a Priority.PRIORITY_* constant", priority);
    }

    /**
     * Returns 0 for every child and index unless a subclass overrides it.
     */
    public int getOrderedChildIndex(View child, int index) {
        return 0;
    }

    /**
     * Accepts every node unless a subclass overrides it.
     */
    public boolean canCaptureEvent(SvgNode svgNode) {
        return true;
    }

    /**
     * Subclasses return the horizontal position a dragged child may take, given its proposed left
     * edge.
     */
    public abstract int clampViewPositionHorizontal(View child, int left);

    public void onEdgeTouched(int edgeFlags, int pointerId) {
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public abstract void onValueChanged(String str);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

    public abstract boolean tryCaptureView(View child, int activePointerId);

    /**
     * Both size queries report 0 unless a subclass overrides them.
     */
    public int getViewDragRange(View child) {
        return 0;
    }

    public int getEdgeSize() {
        return 0;
    }
}
