package unnamed;

/** How a link in a text reacts when it is tapped. */
public interface ItemStyle {
}
