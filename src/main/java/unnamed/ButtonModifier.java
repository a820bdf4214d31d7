// Stand-in for the modifiers glance puts on the box that stands for a button before Android S (clipToOutline,
// enabled), under the name the re-homed widget code gives them: the box is clipped to its outline and enabled.
package unnamed;

public final class ButtonModifier implements Modifier4 {
    @Override
    public String toString() {
        return "ButtonModifier";
    }
}
