package com.calvalio.droid.shared.motion;

import unnamed.Provider2;

public final class MotionManager_Factory implements Provider2 {
    private final Provider2 accProvider;
    private final Provider2 gyroProvider;
    private final Provider2 magProvider;

    /**
     * Arguments arrive as acc, mag, gyro, the same order get() passes to MotionManager. All three
     * are AndroidSensor, so swapping them compiles but silently swaps the sensors.
     */
    private MotionManager_Factory(Provider2 provider2, Provider2 provider22, Provider2 provider23) {
        this.accProvider = provider2;
        this.magProvider = provider22;
        this.gyroProvider = provider23;
    }

    public static MotionManager_Factory create(Provider2 provider2, Provider2 provider22, Provider2 provider23) {
        return new MotionManager_Factory(provider2, provider22, provider23);
    }

    public static MotionManager newInstance(AndroidSensor androidSensor, AndroidSensor androidSensor2, AndroidSensor androidSensor3) {
        return new MotionManager(androidSensor, androidSensor2, androidSensor3);
    }

    @Override
    public MotionManager get() {
        // Builds a new MotionManager on every call and asks each provider once.
        return newInstance((AndroidSensor) this.accProvider.get(), (AndroidSensor) this.magProvider.get(), (AndroidSensor) this.gyroProvider.get());
    }
}
