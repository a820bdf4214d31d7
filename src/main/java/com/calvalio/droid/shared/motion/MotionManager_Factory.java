/*
 * Builds MotionManager instances from three sensor providers. Each get call asks every provider
 * for an AndroidSensor and passes the three to a new MotionManager, so repeated calls produce
 * separate managers.
 */
package com.calvalio.droid.shared.motion;


public final class MotionManager_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider accProvider;
    private final dagger.internal.Provider gyroProvider;
    private final dagger.internal.Provider magProvider;

    /**
     * Arguments come in acc, mag, gyro order: the second goes to magProvider and the third to
     * gyroProvider, even though the fields are declared in a different order.
     */
    private MotionManager_Factory(dagger.internal.Provider provider2, dagger.internal.Provider provider22, dagger.internal.Provider provider23) {
        this.accProvider = provider2;
        this.magProvider = provider22;
        this.gyroProvider = provider23;
    }

    public static MotionManager_Factory create(dagger.internal.Provider provider2, dagger.internal.Provider provider22, dagger.internal.Provider provider23) {
        return new MotionManager_Factory(provider2, provider22, provider23);
    }

    public static MotionManager newInstance(AndroidSensor androidSensor, AndroidSensor androidSensor2, AndroidSensor androidSensor3) {
        return new MotionManager(androidSensor, androidSensor2, androidSensor3);
    }

    @Override
    public MotionManager get() {
        // All three arguments share the type AndroidSensor, so their order here must match
        // MotionManager's constructor; a swapped pair would still compile but hand the wrong
        // sensor to each slot.
        return newInstance((AndroidSensor) this.accProvider.get(), (AndroidSensor) this.magProvider.get(), (AndroidSensor) this.gyroProvider.get());
    }
}
