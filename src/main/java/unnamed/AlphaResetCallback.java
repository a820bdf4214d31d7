package unnamed;

public final class AlphaResetCallback implements AnimationCallback {
  public final FadeView fadeView;

  public final ThunkSupplier onDone;

  @Override
  public final void onAnimationEnd(float value, boolean cancelled) {
    fadeView.animating = false;
    fadeView.paint.setAlpha(255);
    onDone.invoke();
  }

  /** The end listener's call, as AnimationCallback forwards it (javac does not take its default for the raw type). */
  @Override
  public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean cancelled, float value, float velocity) {
    onAnimationEnd(value, cancelled);
  }

  public AlphaResetCallback(FadeView fadeView, ThunkSupplier onDone) {
    this.fadeView = fadeView;
    this.onDone = onDone;
  }
}
