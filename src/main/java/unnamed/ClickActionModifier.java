// Stand-in for glance's ActionModifier (androidx.glance.action), under the name the re-homed widget
// code gives it: the modifier that runs an action when the widget element is clicked.
package unnamed;

public final class ClickActionModifier implements Modifier4 {
    public final Object action;

    public ClickActionModifier(Object action) {
        this.action = action;
    }
}
