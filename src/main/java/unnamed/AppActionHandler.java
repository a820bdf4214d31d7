/*
 * Single-argument callback whose behavior is fixed by the kind byte given at construction. Each
 * invoke casts its argument to the type its branch expects, so a caller must pair the kind with a
 * matching argument or get a ClassCastException. Kinds 0 and 1 pass a string to sharing and
 * link-opening helpers, kind 2 forwards an analytics unit to the motion detector, and kind 3
 * builds a RouteController and restores its navigation state from a saved Bundle. Any other kind
 * launches a VIEW intent that adds a favorite. Every branch uses the stored Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.calvalio.droid.shared.motion.AnalyticsUnit;
import com.calvalio.droid.shared.motion.MotionDetector;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public final class AppActionHandler implements Action1 {
    public final byte kind;
    public final Context context;

    public AppActionHandler(Context context4, byte b) {
        this.kind = b;
        this.context = context4;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Unit unit = null;
        Unit unit2 = Unit.INSTANCE;
        Context ctx = this.context;
        switch (b) {
            case 0: {
                String str = (String) arg;
                str.getClass();
                ShareHelper.shareFile(ctx, str, kotlin.text.StringsKt.replace(str, "image/*", "image/png", false));
                return unit2;
            }
            case 1: {
                String url = (String) arg;
                // A null URL fails here, in the same way, before LinkOpener is called.
                url.getClass();
                LinkOpener.open(url, ctx, io.intercom.android.sdk.c.a().j.b(), false);
                return unit2;
            }
            case 2: {
                AnalyticsUnit unit3 = (AnalyticsUnit) arg;
                // Unlike the other branches, this returns whatever logUnit returns rather than
                // Unit.
                return MotionDetector.logUnit(ctx, unit3);
            }
            case 3: {
                Bundle bundle = (Bundle) arg;
                // A new controller is built on each call. With a null bundle every restore step is
                // skipped and the controller is returned with its default state.
                RouteController controller = new RouteController(ctx);
                if (bundle != null) {
                    // The class loader has to be set before the parcelable reads below, so that
                    // nested Bundles are unparcelled with the app's loader.
                    bundle.setClassLoader(controller.context.getClassLoader());
                }
                NavStateHolder state = controller.navState;
                LinkedHashMap states = state.backStackStates;
                if (bundle != null) {
                    Bundle acc;
                    // An absent key leaves null. A key that is present but maps to null is an
                    // error: the helper runs, and throw null stops execution either way.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        acc = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (acc == null) {
                            ComposeUtils3.throwMissingSavedState("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        acc = null;
                    }
                    state.navigatorStateToRestore = acc;
                    Bundle[] readerNavigatorState;
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        Class cls = AppUiUtils.kClassToJavaClass(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Bundle.class));
                        Collection list;
                        // API 34 and later use the typed BundleCompat lookup with Bundle as the
                        // element class; older releases use the untyped getter.
                        if (Build.VERSION.SDK_INT >= 34) {
                            list = androidx.core.os.BundleCompat.getParcelableArrayList(bundle, "android-support-nav:controller:backStack", cls);
                        } else {
                            list = bundle.getParcelableArrayList("android-support-nav:controller:backStack");
                        }
                        if (list != null) {
                            readerNavigatorState = (Bundle[]) list.toArray(new Bundle[0]);
                        } else {
                            ComposeUtils3.throwMissingSavedState("android-support-nav:controller:backStack");
                            throw null;
                        }
                    } else {
                        readerNavigatorState = null;
                    }
                    state.backStackToRestore = readerNavigatorState;
                    // The map is emptied before it is refilled, so per-id states from an earlier
                    // restore do not mix in.
                    states.clear();
                    // Dest ids and string ids are parallel lists: arr[j] is paired with
                    // list2.get(j), and an empty string becomes null. For arr [5, 7] and ids ["a",
                    // ""], the map gets 5→"a" and 7→null. The id list needs at least arr.length
                    // entries, or get throws. Unless both keys are present, this step is skipped.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] arr = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (arr != null) {
                            List list2 = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (list2 != null) {
                                int j = 0;
                                for (int k : arr) {
                                    int idx = j + 1;
                                    Integer key = k;
                                    state.backStackMap.put(key, !ObjectUtils.areEqual(list2.get(j), "") ? (String) list2.get(j) : null);
                                    j = idx;
                                }
                            } else {
                                ComposeUtils3.throwMissingSavedState("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                        } else {
                            ComposeUtils3.throwMissingSavedState("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        List list3 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (list3 != null) {
                            // Each listed id has its own key, the prefix plus the id. Ids without
                            // that key are skipped. Every Bundle under the key becomes a
                            // SavedEntryState, added to the deque in list order.
                            for (String str3 : (Iterable<String>) list3) {
                                if (bundle.containsKey("android-support-nav:controller:backStackStates:" + str3)) {
                                    String key3 = HashCombiner2.concat("android-support-nav:controller:backStackStates:", str3);
                                    Class cls2 = AppUiUtils.kClassToJavaClass(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Bundle.class));
                                    List list4;
                                    if (Build.VERSION.SDK_INT >= 34) {
                                        list4 = androidx.core.os.BundleCompat.getParcelableArrayList(bundle, key3, cls2);
                                    } else {
                                        list4 = bundle.getParcelableArrayList(key3);
                                    }
                                    if (list4 != null) {
                                        kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque(list4.size());
                                        for (Bundle entry : (List<Bundle>) list4) {
                                            queue.addLast(new SavedEntryState(entry));
                                        }
                                        states.put(str3, queue);
                                    } else {
                                        ComposeUtils3.throwMissingSavedState(key3);
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            ComposeUtils3.throwMissingSavedState("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                    }
                }
                if (bundle != null) {
                    // Reading the key with both defaults tells an absent key apart. Absent gives
                    // false and then true, so handled is null and deepLinkHandled ends up false. A
                    // stored true gives true, and a stored false gives false.
                    boolean flag = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean handled;
                    if (!flag && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handled = null;
                    } else {
                        handled = flag;
                    }
                    controller.deepLinkHandled = handled != null ? handled.booleanValue() : false;
                }
                return controller;
            }
            default: {
                Integer destId = (Integer) arg;
                Uri.Builder builder = new Uri.Builder().scheme("transit").authority("add_favorite");
                if (destId != null) {
                    builder.appendQueryParameter("type", String.valueOf(destId.intValue()));
                }
                Uri p1 = builder.build();
                Intent intent = new Intent("android.intent.action.VIEW", p1);
                // NEW_TASK lets the launch succeed when ctx is not an Activity, which Android
                // otherwise rejects.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
                Activity activity = null;
                // Unit is returned only when ctx is an Activity, which is then finished. Otherwise
                // the result is null.
                if (ctx instanceof Activity) {
                    activity = (Activity) ctx;
                }
                if (activity != null) {
                    activity.finish();
                    unit = unit2;
                }
                return unit;
            }
        }
    }
}
