/*
 * Java entry points to a native profile data source addressed by a long context handle.
 * observeProfileDataSourceContext creates the context and emits its handle. The other methods pass
 * a handle to load or read profile sections, read the transit account item, dismiss an ad or set
 * the transit line filter. Native callbacks are wrapped in the emitter adapters so their results
 * flow back into RxJava streams.
 */
package com.calvalio.droid.profile.service;

import io.reactivex.ObservableEmitter;

import com.calvalio.droid.profile.viewmodel.ProfileViewModel;
import com.calvalio.droid.shared.core.service.CppEmptyCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.TransitAccountSectionItem;
import com.calvalio.droid.shared.model.cpp.UserProfileSection;

public class ProfileBusinessService {

    public native UserProfileSection[] getUserProfileSections(long instance);

    public native TransitAccountSectionItem getTransitAccountItem(long instance);

    private native static long createProfileDataSourceContext(CppEmptyCallback callback);

    private native static void loadUserProfileSections(long instance, CppValueCallback<Boolean> callback);

    private native static void dismissBigRoyaleProfileAd(long instance);

    private native static void updateVisibleTransitLinesSectionsForFilter(long instance, int showLinesState);

    /**
     * Each Boolean that the native load reports is emitted to the observer, and errors end the
     * stream.
     */
    public static void observeUserProfileSections(ProfileBusinessService service, long context, ObservableEmitter<Boolean> observer) {
        loadUserProfileSections(context, new ProfileBusinessService$2(service, observer));
    }

    public static void observeProfileDataSourceContext(ProfileBusinessService service, ObservableEmitter<Long> observer) {
        // The handle is emitted right after creation. The callback given to creation emits 0L to
        // the same observer on a native response, so a subscriber sees the handle first and any 0L
        // after it.
        observer.onNext(createProfileDataSourceContext(new ProfileBusinessService$1(service, observer)));
    }

    public static void dismissProfileAd(long context) {
        dismissBigRoyaleProfileAd(context);
    }

    public static void updateVisibleTransitLinesForFilter(long context, ProfileViewModel.ShowLinesState state) {
        // Only the enum's ordinal is sent, so reordering the ShowLinesState constants changes the
        // number the native side receives.
        updateVisibleTransitLinesSectionsForFilter(context, state.ordinal());
    }
}
