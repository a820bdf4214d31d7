/*
 * Value object that records where a motion photo's still image and its video sit: the start
 * position and size of each, plus the image's presentation timestamp in microseconds. Equality,
 * hashing and the text form all work over the same five fields.
 */
package unnamed;

public final class MotionPhotoMetadata implements SampleDescriptor
{
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;
    
    public MotionPhotoMetadata(final long photoStartPosition, final long photoSize, final long photoPresentationTimestampUs, final long videoStartPosition, final long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (this != o) {
            // Requires exactly this class rather than just a compatible type; null is never equal.
            if (o == null || !MotionPhotoMetadata.class.equals(o.getClass())) {
                result = false;
            }
            else {
                final MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata)o;
                // If any one of the five fields differs, the objects are unequal.
                if (this.photoStartPosition != motionPhotoMetadata.photoStartPosition || this.photoSize != motionPhotoMetadata.photoSize || this.photoPresentationTimestampUs != motionPhotoMetadata.photoPresentationTimestampUs || this.videoStartPosition != motionPhotoMetadata.videoStartPosition || this.videoSize != motionPhotoMetadata.videoSize) {
                    result = false;
                }
            }
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        // Fields go in declaration order. photoStartPosition enters ObjectUtils.hashScale with 527
        // and 31, each result is fed back with the next field and 31, and Long.hashCode(videoSize)
        // is added last. Because equals compares the same five fields, equal objects share a hash.
        return Long.hashCode(this.videoSize) + ObjectUtils.hashScale(this.videoStartPosition, ObjectUtils.hashScale(this.photoPresentationTimestampUs, ObjectUtils.hashScale(this.photoSize, ObjectUtils.hashScale(this.photoStartPosition, 527, 31), 31), 31), 31);
    }
    
    @Override
    public final String toString() {
        final long photoStartPosition = this.photoStartPosition;
        final long photoSize = this.photoSize;
        final long photoPresentationTimestampUs = this.photoPresentationTimestampUs;
        final long videoStartPosition = this.videoStartPosition;
        final long videoSize = this.videoSize;
        // 135 is only the starting capacity; the builder grows if the five numbers need more room.
        final StringBuilder sb = new StringBuilder(135);
        sb.append("Motion photo metadata: photoStartPosition=");
        sb.append(photoStartPosition);
        sb.append(", photoSize=");
        sb.append(photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(videoStartPosition);
        sb.append(", videoSize=");
        sb.append(videoSize);
        return sb.toString();
    }
}
