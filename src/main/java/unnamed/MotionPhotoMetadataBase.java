/*
 * Declares no members of its own and only marks its subclasses as Sequence types.
 */
package unnamed;

public abstract class MotionPhotoMetadataBase implements Sequence
{
}
