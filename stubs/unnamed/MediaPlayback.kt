// Stand-in for the media3 (ExoPlayer) player and analytics internals that the recovered code names PlaybackPlayer,
// PlaybackAnalyticsCollector, PlaybackMetricsListener, PlaybackEventTime, PlaybackEvents, EventFlags, PeriodId,
// MediaLoadInfo, FormatUpdate, Counters, CueList, AudioEvent, FrameSize, FrameSizeEvent and PlayerListenerAdapter. No media is
// played here: the player keeps what it is given, and events go to the listeners added to it.
package unnamed

import android.util.SparseArray
import android.util.SparseBooleanArray

/** The event flags of one round of listener calls. */
class EventFlags(@JvmField val flags: SparseBooleanArray = SparseBooleanArray())

/** Called once per listener after a round of events. */
interface IterationFinishedListener {
    fun consume(listener: Any?, flags: EventFlags)
}

/** A media period of the timeline. */
class PeriodId(@JvmField val periodUid: Any?)

class PlaybackEventTime(@JvmField val timeline: Any?, @JvmField val mediaPeriodId: PeriodId?)

class PlaybackEvents(@JvmField val flags: EventFlags, @JvmField val eventTimes: SparseArray<PlaybackEventTime>)

class MediaLoadInfo(@JvmField val trackType: Int, @JvmField val format: Any?)

class FormatUpdate(@JvmField val format: Any?, @JvmField val sessionId: String?, @JvmField val reason: Byte)

/** Decoder counters. */
class Counters

class CueList(@JvmField val cues: List<Any?>)

/** An event of the audio renderer, which the player hands on to its audio listeners. */
class AudioEvent

class FrameSize(@JvmField val width: Int, @JvmField val height: Int)

/** Tells a listener the new frame size. */
class FrameSizeEvent(@JvmField val frameSize: FrameSize) : ListenerEvent {
    override fun invoke(listener: Any?) {
        (listener as PlaybackMetricsListener).onFrameSize(frameSize)
    }
}

open class PlaybackMetricsListener {
    class SessionManager {
        fun getSessionId(timeline: Any?, periodId: PeriodId): String = "$timeline/${periodId.periodUid}"
    }

    @JvmField val sessionManager = SessionManager()
    @JvmField var pendingVideoFormat: FormatUpdate? = null
    @JvmField var pendingAudioFormat: FormatUpdate? = null
    @JvmField var pendingTextFormat: FormatUpdate? = null

    open fun onEvents(player: PlaybackPlayer, events: PlaybackEvents) {}
    open fun onFrameSize(frameSize: FrameSize) {}
    open fun onVideoDisabled(eventTime: PlaybackEventTime, counters: Counters) {}
}

class PlaybackAnalyticsCollector {
    class PeriodTracker {
        @JvmField var readingPeriod: PeriodId? = null
    }

    @JvmField val eventTimes = SparseArray<PlaybackEventTime>()
    @JvmField val periodTracker = PeriodTracker()
    @JvmField val listeners = ListenerList()

    fun generateEventTime(periodId: PeriodId?): PlaybackEventTime = PlaybackEventTime(null, periodId)

    fun sendEvent(eventTime: PlaybackEventTime, eventFlag: Int, event: ListenerEvent) {
        eventTimes.put(eventFlag, eventTime)
        listeners.send(eventFlag, event)
    }
}

/** The listeners of a player or collector; send runs an event for each. */
class ListenerList {
    @JvmField val listeners = mutableListOf<Any?>()

    fun send(eventFlag: Int, event: ListenerEvent) {
        for (listener in listeners.toList()) event.invoke(listener)
    }
}

class PlaybackPlayer {
    class TextOutput {
        @JvmField var cues: CueList? = null

        fun dispatch(cues: CueList) {
            this.cues = cues
        }
    }

    /** Hands an event of the audio renderer on to the player's audio listeners (the last one is kept). */
    class AudioEventHandler {
        @JvmField var lastEvent: AudioEvent? = null

        fun dispatch(event: AudioEvent) {
            lastEvent = event
        }
    }

    @JvmField val analyticsCollector = PlaybackAnalyticsCollector()
    @JvmField val textOutput = TextOutput()
    @JvmField val audioEventHandler = AudioEventHandler()
    @JvmField val listeners = ListenerList()
    @JvmField var frameSize: FrameSize? = null
}

/** Hears the renderers of a player: the owner holds that player. */
class PlayerListenerAdapter(@JvmField val owner: Owner) {
    class Owner(@JvmField val player: PlaybackPlayer)
}

object MediaUtil {
    /** media3's device description (Util.DEVICE_DEBUG_INFO), which its Loader reads for Util's initialisation. */
    @JvmField
    val DEVICE_DEBUG_INFO: String =
        android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT

    /** media3's shared empty byte array (Util.EMPTY_BYTE_ARRAY). */
    @JvmField
    val EMPTY_BYTE_ARRAY = ByteArray(0)
}
