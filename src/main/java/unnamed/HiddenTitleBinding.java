/*
 * Holds two untyped slots, primary and secondary, whose contents are chosen by the kind byte set
 * in each constructor, and offers many unrelated operations that each cast those slots to the
 * types they need. The operations include encrypted SharedPreferences reads and writes, a lock
 * file, lazily frozen and filtered maps, fragment lifecycle dispatch, leaderboard pager fades,
 * snapping-list fling math, slot-reuse eviction, Gson response parsing, gRPC stream listener
 * forwarding, camera surface callbacks, text edit batches and a Retrofit callback. No state is
 * shared beyond the two slots. Calling a method on a holder built for another kind fails with a
 * ClassCastException or NullPointerException at the first cast or dereference.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.ProcessingException;
import androidx.compose.foundation.gestures.Orientation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.calvalio.droid.R;
import com.calvalio.droid.profile_bottom_sheet.ProfileBottomSheetScreen;
import com.calvalio.droid.royale.LeaderboardScreen;
import com.calvalio.droid.royale.view_model.LeaderboardViewModel;
import com.calvalio.droid.shared.ui.RaysView;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import io.grpc.internal.ClientStreamListener$RpcProgress;
import io.intercom.android.sdk.activities.IntercomSheetActivity;
import io.intercom.android.sdk.blocks.StyleType;
import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.interfaces.ImageTextBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.MutableIntState;

/**
 * Multi-purpose holder whose two slots and behaviour depend on {@code kind}.
 */
public final class HiddenTitleBinding implements LeaderboardPagerListener, retrofit2.Callback, ImageTextBlock, ResultCallback, StreamEventListener, kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder, SlotReusePolicy, SnapOffsetProvider, ResponseConverter {

    /**
     * Set once by every constructor and read only by toString here; the kind decides what the two
     * slots hold and which methods can work on them.
     */
    public final byte kind;
    /**
     * Its type depends on kind. Methods cast it without checks, and clear or some constructors
     * leave it null.
     */
    public Object primary;
    /**
     * Also kind-dependent. lockFile and getMap use null here to mean "not yet created", and
     * replaceConfig and applyEdits overwrite it with their new result.
     */
    public Object secondary;

    /**
     * Builds a new ValueMap holding only the entries whose keys appear in list, and leaves
     * valueMap untouched. For example, entries {a:1, b:2, c:3} and list [a, c] give {a:1, c:3}.
     * Keys in list that the map lacks are ignored, and an empty list gives an empty map.
     */
    public static ValueMap retainKeys(ValueMap valueMap, List list) {
        // Throws NullPointerException for a null valueMap before its entries are read.
        valueMap.getClass();
        Map entries;
        HashMap map = new HashMap<>(entries = valueMap.entries);
        // A set makes each membership test constant time, so duplicate names in list have no
        // effect.
        HashSet set = new HashSet<>(list);
        // The loop walks the original key set while removing from the copy, so no
        // ConcurrentModificationException can occur.
        for (String key : (Set<String>) entries.keySet()) {
            if (!set.contains(key)) {
                map.remove(key);
            }
        }
        return new ValueMap(map);
    }

