/*
 * Injects the motionManager field of an MLMotionDetection from a Dagger provider. create wraps the
 * provider, and each injectMembers call takes a value from it and assigns it through the static
 * injectMotionManager.
 */
package com.calvalio.droid.shared.motion;

import unnamed.Injector;

public final class MLMotionDetection_MembersInjector implements Injector {
    private final dagger.internal.Provider motionManagerProvider;

    private MLMotionDetection_MembersInjector(dagger.internal.Provider provider2) {
        this.motionManagerProvider = provider2;
    }

    public static Injector create(dagger.internal.Provider provider2) {
        return new MLMotionDetection_MembersInjector(provider2);
    }

    public static void injectMotionManager(MLMotionDetection mLMotionDetection, MotionManager motionManager) {
        mLMotionDetection.motionManager = motionManager;
    }

    public void injectMembers(MLMotionDetection mLMotionDetection) {
        injectMotionManager(mLMotionDetection, (MotionManager) this.motionManagerProvider.get());
    }

    /**
     * Untyped Injector entry point; an argument that is not an MLMotionDetection fails the cast
     * with a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((MLMotionDetection) obj);
    }
}
