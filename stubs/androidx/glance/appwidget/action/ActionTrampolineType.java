// Stand-in for Glance's ActionTrampolineType (androidx.glance.appwidget.action): how a widget click reaches its target,
// an activity, a broadcast, a service, a foreground service or a callback. Its name is stored in the trampoline intent.
package androidx.glance.appwidget.action;

public enum ActionTrampolineType {
    ACTIVITY,
    BROADCAST,
    SERVICE,
    FOREGROUND_SERVICE,
    CALLBACK
}
