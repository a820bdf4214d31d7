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

  public AlphaResetCallback(FadeView fadeView, ThunkSupplier onDone) {
    this.fadeView = fadeView;
    this.onDone = onDone;
  }
}
