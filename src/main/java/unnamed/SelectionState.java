/*
 * Mutable holder for visibility and selection flags plus int start and end values.
 */
package unnamed;

public final class SelectionState
{
	public boolean isVisible;

	public boolean isSelected;

	public int start;

	public int end;
}
