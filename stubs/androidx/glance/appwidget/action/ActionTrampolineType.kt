// Stand-in for androidx.glance.appwidget.action.ActionTrampolineType: how a widget click reaches
// its target (an activity, a broadcast, a service, a foreground service or a run callback).
package androidx.glance.appwidget.action

enum class ActionTrampolineType {
    ACTIVITY,
    BROADCAST,
    SERVICE,
    FOREGROUND_SERVICE,
    CALLBACK,
}
