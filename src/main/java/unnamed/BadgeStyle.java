package unnamed;

/** What a list row shows at its end: nothing but its icon (BadgeStyles.PLAIN), the icon with a dot (BadgeStyles.DOT), or a count (CountBadge). */
public interface BadgeStyle {
}
