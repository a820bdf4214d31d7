/*
 * Routes a media item to a per-content-type media source and wraps the result for subtitles and
 * clipping. The constructor builds a FactoryRegistry over the given PlaybackState and a format
 * checker; createMediaSource infers the content type from the item's URI and MIME type, fetches or
 * lazily creates and caches the matching source in the registry's factories map, and rebuilds the
 * item only if its live config comes out different. release and updateFormatSupport fan out to
 * every cached source, and PlaybackState fields are written under the state's own monitor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class MediaSourceRouter implements MediaSource {
    public static final int UNSET_FLAGS = 0;
    public final FactoryRegistry factoryRegistry;
    /**
     * Checker consulted for subtitle formats; updateFormatSupport replaces it together with the
     * registry's and playback state's copies.
     */
    public FormatSupportChecker formatSupport;

    public MediaSourceRouter(Context context, PlaybackState playbackState) {
        // Built from the context; it becomes the registry's data source below.
        ContactSolverState format = new ContactSolverState(context, (byte) 20);
        FormatSupportChecker checker = this.formatSupport = new FormatSupportChecker((byte) 10);
        this.factoryRegistry = new FactoryRegistry(playbackState, checker);
        FactoryRegistry factoryRegistry = this.factoryRegistry;
        // Only when the registry holds a different data source is it swapped in and both the
        // supplier and factory caches cleared, so entries built against the old source are
        // dropped.
        if (format != ((ContactSolverState) factoryRegistry.dataSource)) {
            factoryRegistry.dataSource = format;
            ((HashMap) factoryRegistry.suppliers).clear();
            ((HashMap) factoryRegistry.factories).clear();
        }
    }

    /**
     * Reflectively calls the cls constructor that takes a StateHolder4; any failure, such as a
     * missing constructor or one that throws, is passed to UseCaseMapper.throwIllegalState, and
     * null is returned if that call returns.
     */
    public static MediaSource createInstance(Class cls, StateHolder4 stateHolder4) {
        try {
            return (MediaSource) cls.getConstructor(StateHolder4.class).newInstance(stateHolder4);
        } catch (Exception e) {
            UseCaseMapper.throwIllegalState(e);
            return null;
        }
    }

    @Override
    public final void release() {
        FactoryRegistry factoryRegistry = this.factoryRegistry;
        PlaybackState playbackState = (PlaybackState) factoryRegistry.state;
        // The released flag is set under the state's monitor before each cached per-type source is
        // released.
        synchronized (playbackState) {
            playbackState.released = true;
        }
        for (MediaSource mediaSource : (Collection<MediaSource>) ((HashMap) factoryRegistry.factories).values()) {
            mediaSource.release();
        }
    }

    @Override
    public final PlayableSource createMediaSource(MediaItem mediaItem) {
        // localConfig must be non-null; getClass makes a null fail here with a
        // NullPointerException.
        mediaItem.localConfig.getClass();
        String scheme = mediaItem.localConfig.uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }
        boolean isImage = Objects.equals(mediaItem.localConfig.mimeType, "application/x-image-uri");
        LocalConfig localConfig = mediaItem.localConfig;
        if (isImage) {
            long imageDurationMs = localConfig.imageDurationMs;
            String deviceInfo = MathUtils.deviceInfo;
            throw null;
        }
        // The content type inferred from URI and MIME type is the key into the factory cache
        // below.
        int contentType = MathUtils.inferContentType(localConfig.uri, localConfig.mimeType);
        // -9223372036854775807L is Long.MIN_VALUE + 1; any other image duration sets both state
        // flags, each under the state's monitor.
        if (mediaItem.localConfig.imageDurationMs != -9223372036854775807L) {
            PlaybackState playbackState = (PlaybackState) this.factoryRegistry.state;
            synchronized (playbackState) {
                playbackState.imageDurationSet = true;
            }
            PlaybackState playbackState2 = (PlaybackState) this.factoryRegistry.state;
            synchronized (playbackState2) {
                playbackState2.imageDurationApplied = true;
            }
        }
        MediaSource mediaSource;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            FactoryRegistry factoryRegistry = this.factoryRegistry;
            HashMap hashMap = (HashMap) factoryRegistry.factories;
            mediaSource = (MediaSource) hashMap.get(Integer.valueOf(contentType));
            // Cache miss: the supplier for this type builds a source, which gets the registry's
            // format checker, then release and syncState are called on it before it is stored, so
            // later items of the same type reuse this one instance.
            if (mediaSource == null) {
                mediaSource = (MediaSource) factoryRegistry.supplierFor(contentType).get();
                mediaSource.updateFormatSupport((FormatSupportChecker) factoryRegistry.formatSupport);
                mediaSource.release();
                mediaSource.syncState();
                hashMap.put(Integer.valueOf(contentType), mediaSource);
            }
        } catch (ClassNotFoundException e) {
            UseCaseMapper.throwIllegalState(e);
            return null;
        }
        // For each live field holding its marker value (Long.MIN_VALUE + 1 for times,
        // -Float.MAX_VALUE for speeds) the builder gets that same value.
        LiveConfigBuilder liveConfigBuilder = mediaItem.liveConfig.buildUpon();
        LiveConfig liveConfig = mediaItem.liveConfig;
        if (liveConfig.targetOffsetMs == -9223372036854775807L) {
            liveConfigBuilder.targetOffsetMs = -9223372036854775807L;
        }
        if (liveConfig.minPlaybackSpeed == -3.4028235E38f) {
            liveConfigBuilder.minPlaybackSpeed = -3.4028235E38f;
        }
        if (liveConfig.maxPlaybackSpeed == -3.4028235E38f) {
            liveConfigBuilder.maxPlaybackSpeed = -3.4028235E38f;
        }
        if (liveConfig.minOffsetMs == -9223372036854775807L) {
            liveConfigBuilder.minOffsetMs = -9223372036854775807L;
        }
        if (liveConfig.maxOffsetMs == -9223372036854775807L) {
            liveConfigBuilder.maxOffsetMs = -9223372036854775807L;
        }
        LiveConfig adjustedLiveConfig = new LiveConfig(liveConfigBuilder);
        // A new MediaItem is built only when the rebuilt live config is not equal to the original;
        // otherwise the caller's item is passed on as is.
        if (!adjustedLiveConfig.equals(mediaItem.liveConfig)) {
            MediaItemBuilder builder = mediaItem.buildUpon();
            builder.liveConfigBuilder = adjustedLiveConfig.buildUpon();
            mediaItem = builder.build();
        }
        // The cached per-type source creates the actual playable source, which may then be
        // wrapped.
        PlayableSource source = mediaSource.createMediaSource(mediaItem);
        List list = mediaItem.localConfig.subtitles;
        if (!list.isEmpty()) {
            // Slot 0 holds the main source, with one more slot per subtitle entry.
            PlayableSource[] sources = new PlayableSource[list.size() + 1];
            sources[0] = source;
            if (list.size() > 0) {
                FormatBuilder formatBuilder = new FormatBuilder();
                ((SubtitleConfig) list.get(0)).getClass();
                ArrayList customTypes = MimeTypeUtils.customTypes;
                formatBuilder.sampleMimeType = null;
                ((SubtitleConfig) list.get(0)).getClass();
                formatBuilder.language = null;
                ((SubtitleConfig) list.get(0)).getClass();
                formatBuilder.selectionFlags = 0;
                ((SubtitleConfig) list.get(0)).getClass();
                formatBuilder.roleFlags = 0;
                ((SubtitleConfig) list.get(0)).getClass();
                formatBuilder.label = null;
                ((SubtitleConfig) list.get(0)).getClass();
                formatBuilder.id = null;
                androidx.media3.common.b format = new androidx.media3.common.b(formatBuilder);
                new ExtractorsFactory();
                // The subtitle format is converted to the cues MIME type, keeping its codecs and
                // taking the checker's cue behaviour, only when the checker supports it.
                if (this.formatSupport.supportsFormat(format)) {
                    FormatBuilder cuesBuilder = format.a();
                    cuesBuilder.sampleMimeType = MimeTypeUtils.normalize("application/x-media3-cues");
                    cuesBuilder.codecs = format.n;
                    cuesBuilder.cueReplacementBehavior = this.formatSupport.cueBehavior(format);
                    new androidx.media3.common.b(cuesBuilder);
                }
                ((SubtitleConfig) list.get(0)).getClass();
                throw null;
            }
            source = new MergedSource(sources);
        }
        ClippingConfig clippingConfig = mediaItem.clippingConfig;
        // Long.MIN_VALUE as end position skips clipping; any other end wraps the source in a
        // ClippedSource.
        if (clippingConfig.endPositionMs != Long.MIN_VALUE) {
            ClippingBuilder clippingBuilder = new ClippingBuilder(source);
            // Each step checks the builder is not yet built; built is set last, so the builder
            // cannot be changed after ClippedSource takes it.
            StateChecks.checkState(!clippingBuilder.built);
            long endPositionMs = clippingConfig.endPositionMs;
            StateChecks.checkState(!clippingBuilder.built);
            clippingBuilder.endPositionMs = endPositionMs;
            StateChecks.checkState(!clippingBuilder.built);
            clippingBuilder.clipped = true;
            StateChecks.checkState(!clippingBuilder.built);
            StateChecks.checkState(!clippingBuilder.built);
            StateChecks.checkState(!clippingBuilder.built);
            clippingBuilder.built = true;
            source = new ClippedSource(clippingBuilder);
        }
        mediaItem.localConfig.getClass();
        mediaItem.localConfig.getClass();
        return source;
    }

    @Override
    public final void syncState() {
        FactoryRegistry factoryRegistry = this.factoryRegistry;
        PlaybackState playbackState = (PlaybackState) factoryRegistry.state;
        // Only acquires and releases the state's monitor; no field is changed.
        synchronized (playbackState) {
        }
    }

    @Override
    public final void updateFormatSupport(FormatSupportChecker formatSupportChecker) {
        // The new checker is stored here, in the registry and in the playback state, then pushed
        // to every cached source so all of them use the same one.
        this.formatSupport = formatSupportChecker;
        FactoryRegistry factoryRegistry = this.factoryRegistry;
        factoryRegistry.formatSupport = formatSupportChecker;
        PlaybackState playbackState = (PlaybackState) factoryRegistry.state;
        synchronized (playbackState) {
            playbackState.formatSupport = formatSupportChecker;
        }
        for (MediaSource mediaSource : (Collection<MediaSource>) ((HashMap) factoryRegistry.factories).values()) {
            mediaSource.updateFormatSupport(formatSupportChecker);
        }
    }
}
