package unnamed;

/**
 * A navigation gesture event with its touch position, progress, swipe edge and frame time.
 *
 * @param progress Progress of the gesture.
 * @param touchX X location of the touch point.
 * @param touchY Y location of the touch point.
 * @param swipeEdge Edge the swipe is detected from.
 * @param frameTimeMillis Frame time in milliseconds.
 */
public final class NavigationEvent {

  public final int swipeEdge;

  public final float progress;

  public final float touchX;

  public final float touchY;

  public final long frameTimeMillis;

  /**
   * Takes progress first, while equals, hashCode and toString list touchX first.
   */
  public NavigationEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
    this.swipeEdge = swipeEdge;
    this.progress = progress;
    this.touchX = touchX;
    this.touchY = touchY;
    this.frameTimeMillis = frameTimeMillis;
  }

  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o != null && NavigationEvent.class == o.getClass()) {
      NavigationEvent that = (NavigationEvent) o;
      // Floats are compared with ==, so an event holding NaN only equals itself through the
      // identity check above.
      return this.touchX == that.touchX
          && this.touchY == that.touchY
          && this.progress == that.progress
          && this.swipeEdge == that.swipeEdge
          && this.frameTimeMillis == that.frameTimeMillis;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the same five fields as equals, in the same order, with the usual multiplier of 31.
    int result = touchX == 0f ? 0 : Float.hashCode(touchX);
    result = 31 * result + (touchY == 0f ? 0 : Float.hashCode(touchY));
    result = 31 * result + (progress == 0f ? 0 : Float.hashCode(progress));
    result = 31 * result + Integer.hashCode(swipeEdge);
    result = 31 * result + Long.hashCode(frameTimeMillis);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("NavigationEvent(touchX=");
    sb.append(this.touchX);
    sb.append(", touchY=");
    sb.append(this.touchY);
    sb.append(", progress=");
    sb.append(this.progress);
    sb.append(", swipeEdge=");
    sb.append(this.swipeEdge);
    sb.append(", frameTimeMillis=");
    sb.append(this.frameTimeMillis);
    sb.append(')');
    return sb.toString();
  }
}
