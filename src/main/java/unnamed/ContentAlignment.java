// Stand-in for glance's Alignment as the widget tree's normalisation sets it on a box, under the name the
// re-homed widget code gives it: BOX is a list item's content alignment (start, centred vertically), BUTTON a
// button's (centred).
package unnamed;

public enum ContentAlignment {
    BOX,
    BUTTON
}
