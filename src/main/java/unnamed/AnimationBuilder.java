/*
 * Builds animation tasks and forwards density and font scale queries to a density provider that
 * starts as DensityDefaults.DEFAULT. Each register call wraps an action in a new AnimationTask and
 * stores it in current. createTask first wraps the action in a TaskWrapper tagged 5 and then
 * registers it.
 */
package unnamed;

public final class AnimationBuilder implements DensityScope {
    public AnimationTask current;
    public DensityProvider delegate;

    public AnimationBuilder() {
        this.delegate = DensityDefaults.DEFAULT;
    }

    public final AnimationTask createTask(Action1 action) {
        return this.register(new TaskWrapper(action, ((byte)5)));
    }

    public final AnimationTask register(Action1 action) {
        AnimationTask task = new AnimationTask();
        task.action = action;
        // Only the most recently registered task is kept, so any earlier one in current is
        // replaced.
        this.current = task;
        return task;
    }

    @Override
    public final float getDensity() {
        // Both density and font scale are read again from the provider on every call, so a change
        // of delegate takes effect at once.
        return this.delegate.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getDensity().getFontScale();
    }
}