    /**
     * Sends the event to the parent level first with recursive true, then walks the registered
     * records. Only this lifecycle event has real work for non-recursive records. Attaching an
     * overlay, compose dialog or modal fragment raises the profile sheet's overlay count by one,
     * for example from 0 to 1.
     */
    public void dispatchOnFragmentAttached(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            // Throws NullPointerException if the parent's manager is null, before anything is
            // dispatched.
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentAttached(fragment, true);
        }
        // The list comes from the FragmentManager constructor. Its iterator walks a snapshot, so
        // callbacks added or removed during dispatch do not affect this pass.
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            // For recursive dispatch a record is only null-checked. The overlay counting below
            // runs only for non-recursive records.
            if (recursive) {
                record.getClass();
            } else {
                CallbackHost host = record.callback;
                host.getClass();
                if ((fragment instanceof OverlayFragment) || (fragment instanceof ComposeDialogScreen) || (fragment instanceof ModalFragment)) {
                    // The callback's delegate must be a ProfileBottomSheetScreen, or this cast
                    // throws. Reading and then writing the int state is not atomic, so the
                    // increment assumes a single thread.
                    MutableIntState mutableIntState = ((ProfileBottomSheetScreen) host.delegate).overlayCount;
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                }
            }
        }
    }

    /**
     * Returns false when the key is missing, when decryption throws or yields null, and otherwise
     * returns Boolean.parseBoolean of the decrypted text. That is true only for "true" in any
     * letter case, so a stored "yes" reads as false.
     */
    public boolean getBoolean(String str) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        if (sharedPreferences.contains(str)) {
            String str2 = null;
            try {
                String string = sharedPreferences.getString(str, null);
                str2 = ((KeyEncryptor) this.primary).decrypt(string);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (str2 != null) {
                try {
                    return Boolean.parseBoolean(str2);
                } catch (NumberFormatException e2) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Reads the mutable state that the layout-node constructor created around its MeasurePolicy. A
     * caller inside a Compose snapshot observes this read.
     */
    public MeasurePolicy currentState() {
        return (MeasurePolicy) ((MutableValue) this.secondary).getValue();
    }

    /**
     * Builds an unmodifiable copy of the primary HashMap on the first call, caches it in secondary
     * and returns that cache on every later call. Entries put into primary after the first call
     * are not seen. Because the method is synchronized, two threads making the first call together
     * still build a single copy.
     */
    public synchronized Map getMap() {
        try {
            Map map = (Map) this.secondary;
            if (map != null) {
                return map;
            }
            // Copying before wrapping keeps the returned view unchanged if primary changes later.
            Map unmodifiableMap = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
            this.secondary = unmodifiableMap;
            return unmodifiableMap;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Creates parent directories, opens the path held in primary and takes an exclusive lock on
     * its channel, keeping the channel in secondary so the lock lasts until that channel closes. A
     * second call while a channel is held does nothing. Note that FileOutputStream truncates the
     * lock file when it opens it.
     */
    public void lockFile() throws IOException {
        String str = (String) this.primary;
        if (((AbstractInterruptibleChannel) this.secondary) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    // FileChannel.lock blocks until no other process holds the lock.
                    channel.lock();
                }
            } catch (Throwable th) {
                // On any failure the channel is closed and secondary is reset to null, so a later
                // call tries again from scratch rather than skipping because of a stale channel.
                AbstractInterruptibleChannel abstractInterruptibleChannel = (AbstractInterruptibleChannel) this.secondary;
                if (abstractInterruptibleChannel != null) {
                    abstractInterruptibleChannel.close();
                }
                this.secondary = null;
                MultiTypeHandler.throwIllegalStateWithCause("Unable to lock file: '" + str + "'.", th);
            }
        }
    }

    /**
     * Accepts a new config only if, for every null-keyed entry of primary, config and the current
     * config agree on the keys that entry lists. For example, with an entry null→[a], current
     * {a:1, b:2} and config {a:1, b:9}, both reduce to {a:1}, so config is stored. A mismatch ends
     * the call with an exception and leaves secondary unchanged. When primary is empty, config is
     * stored directly.
     */
    public void replaceConfig(ValueMap config) {
        // Iterating a copy of primary keeps the loop unaffected if the map changes during the
        // call.
        for (Iterator it = new HashMap((HashMap) this.primary).entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                List list = (List) entry.getValue();
                if (!retainKeys(config, list).equals(retainKeys((ValueMap) this.secondary, list))) {
                    throw null;
                }
            } else {
                // Any non-null key leaves the method without storing config.
                Unreachable.fail();
                return;
            }
        }
        this.secondary = config;
    }

    /**
     * A null value writes nothing, returns false and leaves any earlier stored value for str in
     * place.
     */
    public boolean putStringIfNonNull(String str, String str2) {
        if (str2 != null) {
            return putEncryptedString(str, str2);
        }
        return false;
    }

    /**
     * Encrypts with the primary KeyEncryptor before storing, so only ciphertext reaches
     * SharedPreferences, and getBoolean reverses this. apply() writes to disk asynchronously, so
     * true means the edit was queued, not persisted. An encryption failure is reported to
     * Crashlytics, nothing is written and the method returns false.
     */
    public boolean putEncryptedString(String str, String str2) {
        try {
            ((SharedPreferences) this.secondary).edit().putString(str, ((KeyEncryptor) this.primary).encrypt(str2)).apply();
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Shrinks the fling by one average visible item size, clamps it at zero and restores the sign.
     * For example, sizes 100, 120 and 130 average 350 / 3 = 116 with integer division, so a
     * velocity of -300 gives -(300 - 116) = -184. With no visible items the average is 0 and
     * flingVelocity comes back unchanged.
     */
    @Override
    public float calculateFlingDelta(float velocity, float flingVelocity) {
        float abs = Math.abs(flingVelocity);
        List list = ((androidx.compose.foundation.lazy.b) this.primary).h().visibleItems;
        int i = 0;
        if (!list.isEmpty()) {
            int size = list.size();
            int size2 = list.size();
            int i2 = 0;
            while (i < size2) {
                i2 += ((VisibleItemInfo) list.get(i)).size;
                i++;
            }
            i = i2 / size;
        }
        float f = abs - i;
        // The clamp keeps a small fling from reversing direction: a magnitude of 50 against an
        // average of 116 gives 0, not -66.
        if (f < 0.0f) {
            f = 0.0f;
        }
        return Math.signum(flingVelocity) * f;
    }

    @Override
    public void onPageScrolled(int position, Integer offset, float pageOffset) {
        LeaderboardScreen leaderboardScreen = (LeaderboardScreen) this.primary;
        BaseViewModel viewModel = leaderboardScreen.getViewModel();
        ArrayList pages = leaderboardScreen.pages;
        ((LeaderboardViewModel) viewModel).pageWillAppear(offset);
        Object obj = pages.get(position);
        obj.getClass();
        LeaderboardPageView leaderboardPageView = (LeaderboardPageView) obj;
        Object obj2 = pages.get(offset);
        obj2.getClass();
        LeaderboardPageView leaderboardPageView2 = (LeaderboardPageView) obj2;
        float f = 1.0f - pageOffset;
        ((RaysView) leaderboardPageView.binding.secondary).setAlpha(f);
        ((RaysView) leaderboardPageView2.binding.secondary).setAlpha(pageOffset);
        float shadowAlpha = leaderboardPageView.getShadowAlpha();
        float shadowAlpha2 = leaderboardPageView2.getShadowAlpha();
        // Equal shadow levels leave the shared shadow alone, so pages with matching shadows never
        // flicker while scrolling.
        if (shadowAlpha == shadowAlpha2) {
            return;
        }
        // If the incoming page has no shadow, the outgoing shadow fades with the page. Otherwise
        // the brighter of the outgoing level and the scaled incoming level wins. For example,
        // outgoing 0.4 and incoming 0.8 give max(0.4, 0.2) = 0.4 at pageOffset 0.25 and max(0.4,
        // 0.6) = 0.6 at 0.75.
        float alpha = shadowAlpha2 == 0.0f ? shadowAlpha * f : Math.max(shadowAlpha, shadowAlpha2 * pageOffset);
        LeaderboardBinding binding = leaderboardScreen.binding;
        if (binding == null) {
            // An unset binding raises the uninitialized-property error rather than a plain
            // NullPointerException.
            ObjectUtils.throwUninitialized("binding");
            throw null;
        }
        binding.shadow.setAlpha(alpha);
    }

    @Override
    public View addImageText(Spanned spanned, Spanned spanned2, String str, String str2, int width, int height, BlockMetadata blockMetadata, ViewGroup viewGroup) {
        LinearLayout linearLayout = (LinearLayout) ViewFinder.inflate(viewGroup, R.layout.intercom_image_text_block, viewGroup, false);
        View addImage = new ImageBlockRenderer((StyleType) this.primary, (BlockConfigProvider) this.secondary, null).addImage(str, "", str2, width, height, BlockAlignment.LEFT, blockMetadata, linearLayout);
        ((LinearLayout.LayoutParams) addImage.getLayoutParams()).setMargins(0, 0, 0, 0);
        ((FrameLayout) linearLayout.findViewById(R.id.image_holder)).addView(addImage);
        TextView textView = (TextView) linearLayout.findViewById(R.id.title);
        TextView textView2 = (TextView) linearLayout.findViewById(R.id.text);
        textView.setText(spanned);
        textView2.setText(spanned2);
        Typography.applyTitleStyle(textView);
        String textColor = blockMetadata.getAppearance().getTextColor();
        // An empty or null color keeps the layout's default colors. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, such as "red-ish".
        if (!TextUtils.isEmpty(textColor)) {
            int parseColor = Color.parseColor(textColor);
            textView.setTextColor(parseColor);
            textView2.setTextColor(parseColor);
        }
        return linearLayout;
    }

    @Override
    public void onHeaders(CallContext callContext) {
        ((StreamEventListener) this.primary).onHeaders(callContext);
    }

    @Override
    public void evictExpired(SlotIdSet loadState) {
        ObjectIntCounter counts = (ObjectIntCounter) this.secondary;
        counts.clear();
        LinkedSlotSet slots = loadState.backing;
        Object[] elements = slots.elements;
        long[] links = slots.links;
        int next;
        // Integer.MAX_VALUE is the end-of-list marker. The next index is read before a possible
        // remove, so unlinking the current slot does not cut the walk short.
        for (int index = slots.head; index != Integer.MAX_VALUE; index = next) {
            // The next link sits in bits 31 to 61 of each long. Shifting right 31 and masking 31
            // bits extracts it, and all ones there equals Integer.MAX_VALUE.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object slotId = elements[index];
            Object contentType = ((ComposableLambdaCache) this.primary).lookup(slotId);
            int found = counts.findIndex(contentType);
            int count;
            if (found >= 0) {
                count = counts.values[found];
            } else {
                count = 0;
            }
            // at most seven slots of one content type are retained
            if (count == 7) {
                loadState.remove(slotId);
            } else {
                count++;
                counts.set(count, contentType);
            }
        }
    }

    @Override
    public void onItemMoved(int newPosition, int oldPosition) {
        LeaderboardScreen leaderboardScreen = (LeaderboardScreen) this.primary;
        ((LeaderboardViewModel) leaderboardScreen.getViewModel()).pageDidAppear(newPosition);
        ((RaysView) leaderboardScreen.pages.get(oldPosition).binding.secondary).setAlpha(0.0f);
        leaderboardScreen.showPage(newPosition);
        LeaderboardBinding binding = (LeaderboardBinding) this.secondary;
        binding.firstTab.setAlpha(newPosition == 0 ? 1.0f : 0.5f);
        binding.secondTab.setAlpha(newPosition == 1 ? 1.0f : 0.5f);
    }

    @Override
    public void onMessage(TaggedDelegate callbackHost) {
        ((StreamEventListener) this.primary).onMessage(callbackHost);
    }

    @Override
    public Object convertResponseBody(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        Gson gson = (Gson) this.primary;
        // charStream picks its charset from a byte order mark or the content type, so callers need
        // not decode bytes themselves.
        java.io.Reader bomAwareReader = responseBody.charStream();
        JsonReader jsonReader = gson.newJsonReader(bomAwareReader);
        try {
            Object read = ((TypeAdapter) this.secondary).read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return read;
        } finally {
            responseBody.close();
        }
    }

    @Override
    public float computeFlingTarget(float velocity) {
        androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) this.primary;
        List list = listState.h().visibleItems;
        SnapAnchor anchor = (SnapAnchor) this.secondary;
        int size = list.size();
        float f = Float.NEGATIVE_INFINITY;
        float f2 = Float.POSITIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            VisibleItemInfo item = (VisibleItemInfo) list.get(i);
            VisibleItemInfo itemInfo;
            if (item instanceof VisibleItemInfo) {
                itemInfo = item;
            } else {
                itemInfo = null;
            }
            if (itemInfo == null || !itemInfo.nonScrollable) {
                ListLayoutSnapshot layoutInfo = listState.h();
                // The viewport size is packed in a long, with width in the high 32 bits and height
                // in the low 32. The scrolling axis picks the half.
                int i2 = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 4294967295L : layoutInfo.viewportSize() >> 32);
                int i3 = -listState.h().beforeContentPadding;
                int i4 = listState.h().afterContentPadding;
                int itemSize = item.size;
                int itemOffset = item.offset;
                int itemCount = listState.h().totalItemsCount;
                float f3 = (float) itemOffset - anchor.position(i2, itemSize, i3, i4);
                // A distance of exactly 0 satisfies both tests, so an item already on the anchor
                // becomes both candidates and the result is 0.
                if (f3 <= 0.0f && f3 > f) {
                    f = f3;
                }
                if (f3 >= 0.0f && f3 < f2) {
                    f2 = f3;
                }
            }
        }
        ScreenDensity density = ((ListLayoutSnapshot) ((MutableValue) listState.f).getValue()).density;
        // 400 dp converted to pixels with the list's current density is the speed below which the
        // fling counts as slow.
        if (Math.abs(velocity) < density.toPx(400.0f)) {
            if (Math.abs(f2) <= Math.abs(f)) {
                f = f2;
            }
        } else {
            f = velocity > 0.0f ? f2 : f;
        }
        // An infinite value means no item qualified on the chosen side, so the fling stays put
        // rather than returning infinity.
        if (f == Float.POSITIVE_INFINITY || f == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return f;
    }

    @Override
    public void onFailure2(Throwable th) {
        int targets = ((OutputConfig) this.primary).targets;
        if (targets == 2 && (th instanceof CancellationException)) {
            CameraLog.log(3, "DualSurfaceProcessorNode");
        } else {
            BitIndex.targetName(targets);
            CameraLog.log(5, "DualSurfaceProcessorNode");
        }
    }

    /**
     * Stores obj under fingerprint and then str2 in the primary JSONObject, creating the nested
     * object when needed. An empty key or null value is ignored, and so is every write once
     * "$clearAll" exists.
     */
    public void putJsonValue(Object obj, String fingerprint, String str2) {
        HashSet hashSet = (HashSet) this.secondary;
        JSONObject jSONObject = (JSONObject) this.primary;
        if (android.text.TextUtils.isEmpty(str2) || obj == null) {
            return;
        }
        if (!jSONObject.has("$clearAll")) {
            // The set is shared across fingerprints, so the first write of a key wins everywhere.
            // put(5, "ops", "count") then put(6, "other", "count") leaves only
            // {"ops":{"count":5}}.
            if (!hashSet.contains(str2)) {
                try {
                    if (!jSONObject.has(fingerprint)) {
                        jSONObject.put(fingerprint, new JSONObject());
                    }
                    jSONObject.getJSONObject(fingerprint).put(str2, obj);
                    // The key is recorded only after put succeeds, so a JSONException leaves the
                    // key free for a later attempt.
                    hashSet.add(str2);
                } catch (JSONException e) {
                    e.toString();
                }
            }
        }
    }

    @Override
    public void onClosed(MethodDescriptor2 methodDescriptor2, ClientStreamListener$RpcProgress rpcProgress, CallContext callContext) {
        MultiRoleHolder multiRoleHolder = ((ForwardingAudioSink) this.secondary).owner.holder;
        if (methodDescriptor2.isOk()) {
            ((Refreshable) multiRoleHolder.third).refresh();
        } else {
            ((Refreshable) multiRoleHolder.fourth).refresh();
        }
        ((StreamEventListener) this.primary).onClosed(methodDescriptor2, rpcProgress, callContext);
    }

    /**
     * Applies the commands to the EditBuffer in secondary in list order, then builds and stores a
     * new EditorValue from the buffer's text, selection and composition in primary. That stored
     * value is the baseline the next batch compares its selection against. If a command throws,
     * the commands before it stay applied and the buffer is not rolled back.
     */
    public EditorValue applyEdits(List editCommands) {
        TextRangeValue keptSelection = null;
        BufferEdit current = null;
        try {
            int size = editCommands.size();
            current = null;
            for (int i = 0; i < size; i++) {
                current = (BufferEdit) editCommands.get(i);
                current.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((EditBuffer) this.secondary).gapBuffer.length();
            TextRangeValue composition = ((EditBuffer) this.secondary).composition();
            EditBuffer failedBuffer = (EditBuffer) this.secondary;
            String selection = TextRangeValue.describe(TextRangeValue.pack(failedBuffer.selectionStart, failedBuffer.selectionEnd));
            // The message records buffer length, composition and selection at the moment of
            // failure, and then lists every command in the batch, one per line. current is the
            // command that was being applied when the exception came.
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selection + "):");
            sb.append('\n');
            kotlin.collections.CollectionsKt.joinTo(editCommands, sb, "\n", "", "", -1, "...", new EditCommandFormatter(current, this));
            // Wrapping keeps the original exception as the cause.
            throw new RuntimeException(sb.toString(), e);
        }
        EditBuffer editBuffer = (EditBuffer) this.secondary;
        editBuffer.getClass();
        String text = editBuffer.gapBuffer.toString();
        StyledText styledText = new StyledText(text);
        EditBuffer updatedBuffer = (EditBuffer) this.secondary;
        long packed = TextRangeValue.pack(updatedBuffer.selectionStart, updatedBuffer.selectionEnd);
        TextRangeValue newSelection = new TextRangeValue(packed);
        // a previously reversed selection stays reversed
        if (!TextRangeValue.isReversed(((EditorValue) this.primary).selection)) {
            keptSelection = newSelection;
        }
        // For example, with a prior selection of (5, 2), which is reversed, and a buffer selection
        // of (3, 7), the result packs (7, 3).
        long resolved = keptSelection != null ? keptSelection.packed : TextRangeValue.pack(TextRangeValue.max(packed), TextRangeValue.min(packed));
        TextRangeValue composition = ((EditBuffer) this.secondary).composition();
        EditorValue editorValue = new EditorValue(styledText, resolved, composition);
        this.primary = editorValue;
        return editorValue;
    }

    @Override
    public void onReady() {
        ((StreamEventListener) this.primary).onReady();
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ComposableLambdaCache composableLambdaCache = (ComposableLambdaCache) this.primary;
        return ObjectUtils.areEqual(composableLambdaCache.lookup(oldItem), composableLambdaCache.lookup(newItem));
    }

    /**
     * Drops both slots but keeps kind, so later calls that cast a slot will find null.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Same two-level pattern as the attach dispatch, but non-recursive records are only
     * null-checked, so a null callback throws NullPointerException.
     */
    public void dispatchOnFragmentPreCreated(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentPreCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    /**
     * Forwards to the parent level when there is a parent, then null-checks each record or its
     * callback. This event causes no other effect at this level.
     */
    public void dispatchOnFragmentActivityCreated(Fragment fragment, boolean recursive) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Context context = fragment.getContext();
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentActivityCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    /**
     * Parent forwarding first, then a walk over a snapshot of the records. Registrations made
     * during the walk apply only to later events.
     */
    public void dispatchOnFragmentCreated(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call httpCall, Throwable th) {
        IntercomSheetActivity intercomSheetActivity = (IntercomSheetActivity) this.secondary;
        Map map = (Map) this.primary;
        int i = IntercomSheetActivity.H;
        intercomSheetActivity.z(map);
    }

    @Override
    public void onResponse(retrofit2.Call httpCall, retrofit2.Response response) {
        // Only a 2xx response posts RefreshEvent and calls x, and the event is posted before x
        // runs. Any other status falls through to the failure path.
        boolean successful = response.isSuccessful();
        IntercomSheetActivity intercomSheetActivity = (IntercomSheetActivity) this.secondary;
        if (successful) {
            int i = IntercomSheetActivity.H;
            io.intercom.android.sdk.c.a().b().e(RefreshEvent.INSTANCE);
            intercomSheetActivity.x();
            return;
        }
        Map secondaryParams = (Map) this.primary;
        int i2 = IntercomSheetActivity.H;
        intercomSheetActivity.z(secondaryParams);
    }

    @Override
    public void onSuccess(Object obj) {
        OutputSurface surfaceHandle = (OutputSurface) obj;
        surfaceHandle.getClass();
        try {
            ((androidx.camera.core.SurfaceProcessor) ((FactoryRegistry) this.secondary).target).onOutputSurface(surfaceHandle);
        } catch (ProcessingException e) {
            CameraLog.error("DualSurfaceProcessorNode");
        }
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData findClassData(kotlin.reflect.jvm.internal.impl.name.ClassId text) {
        text.getClass();
        kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder cache = (kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder) this.primary;
        kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver resolver = (kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver) this.secondary;
        resolver.getComponents().getConfiguration().getClass();
        kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass descriptorRef = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(cache, text, kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion.INSTANCE);
        if (descriptorRef == null) {
            return null;
        }
        descriptorRef.getClassId().equals(text);
        return resolver.readClassData$descriptors_jvm(descriptorRef);
    }

    public void dispatchOnFragmentStarted(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentStarted(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    public void dispatchOnFragmentResumed(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentResumed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    public void dispatchOnFragmentPaused(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentPaused(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    public void dispatchOnFragmentStopped(Fragment fragment, boolean recursive) {
        FragmentManager fragmentManager = (FragmentManager) this.primary;
        Context context = fragment.getContext();
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentStopped(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 22: {
                SwitchableHolder holder = AppUtils2.getSimpleClassName(this);
                holder.appendEntry((StreamEventListener) this.primary, "delegate");
                return holder.toString();
            }
            default:
                return super.toString();
        }
    }

    public void dispatchOnFragmentDestroyed(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    public void dispatchOnFragmentDetached(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentDetached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    public void dispatchOnFragmentSaveInstanceState(Fragment fragment, Bundle bundle, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentSaveInstanceState(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    public void dispatchOnFragmentPreDestroyed(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentPreDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    public void dispatchOnFragmentViewDestroyed(Fragment fragment, boolean recursive) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentViewDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    public void dispatchOnFragmentViewCreated(Fragment fragment, View view, boolean recursive) {
        view.getClass();
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            ParentFragmentCallbacks.dispatchOnFragmentViewCreated(fragment, view, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackRecord record = (CallbackRecord) it.next();
            if (recursive) {
                record.getClass();
            } else {
                record.callback.getClass();
            }
        }
    }

    /**
     * Fills default slots for the given kind. Kind 16 leaves secondary null, which getMap reads as
     * "not yet built". Any kind not listed gets a 512-byte initial buffer in primary wrapped by
     * the DataOutputStream in secondary, so data written through secondary accumulates in primary.
     */
    public HiddenTitleBinding(byte b) {
        this.kind = b;
        switch (b) {
            case 5:
                this.primary = new HashMap();
                this.secondary = ValueMap.EMPTY;
                break;
            case 15:
                this.primary = new ArrayList();
                this.secondary = new io.ktor.client.plugins.cookies.AcceptAllCookiesStorage();
                break;
            case 16:
                this.primary = new HashMap();
                break;
            case 17:
                this.primary = new JSONObject();
                this.secondary = new HashSet();
                break;
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                break;
        }
    }

    /**
     * Sets only kind and leaves both slots null, so methods that cast a slot need the slots
     * assigned elsewhere first.
     */
    public HiddenTitleBinding(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Kind 6. The lock path is the given path with ".lck" appended, so "db" becomes "db.lck".
     * secondary stays null until lockFile opens the channel, and a null str throws
     * NullPointerException.
     */
    public HiddenTitleBinding(String str) {
        this.kind = (byte) 6;
        this.primary = str.concat(".lck");
    }

    /**
     * Kind 21 requires a non-null status and stores it with its companion value.
     */
    public HiddenTitleBinding(MethodDescriptor2 methodDescriptor2, Object obj) {
        this.kind = (byte) 21;
        TransitUiUtils.checkNotNullMessage(methodDescriptor2, "status");
        this.primary = methodDescriptor2;
        this.secondary = obj;
    }

    /**
     * Kind 26. Each holder gets its own fresh counter, so counts from evictExpired are never
     * shared between holders.
     */
    public HiddenTitleBinding(ComposableLambdaCache composableLambdaCache) {
        this.kind = (byte) 26;
        this.primary = composableLambdaCache;
        ObjectIntCounter empty = ObjectIntMaps.EMPTY;
        this.secondary = new ObjectIntCounter();
    }

    /**
     * Kind 28 keeps only the view and the RaysView. The pager methods reach the RaysView through
     * this slot to fade a page's rays.
     */
    public HiddenTitleBinding(LeaderboardPageView leaderboardPageView, View view, RecyclerView recyclerView, RaysView raysView) {
        this.kind = (byte) 28;
        this.primary = view;
        this.secondary = raysView;
    }

    /**
     * Kind 24. The identity-based set compares members by reference, so two equal but distinct
     * objects are both kept.
     */
    public HiddenTitleBinding(WorkDatabase_Impl database) {
        this.kind = (byte) 24;
        this.primary = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        set.getClass();
        this.secondary = set;
    }

    /**
     * Kind 23 wraps the policy in mutable state that currentState reads.
     */
    public HiddenTitleBinding(androidx.compose.ui.node.d layoutNode, MeasurePolicy measurePolicy) {
        this.kind = (byte) 23;
        this.primary = layoutNode;
        this.secondary = androidx.compose.runtime.k.g(measurePolicy);
    }

    /**
     * Stores the arguments in reverse order: the first goes to secondary and the second to
     * primary.
     */
    public HiddenTitleBinding(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Stores the arguments in order. The boolean only separates this overload from the one above.
     */
    public HiddenTitleBinding(Object obj, Object obj2, boolean z, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 10 pairs the manager with the empty copy-on-write list that every fragment dispatch
     * method iterates.
     */
    public HiddenTitleBinding(FragmentManager fragmentManager) {
        this.kind = (byte) 10;
        this.primary = fragmentManager;
        this.secondary = new CopyOnWriteArrayList();
    }

    /**
     * Kind 12 with parallel arrays. arrayList2 needs at least as many elements as arrayList, or
     * this throws IndexOutOfBoundsException, and a null element throws NullPointerException on
     * unboxing. For example, [10, 20] and [0.0, 1.0] give int[]{10, 20} and float[]{0.0, 1.0}.
     */
    public HiddenTitleBinding(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = (byte) 12;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Three values at the evenly spaced positions 0, 0.5 and 1.
     */
    public HiddenTitleBinding(int i, int i2, int i3) {
        this.kind = (byte) 12;
        this.primary = new int[]{i, i2, i3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 9 in animator form: primary is null and the animator plays inside a new AnimatorSet.
     * Which slot is non-null tells the two kind 9 forms apart.
     */
    public HiddenTitleBinding(Animator animator) {
        this.kind = (byte) 9;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Kind 9 in view-animation form: the Animation sits in primary and secondary stays null.
     */
    public HiddenTitleBinding(Animation animation) {
        this.kind = (byte) 9;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Two values at positions 0 and 1.
     */
    public HiddenTitleBinding(int i, int i2) {
        this.kind = (byte) 12;
        this.primary = new int[]{i, i2};
        this.secondary = new float[]{0.0f, 1.0f};
    }
}
