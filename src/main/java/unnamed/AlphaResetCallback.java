package unnamed;

public final class AlphaResetCallback implements AnimationCallback {
  public final FadeView fadeView;

  public final ThunkSupplier onDone;

  @Override
  public final void onFinished(float value, boolean cancelled) {
    fadeView.animating = false;
    fadeView.content.setAlpha(255);
    onDone.invoke();
  }

  public AlphaResetCallback(FadeView fadeView, ThunkSupplier onDone) {
    this.fadeView = fadeView;
    this.onDone = onDone;
  }
}
