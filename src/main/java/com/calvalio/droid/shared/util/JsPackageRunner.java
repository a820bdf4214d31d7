package com.calvalio.droid.shared.util;

import android.app.Activity;
import android.util.SparseArray;

import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Keeps the layers' JavaScript packages, one instance per package name (the service id of the
 * systems the package serves), and hands actions to them. Instances run in WebViews of the current
 * activity, which TransitActivity sets in activityRef.
 */
public final class JsPackageRunner {
    public static WeakReference<Activity> activityRef;
    public static final SparseArray<JsPackageInstance> instances = new SparseArray<>();

    private JsPackageRunner() {
    }

    /** Loads a package, replacing one of that name; null when there is no activity to run it in. */
    public static JsPackageInstance loadInstance(String name, String code, Map<String, String> data) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null) {
            return null;
        }
        JsPackageInstance previous = instances.get(name.hashCode());
        if (previous != null) {
            previous.release();
        }
        JsPackageInstance instance = new JsPackageInstance(activity, name, code, data);
        instances.put(name.hashCode(), instance);
        return instance;
    }

    /** Hands an action and its payload to the package of that system; nothing when none is loaded. */
    public static void runAction(MapLayerAction action, String payload, SharingSystemIdentifier identifier) {
        JsPackageInstance instance = instances.get(identifier.getServiceId().hashCode());
        if (instance == null) {
            return;
        }
        JSONObject argument = new JSONObject();
        try {
            argument.put("action", action.getType().name());
            argument.put("params", action.getParams());
            argument.put("payload", new JSONObject(payload));
        } catch (JSONException e) {
            return;
        }
        instance.execute(argument.toString());
    }

    public static void reloadPackages() {
        for (int i = 0; i < instances.size(); i++) {
            instances.valueAt(i).reload();
        }
    }

    public static void clear() {
        for (int i = 0; i < instances.size(); i++) {
            instances.valueAt(i).release();
        }
        instances.clear();
    }
}
