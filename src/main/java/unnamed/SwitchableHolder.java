/*
 * One class serves many unrelated roles, selected by the kind byte that each constructor fixes.
 * first, second, third and active are reused with a different type and meaning in each role, so
 * every method casts them and works only on instances built by the matching constructor. The roles
 * shown are: a QR minimal-encoding search (kind 11, where encodeSegments drives encodeFrom and
 * putBestEdge); a serial task runner (kind 9, runOrQueue, executeOn and runNext); list-update
 * animation for timebar legs (kind 10); a linked name/value toString builder (kind 5). Also shown
 * are editors over coil and coil3 disk objects (kinds 2 and 1), an extractor wrapper (kind 8),
 * lock-guarded counters (kind 6) and a cached preference string (kind 12).
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.Matrix;
import android.os.Looper;
import android.util.SparseArray;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.encoder.Encoder;

import com.calvalio.droid.trip_details.ui.timebar.TimebarAnimKt;

import sydeto.java.src.TimebarLeg;
import sydeto.java.src.TimebarLegSingle;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class SwitchableHolder implements ExtractorSink, ListUpdateCallback {
    /**
     * Fixed at construction. Only commitEdit, openSnapshot and toString branch on it; the other
     * methods rely on the caller to use the right kind.
     */
    public final byte kind;
    public final Object first;
    public Object second;
    public Object third;
    public boolean active;

    /**
     * Kind 9 gets a lock object, a task deque and an AtomicReference for runOrQueue and runNext.
     * Kind 4 gets a lock object and two lists, and starts active. Every other byte gets two
     * 16-float arrays and an OrientationFilter.
     */
    public SwitchableHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                first = new Object();
                second = new ArrayList();
                third = new ArrayList();
                active = true;
                break;
            case 9:
                first = new Object();
                second = new ArrayDeque();
                third = new AtomicReference();
                break;
            default:
                first = new float[16];
                second = new float[16];
                third = new OrientationFilter();
                break;
        }
    }

    /**
     * Stores a candidate edge in the table cell reached after its characters, keeping only the
     * edge with the fewest bits for each charset and mode. Slot order is KANJI 0, ALPHANUMERIC 1,
     * NUMERIC 2, BYTE 3, and a null mode shares slot 0. Example: a NUMERIC edge of 3 characters
     * starting at position 1 in charset 0 lands in dp[4][0][2]. It replaces an edge already there
     * only if that edge has strictly more bits, so on a tie the first edge stays.
     */
    public static void putBestEdge(EncodingSegment[][][] encodingSegmentArray, int from, EncodingSegment segment) {
        int index;
        EncodingSegment[] slots = encodingSegmentArray[from + segment.characterLength][segment.charsetIndex];
        Mode mode = segment.mode;
        if (mode != null) {
            switch (mode) {
                case KANJI:
                    index = 0;
                    break;
                case ALPHANUMERIC:
                    index = 1;
                    break;
                case NUMERIC:
                    index = 2;
                    break;
                case BYTE:
                    index = 3;
                    break;
                default:
                    // Any other mode goes to the error helper and stores nothing.
                    ImageLoadSupport.throwIllegalStateMessage(mode, "Illegal mode ");
                    return;
            }
        } else {
            index = 0;
        }
        EncodingSegment existing = slots[index];
        if (existing == null || existing.cachedBitLength > segment.cachedBitLength) {
            slots[index] = segment;
        }
    }

    /**
     * Says whether one character fits the given mode. KANJI and ALPHANUMERIC ask zxing's Encoder
     * through reflection, NUMERIC accepts only '0' to '9', BYTE accepts any character, and any
     * other mode accepts none.
     */
    public static boolean canEncodeInMode(Mode mode, char c) {
        switch (mode) {
            case KANJI:
                return (Boolean) qrEncoderCall("isOnlyDoubleByteKanji", String.class, String.valueOf(c));
            case ALPHANUMERIC:
                // Characters at or above '`' are past the table and have no code.
                return (Integer) qrEncoderCall("getAlphanumericCode", Integer.TYPE, (int) c) != -1;
            case NUMERIC:
                return c >= '0' && c <= '9';
            case BYTE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Resets the matrix to identity, then fills cells 0, 2, 8 and 10 from entries 8 and 10 of the
     * second array, each divided by the length of that pair. Example: entry 10 = 3 and entry 8 = 4
     * give hyp 5 and cells 0.6, 0.8, -0.8 and 0.6. When both entries are zero, hyp is 0 and all
     * four cells become NaN.
     */
    public static void computeRotation(float[] rotationMatrix, float[] gravity) {
        Matrix.setIdentityM(rotationMatrix, 0);
        float hyp = (float) Math.sqrt(gravity[10] * gravity[10] + gravity[8] * gravity[8]);
        rotationMatrix[0] = gravity[10] / hyp;
        rotationMatrix[2] = gravity[8] / hyp;
        rotationMatrix[8] = -gravity[8] / hyp;
        rotationMatrix[10] = gravity[10] / hyp;
    }

    /**
     * Maps the size class to the highest version of that class (9, 26, 40). Any ordinal past 1 is
     * treated as the largest class. The size is zxing's MinimalEncoder.VersionSize (package-private with its class), taken as its Enum.
     */
    public static com.google.zxing.qrcode.decoder.Version toVersion(Enum<?> size) {
        int ordinal = size.ordinal();
        if (ordinal == 0) {
            return com.google.zxing.qrcode.decoder.Version.getVersionForNumber(9);
        }
        if (ordinal == 1) {
            return com.google.zxing.qrcode.decoder.Version.getVersionForNumber(26);
        }
        return com.google.zxing.qrcode.decoder.Version.getVersionForNumber(40);
    }

    /**
     * Kind 12: writes the value under the stored key with apply, which updates the in-memory
     * preferences at once and persists them in the background. It then updates the cached copy
     * that getStoredString hands back.
     */
    public void saveString(String value) {
        TriggerStore triggerStore = (TriggerStore) third;
        SharedPreferences.Editor editor = triggerStore.getPreferences().edit();
        editor.putString((String) first, value);
        editor.apply();
        second = value;
    }

    /**
     * Kind 9: under the lock on first, takes the next queued pair, or clears active when the deque
     * is empty so the next runOrQueue starts its task directly. The taken task starts outside the
     * synchronized block.
     */
    public void runNext() {
        ExecutorRunnablePair next;
        synchronized (first) {
            if (((ArrayDeque) second).isEmpty()) {
                active = false;
                return;
            }
            next = (ExecutorRunnablePair) ((ArrayDeque) second).remove();
        }
        executeOn(next.task, next.executor);
    }

    /**
     * Wraps the task in a TaskRunnable tied to this holder before handing it to the executor. If
     * the executor refuses it, that task is dropped and runNext moves on to the following one, so
     * a refusal does not leave active set with nothing running.
     */
    public void executeOn(Runnable runnable, Executor executor) {
        TaskRunnable wrapped = new TaskRunnable(this, runnable, (byte) 21);
        try {
            executor.execute(wrapped);
        } catch (RejectedExecutionException e) {
            runNext();
        }
    }

    /**
     * Kind 10: adds one animation entry per inserted TimebarLegSingle, stopping early at the end
     * of the legs list; other leg types get no entry. Each width starts at 0 dp and targets the
     * leg's width converted through the DensityScope. Section widths and colours come from
     * TimebarAnimKt, and the colours use the active flag.
     */
    @Override
    public void onInserted(int position, int count) {
        DensityScope scope = (DensityScope) second;
        ImmutableList legs = (ImmutableList) first;
        for (int i = 0; i < count; i++) {
            int current = position + i;
            if (current >= legs.size()) break;
            TimebarLeg item = (TimebarLeg) legs.get(current);
            if (!(item instanceof TimebarLegSingle)) continue;
            BiStateHolder widthHolder = new BiStateHolder(new Dp(0.0f));
            widthHolder.setTarget(new Dp(ColorSpecHelper.toDp(((TimebarLegSingle) item).getWidth(), scope)));
            BiStateHolder[] sections = TimebarAnimKt.createSectionWidths((TimebarLegSingle) item, true, scope);
            BiStateHolder[] colors = TimebarAnimKt.createSectionColors((TimebarLegSingle) item, active);
            ((ArrayList) third).add(current, new TimebarLegAnimation(widthHolder, sections, colors, true, item));
        }
    }

    /**
     * Kind 5: the typed add methods turn the value into text with String.valueOf and go through
     * appendLine, so the entry is always printed.
     */
    public void addIntEntry(int value, String key) {
        appendLine(key, String.valueOf(value));
    }

    /**
     * Kind 10: entries stay in the list. Each one in range has its section widths and overall
     * width targeted to 0 dp and is flagged removed. The loop stops at the list end if count runs
     * past it.
     */
    @Override
    public void onRemoved(int index, int count) {
        ArrayList entries = (ArrayList) third;
        for (int i = index; i < index + count && i < entries.size(); i++) {
            BiStateHolder[] sectionWidths = ((TimebarLegAnimation) entries.get(i)).sectionWidths;
            ArrayList tmpList = new ArrayList(sectionWidths.length);
            for (BiStateHolder tmp : sectionWidths) {
                tmp.setTarget(new Dp(0.0f));
                tmpList.add(Unit.INSTANCE);
            }
            ((TimebarLegAnimation) entries.get(i)).width.setTarget(new Dp(0.0f));
            ((TimebarLegAnimation) entries.get(i)).removed = true;
        }
    }

    public void addLongEntry(long value, String key) {
        appendLine(key, String.valueOf(value));
    }

    /**
     * Kind 10: for each changed position that has an entry, finds the leg in the current list with
     * the same uid and rebinds the entry to it. It then retargets section widths, section colours
     * and the overall width, and clears removed. An entry whose uid no longer appears is left as
     * it was. The k-th width holder takes the k-th section of the new leg, so a TimebarLegSingle
     * needs at least as many sections as the entry has holders, or get throws.
     */
    @Override
    public void onChanged(int position, int count, Object payload) {
        DensityScope scope = (DensityScope) second;
        List legs = (ImmutableList) first;
        ArrayList entries = (ArrayList) third;
        // Positions past the last entry have nothing to update.
        if (position >= entries.size()) {
            return;
        }
        for (int i = 0; i < count && position + i < entries.size(); i++) {
            int currentPosition = position + i;
            for (int j = 0; j < legs.size(); j++) {
                if (!ObjectUtils.areEqual(((TimebarLeg) ((TimebarLegAnimation) entries.get(currentPosition)).leg).getUid(), ((TimebarLeg) legs.get(j)).getUid())) {
                    continue;
                }
                ((TimebarLegAnimation) entries.get(currentPosition)).leg = legs.get(j);
                BiStateHolder[] widthArr = ((TimebarLegAnimation) entries.get(currentPosition)).sectionWidths;
                ArrayList widthList = new ArrayList(widthArr.length);
                int k = 0;
                for (BiStateHolder widthHolder : widthArr) {
                    TimebarLeg leg = (TimebarLeg) ((TimebarLegAnimation) entries.get(currentPosition)).leg;
                    if (leg instanceof TimebarLegSingle) {
                        widthHolder.setTarget(new Dp(ColorSpecHelper.toDp(((TimebarLegSingle) leg).getSections().get(k).getWidth(), scope)));
                    } else {
                        widthHolder.setTarget(new Dp(0.0f));
                    }
                    widthList.add(Unit.INSTANCE);
                    k++;
                }
                Object leg2 = ((TimebarLegAnimation) entries.get(currentPosition)).leg;
                if (leg2 instanceof TimebarLegSingle) {
                    TimebarAnimKt.applySectionColors((TimebarLegSingle) leg2, active, ((TimebarLegAnimation) entries.get(currentPosition)).sectionColors);
                }
                ((TimebarLegAnimation) entries.get(currentPosition)).width.setTarget(new Dp(ColorSpecHelper.toDp(((TimebarLeg) ((TimebarLegAnimation) entries.get(currentPosition)).leg).getWidth(), scope)));
                ((TimebarLegAnimation) entries.get(currentPosition)).removed = false;
                // Only the first leg with a matching uid is used.
                break;
            }
        }
    }

    public void addDoubleEntry(String key, double value) {
        appendLine(key, String.valueOf(value));
    }

    public void addBooleanEntry(String key, boolean value) {
        appendLine(key, String.valueOf(value));
    }

    /**
     * Kind 11: adds every edge that can start at this position after the given previous edge,
     * which is null at the start. BYTE is tried per charset. KANJI covers one character,
     * ALPHANUMERIC up to two and NUMERIC up to three, all in charset 0. Example: in "x123" at
     * position 1 the next two characters are digits, so the NUMERIC edge spans 3 characters and
     * ends in cell 4.
     */
    public void encodeFrom(com.google.zxing.qrcode.decoder.Version version, EncodingSegment[][][] encodingSegmentArray, int position, EncodingSegment edge) {
        int maxCharset;
        String content = (String) first;
        com.google.zxing.common.ECIEncoderSet contentContext = (com.google.zxing.common.ECIEncoderSet) second;
        int maxLimit = contentContext.length();
        int initialCharset = contentContext.getPriorityEncoderIndex();
        // When a priority charset is set and can encode the character, BYTE tries only that
        // charset. Otherwise the loop covers every charset from 0.
        if (initialCharset >= 0 && contentContext.canEncode(content.charAt(position), initialCharset)) {
            maxLimit = initialCharset + 1;
            maxCharset = initialCharset;
        } else {
            maxCharset = 0;
        }
        for (int cs = maxCharset; cs < maxLimit; ++cs) {
            if (!contentContext.canEncode(content.charAt(position), cs)) continue;
            EncodingSegment byteSegment = new EncodingSegment(this, Mode.BYTE, position, cs, 1, edge, version);
            SwitchableHolder.putBestEdge(encodingSegmentArray, position, byteSegment);
        }
        if (SwitchableHolder.canEncodeInMode(Mode.KANJI, content.charAt(position))) {
            EncodingSegment kanjiSegment = new EncodingSegment(this, Mode.KANJI, position, 0, 1, edge, version);
            SwitchableHolder.putBestEdge(encodingSegmentArray, position, kanjiSegment);
        }
        int inputLen = content.length();
        if (SwitchableHolder.canEncodeInMode(Mode.ALPHANUMERIC, content.charAt(position))) {
            int alphaCount = position + 1 < inputLen && SwitchableHolder.canEncodeInMode(Mode.ALPHANUMERIC, content.charAt(position + 1)) ? 2 : 1;
            EncodingSegment alphaSegment = new EncodingSegment(this, Mode.ALPHANUMERIC, position, 0, alphaCount, edge, version);
            SwitchableHolder.putBestEdge(encodingSegmentArray, position, alphaSegment);
        }
        if (SwitchableHolder.canEncodeInMode(Mode.NUMERIC, content.charAt(position))) {
            int numCount = position + 1 < inputLen && SwitchableHolder.canEncodeInMode(Mode.NUMERIC, content.charAt(position + 1)) ? (position + 2 < inputLen && SwitchableHolder.canEncodeInMode(Mode.NUMERIC, content.charAt(position + 2)) ? 3 : 2) : 1;
            EncodingSegment numSegment = new EncodingSegment(this, Mode.NUMERIC, position, 0, numCount, edge, version);
            SwitchableHolder.putBestEdge(encodingSegmentArray, position, numSegment);
        }
    }

    /**
     * Appends a plain node after the tail held in third and makes it the new tail, keeping
     * insertion order. toString skips this kind of node when its value is null and active is set.
     */
    public void appendEntry(Object value, String key) {
        ToStringValueHolder node = new ToStringValueHolder((byte) 0);
        ((ToStringValueHolder) third).next = node;
        third = node;
        node.value = value;
        node.name = key;
    }

    @Override
    public void onMoved(int fromPos, int toPos) {
    }

    /**
     * Same append, but the AlwaysShownValueHolder node is printed even when its value is null.
     */
    public void appendLine(String key, String value) {
        ToStringValueHolder node = new AlwaysShownValueHolder((byte) 0);
        ((ToStringValueHolder) third).next = node;
        third = node;
        node.value = value;
        node.name = key;
    }

    /**
     * Kind 8: events pass straight to the wrapped extractor in first.
     */
    @Override
    public void forwardEvent(SeekIndex event) {
        ((ExtractorSink) first).forwardEvent(event);
    }

    /**
     * Kind 1 takes the first branch; every other kind takes the second, under that object's own
     * lock. A second call throws, because active marks the editor closed. b is called with the
     * result only while the entry in first still names this holder as its current editor. Either
     * way, the editor ends closed.
     */
    public void commitEdit(boolean success) {
        switch (kind) {
            case 1:
                coil3.disk.a cache = (coil3.disk.a) third;
                synchronized (cache.p) {
                    if (active) throw new IllegalStateException("editor is closed");
                    if (ObjectUtils.areEqual(((DiskCacheEntry) first).currentEditor, this)) {
                        cache.b(this, success);
                    }
                    active = true;
                }
                break;
            default:
                coil.disk.a cache2 = (coil.disk.a) third;
                synchronized (cache2) {
                    if (active) throw new IllegalStateException("editor is closed");
                    if (ObjectUtils.areEqual(((DiskCacheEditor) first).currentEditor, this)) {
                        cache2.b(this, success);
                    }
                    active = true;
                }
                break;
        }
    }

    /**
     * Kind 11: fills a table, indexed by end position, charset and mode, with the cheapest edge
     * reaching each cell. It seeds from position 0 with no previous edge, then extends every
     * stored edge that ends before the text end. Positions are taken in ascending order, and an
     * edge always ends past its start, so each cell is complete before it is extended. The answer
     * is the edge with the fewest bits at the full length; strict comparison keeps the lowest
     * charset, then the lowest mode, on ties. Empty content fails at the seeding call, which reads
     * the character at position 0.
     */
    public QrSegmentList encodeSegments(com.google.zxing.qrcode.decoder.Version version) throws WriterException {
        String content = (String) first;
        com.google.zxing.common.ECIEncoderSet options = (com.google.zxing.common.ECIEncoderSet) second;
        int length = content.length();
        int charCount = options.length();
        EncodingSegment[][][] dp = new EncodingSegment[length + 1][charCount][4];
        encodeFrom(version, dp, 0, (EncodingSegment) null);
        for (int pos = 1; pos <= length; ++pos) {
            for (int charAt = 0; charAt < options.length(); ++charAt) {
                for (int mode = 0; mode < 4; ++mode) {
                    EncodingSegment edge = dp[pos][charAt][mode];
                    // Edges ending at the full length are only read by the final scan.
                    if (edge == null || pos >= length) continue;
                    encodeFrom(version, dp, pos, edge);
                }
            }
        }
        int minBits = Integer.MAX_VALUE;
        int bestCharset = -1;
        int bestMode = -1;
        for (int cs = 0; cs < options.length(); ++cs) {
            for (int mt = 0; mt < 4; ++mt) {
                EncodingSegment seg = dp[length][cs][mt];
                if (seg == null || seg.cachedBitLength >= minBits) continue;
                minBits = seg.cachedBitLength;
                bestCharset = cs;
                bestMode = mt;
            }
        }
        if (bestCharset < 0) {
            // Reached when no edge covers the whole text.
            throw new WriterException(BoolHashing.concat("Internal error: failed to encode \"", content, "\""));
        }
        return new QrSegmentList(this, version, dp[length][bestCharset][bestMode]);
    }

    /**
     * Kind 8: forwards the call to the extractor. Then, once createWrapper has passed through a
     * call with an offset other than 3, it sets suppressParsingErrors on every cached transcoding
     * wrapper.
     */
    @Override
    public void markAllDirty() {
        SparseArray wrappers = (SparseArray) third;
        ((ExtractorSink) first).markAllDirty();
        if (!active) return;
        for (int i = 0; i < wrappers.size(); ++i) {
            TranscodingTrackWriter wrapper = (TranscodingTrackWriter) wrappers.valueAt(i);
            wrapper.suppressParsingErrors = true;
        }
    }

    /**
     * Kinds 1 and 2: marks the slot as written in second, then returns the entry's dirty path for
     * that index after making sure the file exists. second holds two flags, so index must be 0 or
     * 1. A closed editor throws.
     */
    public okio.Path openSnapshot(int index) {
        switch (kind) {
            case 1:
                coil3.disk.a cache = (coil3.disk.a) third;
                synchronized (cache.p) {
                    if (active) throw new IllegalStateException("editor is closed");
                    ((boolean[]) second)[index] = true;
                    okio.Path dirtyFile = (okio.Path) ((DiskCacheEntry) first).dirtyFiles.get(index);
                    AppUtils.createFileIfMissing(cache.B, dirtyFile);
                    return dirtyFile;
                }
            default:
                coil.disk.a cache2 = (coil.disk.a) third;
                synchronized (cache2) {
                    if (active) throw new IllegalStateException("editor is closed");
                    ((boolean[]) second)[index] = true;
                    okio.Path dirtyFile2 = (okio.Path) ((DiskCacheEditor) first).dirtyFiles.get(index);
                    // In this branch, a missing file is created by opening a non-appending sink on
                    // it and closing it at once.
                    if (!cache2.A.exists(dirtyFile2)) {
                        CoilUtils.closeQuietly(cache2.A.sink(dirtyFile2, false));
                    }
                    return dirtyFile2;
                }
        }
    }

    @Override
    public String toString() {
        // Kind 5: prints the text in first, then each appended node in order as name=value, joined
        // by ", " inside braces; a null name prints only the value. Other kinds use
        // Object.toString.
        switch (kind) {
            case 5:
                boolean one = active;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) first).append('{');
                String sep = "";
                for (ToStringValueHolder p = (ToStringValueHolder) ((ToStringValueHolder) second).next; p != null; p = (ToStringValueHolder) p.next) {
                    Object value = p.value;
                    // With active set, plain nodes holding null are skipped;
                    // AlwaysShownValueHolder nodes never are.
                    if (!(p instanceof AlwaysShownValueHolder) && value == null && one) continue;
                    sb.append(sep);
                    sep = ", ";
                    String name = (String) p.name;
                    if (name != null) {
                        sb.append(name).append('=');
                    }
                    // An array is wrapped so that deepToString formats nested content, then the
                    // outer brackets are cut. An int array of 1 and 2 gives "[[1, 2]]" and is
                    // appended as "[1, 2]".
                    if (value != null && value.getClass().isArray()) {
                        String valueString = Arrays.deepToString(new Object[]{value});
                        sb.append(valueString, 1, valueString.length() - 1);
                        continue;
                    }
                    sb.append(value);
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 8: offsets other than 3 pass through to the extractor and set active. Offset 3 returns
     * one TranscodingTrackWriter per track type. It is built on the first request around the
     * extractor's own writer, with the factory in second, and cached in the SparseArray, so
     * repeated calls for a type share one writer.
     */
    @Override
    public SampleWriter createWrapper(int trackType, int trackStartOffset) {
        SparseArray wrappers = (SparseArray) third;
        ExtractorSink extractor = (ExtractorSink) first;
        if (trackStartOffset != 3) {
            active = true;
            return extractor.createWrapper(trackType, trackStartOffset);
        }
        TranscodingTrackWriter existing = (TranscodingTrackWriter) wrappers.get(trackType);
        if (existing != null) {
            return existing;
        }
        TranscodingTrackWriter created = new TranscodingTrackWriter(extractor.createWrapper(trackType, 3), (SubtitleParserFactory) second);
        wrappers.put(trackType, created);
        return created;
    }

    /**
     * Kind 6: under the lock, adds one to each listed cell and returns whether any cell went from
     * 0 to 1, setting active when one does. A repeated index counts each time: cells 2 and 2
     * starting at 0 end at 2 and return true. An index outside the size given at construction
     * throws, leaving earlier cells already incremented.
     */
    public boolean incrementAll(int[] indices) {
        ReentrantLock lock = (ReentrantLock) first;
        lock.lock();
        try {
            int len = indices.length;
            boolean becameNonempty = false;
            for (int i = 0; i < len; i++) {
                int cellIndex = indices[i];
                long[] cellCounts = (long[]) second;
                long count = cellCounts[cellIndex];
                cellCounts[cellIndex] = count + 1;
                if (count == 0) {
                    becameNonempty = true;
                    active = true;
                }
            }
            return becameNonempty;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Mirrors incrementAll: subtracts one per listed cell and returns whether any cell went from 1
     * to 0. Counts are not held at zero.
     */
    public boolean decrementAll(int[] indices) {
        ReentrantLock lock = (ReentrantLock) first;
        lock.lock();
        try {
            int len = indices.length;
            boolean becameZero = false;
            for (int i = 0; i < len; i++) {
                int cellIndex = indices[i];
                long[] cellCounts = (long[]) second;
                long count = cellCounts[cellIndex];
                cellCounts[cellIndex] = count - 1;
                if (count == 1) {
                    becameZero = true;
                    active = true;
                }
            }
            return becameZero;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Posts one DeferredTask carrying this holder on the handler in third, then clears active.
     * Calls made before active is set again post nothing.
     */
    public void scheduleCleanup() {
        if (!active) {
            return;
        }
        HandlerWrapper wrapped = (HandlerWrapper) third;
        wrapped.post(new DeferredTask(this, (byte) 12));
        active = false;
    }

    /**
     * Kind 9: if a task is running, the pair is queued under the lock. Otherwise active is set and
     * the task starts at once, outside the lock. Queued tasks start only when runNext takes them,
     * in arrival order.
     */
    public void runOrQueue(Runnable task, Executor executor) {
        synchronized (first) {
            if (active) {
                ((ArrayDeque) second).add(new ExecutorRunnablePair(task, executor));
                return;
            }
            active = true;
        }
        executeOn(task, executor);
    }

    /**
     * Kind 12: reads the preference under the key once and caches it in second, with active
     * marking the load. Later calls return the cache without reading again. A missing key caches
     * and returns null.
     */
    public String getStoredString() {
        if (!active) {
            active = true;
            SharedPreferences prefs = ((TriggerStore) third).getPreferences();
            String storedValue = prefs.getString((String) first, null);
            second = storedValue;
        }
        return (String) second;
    }

    /**
     * third is assigned before the key check, which throws on a null or empty key.
     */
    public SwitchableHolder(TriggerStore triggerStore, String key) {
        this.kind = 12;
        third = triggerStore;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        first = key;
    }

    /**
     * Kind 8: the SparseArray holds the transcoding wrappers created for offset 3.
     */
    public SwitchableHolder(ExtractorSink extractor, SubtitleParserFactory wrapperFactory) {
        this.kind = 8;
        first = extractor;
        second = wrapperFactory;
        third = new SparseArray();
    }

    /**
     * Kind 0: keeps the application context, and puts a handler on the event looper in third.
     * second gets a NoisyAudioReceiver built with this holder, a handler on the stats looper and
     * the tracker.
     */
    public SwitchableHolder(Context context, Looper eventLooper, Looper statsLooper, NoisyAudioListener tracker, androidx.media3.common.util.Clock clockFactory) {
        this.kind = 0;
        first = context.getApplicationContext();
        third = clockFactory.createHandler(eventLooper, null);
        second = new NoisyAudioReceiver(this, clockFactory.createHandler(statsLooper, null), tracker);
    }

    /**
     * Kind 11: builds the encoder set over the data and charset for encodeFrom and encodeSegments.
     * The boolean is kept in active and the error-correction level in third.
     */
    public SwitchableHolder(String data, Charset charset, boolean gs, ErrorCorrectionLevel ecLevel) {
        this.kind = 11;
        first = data;
        active = gs;
        second = new com.google.zxing.common.ECIEncoderSet(data, charset, -1);
        third = ecLevel;
    }

    public SwitchableHolder(ImmutableList legs, DensityScope scope, boolean isDark, ArrayList entries) {
        this.kind = 10;
        first = legs;
        second = scope;
        active = isDark;
        third = entries;
    }

    /**
     * Kind 5: second and third start on the same empty head node. second stays there as the
     * starting point for toString, while third follows the tail.
     */
    public SwitchableHolder(String text) {
        this.kind = 5;
        ToStringValueHolder head = new ToStringValueHolder((byte) 0);
        second = head;
        third = head;
        active = false;
        first = text;
    }

    public SwitchableHolder(ComposableLambdaCache cache, SubcomposeStateHolder state, ResultListener callback) {
        this.kind = 7;
        first = cache;
        second = state;
        third = callback;
        active = true;
    }

    /**
     * Kind 6: one lock, plus a count and a flag per cell, all zero or false at first.
     */
    public SwitchableHolder(int size) {
        this.kind = 6;
        first = new ReentrantLock();
        second = new long[size];
        third = new boolean[size];
    }

    /**
     * Kind 2: second holds the two written flags used by openSnapshot; active starts false,
     * meaning the editor is open.
     */
    public SwitchableHolder(coil.disk.a cache, DiskCacheEditor entry) {
        this.kind = 2;
        third = cache;
        first = entry;
        second = new boolean[2];
    }

    public SwitchableHolder(coil3.disk.a cache, DiskCacheEntry entry) {
        // Kind 1: same layout as kind 2, over a coil3.disk.a object.
        this.kind = 1;
        third = cache;
        first = entry;
        second = new boolean[2];
    }

    // zxing's qrcode Encoder keeps its character tests package-private; this calls one by its name.
    private static Object qrEncoderCall(String name, Class type, Object arg) {
        // The looked-up methods are static, so no receiver is passed. Any reflective failure,
        // including a missing method, is rethrown unchecked.
        try {
            final java.lang.reflect.Method member = com.google.zxing.qrcode.encoder.Encoder.class.getDeclaredMethod(name, type);
            member.setAccessible(true);
            return member.invoke(null, arg);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
