/*
 * Holds a camera's encoder profiles as fixed values: the private constructor leaves create as the
 * only way to build one, and create stores unmodifiable copies of both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A camera's encoder profiles (CameraX's EncoderProfilesProxy): the default duration, the
 * recommended file format and unmodifiable copies of its audio (AudioProfile) and video
 * (VideoProfileInfo) entries.
 */
public final class EncoderProfilesInfo {
    public final int defaultDurationSeconds;
    public final int recommendedFileFormat;
    public final List<AudioProfile> audioProfiles;
    public final List<VideoProfileInfo> videoProfiles;

    private EncoderProfilesInfo(int defaultDurationSeconds, int recommendedFileFormat, List<AudioProfile> audioProfiles, List<VideoProfileInfo> videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    /**
     * Each list is copied before it is wrapped, so later changes to the caller's lists do not show
     * here; empty lists give empty unmodifiable lists, and a null list throws NullPointerException
     * from the ArrayList constructor.
     */
    public static EncoderProfilesInfo create(int defaultDurationSeconds, int recommendedFileFormat, List<AudioProfile> audioProfiles, List<VideoProfileInfo> videoProfiles) {
        return new EncoderProfilesInfo(defaultDurationSeconds, recommendedFileFormat,
                Collections.unmodifiableList(new ArrayList<>(audioProfiles)), Collections.unmodifiableList(new ArrayList<>(videoProfiles)));
    }
}
