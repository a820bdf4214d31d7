package com.calvalio.droid.shared.motion;

import unnamed.Injector;
import unnamed.Provider2;

/**
 * Fills the motionManager field of MLMotionDetection. Every injectMembers call asks the provider
 * again rather than reusing an earlier instance.
 */
public final class MLMotionDetection_MembersInjector implements Injector {
    private final Provider2 motionManagerProvider;

    private MLMotionDetection_MembersInjector(Provider2 provider2) {
        this.motionManagerProvider = provider2;
    }

    public static Injector create(Provider2 provider2) {
        return new MLMotionDetection_MembersInjector(provider2);
    }

    public static void injectMotionManager(MLMotionDetection mLMotionDetection, MotionManager motionManager) {
        mLMotionDetection.motionManager = motionManager;
    }

    public void injectMembers(MLMotionDetection mLMotionDetection) {
        injectMotionManager(mLMotionDetection, (MotionManager) this.motionManagerProvider.get());
    }

    /**
     * Untyped entry point. Any argument that is not an MLMotionDetection fails with
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((MLMotionDetection) obj);
    }
}
