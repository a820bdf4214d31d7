/*
 * Bundles unrelated behaviors chosen by the mode byte its constructor sets, reusing the target,
 * delegate, pending and position fields differently in each. Modes 0 and 3 coalesce position
 * updates for a bottom or side sheet into one runnable posted on the next animation frame; mode 4
 * splits text through a SplittingStrategy; mode 5 keeps a listener list beside a main-looper
 * Handler; mode 1 allocates an EncryptionInfo array and mode 2 wraps a GestureDetector. Each
 * method casts the fields to the types of the modes it serves.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.belsavik.justride.sdk.Listener;

public final class Splitter {

    // Selects which role this instance plays; set by the constructor used.
    public byte mode;
    /**
     * Sheet runnable in modes 0 and 3, trim matcher in 4, listener list in 5, EncryptionInfo array
     * in 1, gesture target in 2.
     */
    public final Object target;
    /**
     * Sheet behavior in modes 0 and 3, splitting strategy in 4, Handler in 5, GestureDetector in
     * 2; left null in 1.
     */
    public Object delegate;
    /** In mode 2: while set, flings move no focus. */
    public boolean disabled;

    public Splitter() {
        this.mode = 5;
        this.target = new ArrayList<>();
        this.delegate = new Handler(Looper.getMainLooper());
    }

    public static Splitter of(final char separator){
        final com.google.common.base.CharMatcher matcher = com.google.common.base.CharMatcher.is(separator);
        return new Splitter(new CallbackDispatcher(matcher, (byte) 16));
    }

    /**
     * An empty separator fails the check; a one-character one such as "," takes the CharMatcher
     * path, while "::" goes to the string-based strategy.
     */
    public static Splitter on(String separator) {
        Checks.checkStateMessage(!separator.isEmpty(), "The separator may not be the empty string.");
        if (separator.length() == 1) {
            return of(separator.charAt(0));
        }
        return new Splitter(new ImageTicketMapper(separator, (byte) 8));
    }

    /**
     * True while a sheet runnable is posted in modes 0 and 3, the omit-empty setting in mode 4;
     * once true, addListener ignores new listeners.
     */
    public boolean pending;
    /**
     * Latest requested sheet position in modes 0 and 3; the split limit in mode 4.
     */
    public int position;

    public Splitter(SideSheetBehavior sideSheetBehavior) {
        this.mode = 3;
        this.delegate = sideSheetBehavior;
        this.target = new DispatchRunnable2(this, (byte) 25);
    }
    public Splitter(BottomSheetBehavior bottomSheetBehavior) {
        this.mode = 0;
        this.delegate = bottomSheetBehavior;
        this.target = new TypedRunnable(this, (byte) 5);
    }
    public Splitter(SplittingStrategy strategy, boolean omitEmpty, com.google.common.base.CharMatcher trimMatcher, int limit) {
        this.mode = 4;
        this.delegate = strategy;
        this.pending = omitEmpty;
        this.target = trimMatcher;
        this.position = limit;
    }
    public Splitter(SplittingStrategy strategy) {
        // Defaults: keep empty pieces, trim nothing, and impose no limit.
        this(strategy, false, com.google.common.base.CharMatcher.none(), Integer.MAX_VALUE);
    }

    public Splitter(int size) {
        this.mode = 1;
        this.target = new EncryptionInfo[size];
        this.pending = false;
    }
    public Splitter(Context context, FocusHost gestureTarget) {
        this.mode = 2;
        this.target = gestureTarget;
        this.position = 0;
        this.delegate = new GestureDetector(context, new FocusFlingListener(this));
    }

    /**
     * Calls made before the sheet's view exists are dropped. Otherwise each stores its position,
     * but only the first while pending is false posts the runnable, so calls with 3 then 5 before
     * that frame post once and leave position 5.
     */
    public void scheduleUpdate(int position) {
        switch(this.mode) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.delegate;
                Reference viewRef = viewRef(BottomSheetBehavior.class, behavior);
                if (viewRef != null && viewRef.get() != null) {
                    this.position = position;
                    if (!this.pending) {
                        ((View) viewRef.get()).postOnAnimation((TypedRunnable) this.target);
                        this.pending = true;
                    }
                }
                return;
            }
            // Every mode other than 0 takes the side-sheet path.
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.delegate;
                Reference viewRef = viewRef(SideSheetBehavior.class, behavior);
                if (viewRef != null && viewRef.get() != null) {
                    this.position = position;
                    if (!this.pending) {
                        ((View) viewRef.get()).postOnAnimation((DispatchRunnable2) this.target);
                        this.pending = true;
                    }
                }
                return;
            }
        }
    }

    /**
     * Each accepted listener first registers a new ScrollListener bound to this object, then joins
     * the list.
     */
    public void addListener(Listener listener) {
        if (!this.pending) {
            listener.register(new ScrollListener(this, (byte) 1));
            ((ArrayList)this.target).add(listener);
        }

    }

    public List split(CharSequence sequence) {
        // A null sequence throws here before the strategy is consulted; a strategy yielding no
        // pieces gives an empty list.
        sequence.getClass();
        Iterator iterator = ((SplittingStrategy)this.delegate).iterator(this, sequence);
        ArrayList<String> parts = new ArrayList<>();

        while(true) {
            Iterator splittingIterator = iterator;
            if (!splittingIterator.hasNext()) {
                return Collections.unmodifiableList(parts);
            }

            parts.add((String)splittingIterator.next());
        }
    }

    /** The sheet behavior's view reference (Material's non-public field viewRef), read by reflection. */
    private static Reference viewRef(Class<?> behaviorClass, Object behavior) {
        // A missing field or denied access surfaces as an unchecked IllegalStateException.
        try {
            java.lang.reflect.Field field = behaviorClass.getDeclaredField("viewRef");
            field.setAccessible(true);
            return (Reference) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
