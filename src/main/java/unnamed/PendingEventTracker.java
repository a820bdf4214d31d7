/*
 * Tracks playback sessions as MediaPeriodHolder entries keyed by generated uids, matching each
 * incoming event to an existing entry or creating one. handleUpdate is the entry point: it focuses
 * the event's entry, then commitUpdate drops events older than the focused or last committed
 * sequence, marks entries prepared and notifies the listener at most once per focused entry. An
 * empty timeline commits the focused entry instead, which raises lastCommittedId and clears focus.
 * focusedKey, lastCommittedId and entriesByKey are shared by all methods. listener must be set
 * before any non-empty event arrives.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class PendingEventTracker {

    public final WindowInfo rootNodes = new WindowInfo();

    /**
     * Scratch period object reused by the getPeriod lookups in keyFor and commitUpdate.
     */
    public final PeriodInfo sessionKeys = new PeriodInfo();

    /**
     * Maps each generated uid to its MediaPeriodHolder.
     */
    public final HashMap entriesByKey = new HashMap();

    public TimelineSnapshot timeline;

    public SessionListener listener;

    /**
     * Sequence number of the last committed prepared entry, or -1 before any. lastCommittedId + 1
     * is the lowest sequence accepted when there is no timed focused entry.
     */
    public long lastCommittedId = -1;

    /**
     * Uid of the focused entry, or null. Map lookups with null simply return null.
     */
    public String focusedKey;

    /**
     * Static, so every tracker draws uids from the same supplier; each get() result is cast to
     * String.
     */
    public static final IdSupplier idGenerator = new IdSupplier((byte) 0);

    public static final Random random = new Random();

    public PendingEventTracker() {
        timeline = TimelineSnapshot.EMPTY;
    }

    /**
     * Returns the best matching entry, or creates a new one with a fresh uid from idGenerator and
     * registers it.
     */
    public final MediaPeriodHolder findOrCreateEntry(int periodIndex, MediaPeriodKey mediaPeriodId) {
        MediaPeriodHolder bestMatch = null;
        long bestMatchTime = Long.MAX_VALUE;

        for (MediaPeriodHolder candidate : (Collection<MediaPeriodHolder>) entriesByKey.values()) {
            long eventTime = candidate.eventTimeUs;
            MediaPeriodKey candidateMediaPeriodId = candidate.mediaPeriodId;

            // Before matching, an untimed entry in the same period takes the key's window sequence
            // number if that number is not older than its owner's focused entry time, or not below
            // lastCommittedId + 1 when there is no such time. With lastCommittedId 4, sequence 5
            // is assigned and 3 is not.
            if (eventTime == -1 && periodIndex == candidate.periodIndex && mediaPeriodId != null) {
                long mediaPeriodEventTime = mediaPeriodId.windowSequenceNumber;
                PendingEventTracker owner = candidate.owner;
                MediaPeriodHolder focusedCandidate = (MediaPeriodHolder) owner.entriesByKey.get(owner.focusedKey);
                long currentEventTime;

                if (focusedCandidate != null && (currentEventTime = focusedCandidate.eventTimeUs) != -1) {
                    if (mediaPeriodEventTime >= currentEventTime) {
                        candidate.eventTimeUs = mediaPeriodEventTime;
                    }
                } else if (mediaPeriodEventTime >= owner.lastCommittedId + 1) {
                    candidate.eventTimeUs = mediaPeriodEventTime;
                }
            }

            long candidateEventTime;
            boolean isMatch;
            // With a known sequence, a keyless entry matches only a non-ad key of equal time, and
            // a keyed entry needs an equal sequence, ad group and ad index. Without a known
            // sequence, the period index alone decides.
            if (mediaPeriodId != null && (candidateEventTime = mediaPeriodId.windowSequenceNumber) != -1) {
                if (candidateMediaPeriodId == null) {
                    isMatch = !mediaPeriodId.isAd() && candidateEventTime == candidate.eventTimeUs;
                } else {
                    isMatch = candidateEventTime == candidateMediaPeriodId.windowSequenceNumber &&
                            mediaPeriodId.adGroupIndex == candidateMediaPeriodId.adGroupIndex &&
                            mediaPeriodId.adIndexInAdGroup == candidateMediaPeriodId.adIndexInAdGroup;
                }
            } else {
                isMatch = (periodIndex == candidate.periodIndex);
            }

            if (isMatch) {
                long candidateTime = candidate.eventTimeUs;

                // Keeps the earliest timed match. A match with time -1 always replaces the best
                // and lowers the bar to -1, so the last untimed match wins. A tie replaces the
                // best only when both entries have keys: times 7, 5, 5 pick the first 5, then the
                // second if both are keyed.
                if (candidateTime != -1 && candidateTime >= bestMatchTime) {
                    if (candidateTime == bestMatchTime) {
                        String charset = CharsetHolder.charsetName;
                        if (bestMatch.mediaPeriodId != null && candidateMediaPeriodId != null) {
                            bestMatch = candidate;
                        }
                    }
                    continue;
                }

                bestMatchTime = candidateTime;
                bestMatch = candidate;
            }
        }

        if (bestMatch == null) {
            String id = (String) idGenerator.get();
            bestMatch = new MediaPeriodHolder(this, id, periodIndex, mediaPeriodId);
            entriesByKey.put(id, bestMatch);
        }

        return bestMatch;
    }

    public final void commitEntry(MediaPeriodHolder holder) {
        long eventTime = holder.eventTimeUs;

        // Only a prepared entry with a time advances lastCommittedId; focus is cleared either way.
        if (eventTime != -1 && holder.prepared) {
            lastCommittedId = eventTime;
        }

        focusedKey = null;
    }

    /**
     * Ignores empty timelines, and events whose sequence is below the focused entry's time, or
     * below lastCommittedId + 1 when there is none. With lastCommittedId 4 and no timed focus,
     * sequence 3 is dropped and 5 goes on.
     */
    public final synchronized void commitUpdate(PlaybackEvent event) {
        listener.getClass();

        if (!event.timeline.isEmpty()) {
            boolean reject = false;

            MediaPeriodKey mediaPeriodId = event.periodKey;
            if (mediaPeriodId != null && mediaPeriodId.windowSequenceNumber != -1) {
                MediaPeriodHolder focused = (MediaPeriodHolder) entriesByKey.get(focusedKey);
                long currentEventTime = (focused == null || focused.eventTimeUs == -1) ? lastCommittedId + 1 : focused.eventTimeUs;
                long eventTime = mediaPeriodId.windowSequenceNumber;

                if (eventTime < currentEventTime) {
                    reject = true;
                }
            }

            if (!reject) {
                MediaPeriodHolder focused = (MediaPeriodHolder) entriesByKey.get(focusedKey);
                // When a key is present, a focused entry that is still untimed and in another
                // window blocks the update, and the method returns without effect.
                if (mediaPeriodId == null || focused == null || focused.eventTimeUs != -1 || focused.periodIndex == event.windowIndex) {
                    MediaPeriodHolder holder = findOrCreateEntry(event.windowIndex, event.periodKey);

                    // The first entry seen while nothing is focused becomes the focus.
                    if (focusedKey == null) {
                        focusedKey = holder.uid;
                    }

                    // For an ad, the entry keyed by the ad's period uid, sequence and ad group
                    // index is prepared once, and that ad group's time is read through the scratch
                    // period.
                    if (mediaPeriodId != null && mediaPeriodId.isAd()) {
                        MediaPeriodHolder groupedHolder = findOrCreateEntry(event.windowIndex, new MediaPeriodKey(
                                event.periodKey.periodUid,
                                event.periodKey.windowSequenceNumber,
                                event.periodKey.adGroupIndex
                        ));

                        if (!groupedHolder.prepared) {
                            groupedHolder.prepared = true;
                            event.timeline.getPeriod(event.periodKey.periodUid, sessionKeys);
                            sessionKeys.groupTimeUs(event.periodKey.adGroupIndex);

                            String charset = CharsetHolder.charsetName;
                            listener.getClass();
                        }
                    }

                    if (!holder.prepared) {
                        holder.prepared = true;
                        listener.getClass();
                    }

                    // onSessionFocused fires at most once per entry, guarded by finished, and only
                    // for the focused entry.
                    if (holder.uid.equals(focusedKey) && !holder.finished) {
                        holder.finished = true;
                        listener.onSessionFocused(event, holder.uid);
                    }

                    return;
                }
            }
        }
    }

    /**
     * Resolves the window index of the key's period from the timeline, then returns the uid of the
     * matching or newly created entry.
     */
    public final synchronized String keyFor(TimelineSnapshot timeline, MediaPeriodKey mediaPeriodId) {
        int i = timeline.getPeriod(mediaPeriodId.periodUid, sessionKeys).windowIndex;
        return findOrCreateEntry(i, mediaPeriodId).uid;
    }

    /**
     * Not synchronized, unlike commitUpdate and keyFor. For a non-empty timeline it focuses the
     * event's entry before calling commitUpdate, so the rejection check there compares against
     * that entry's time.
     */
    public final void handleUpdate(PlaybackEvent event) {
        int periodIndex;
        MediaPeriodKey eventMediaPeriodId;

        TimelineSnapshot eventTimeline = event.timeline;
        periodIndex = event.windowIndex;
        eventMediaPeriodId = event.periodKey;

        if (eventTimeline.isEmpty()) {
            // An empty timeline commits the focused entry if there is one. A focusedKey missing
            // from the map throws NullPointerException at getClass.
            if (focusedKey == null) {
                return;
            }

            MediaPeriodHolder holder = (MediaPeriodHolder) entriesByKey.get(focusedKey);
            holder.getClass();
            commitEntry(holder);
        } else {
            // The previous focus is captured before refocusing, so an ad that was already focused
            // with the same sequence, ad group and ad index ends processing early.
            MediaPeriodHolder currentHolder = (MediaPeriodHolder) entriesByKey.get(focusedKey);
            MediaPeriodHolder focused = findOrCreateEntry(periodIndex, eventMediaPeriodId);
            focusedKey = focused.uid;

            commitUpdate(event);

            if (eventMediaPeriodId != null) {
                long eventTimeUs = eventMediaPeriodId.windowSequenceNumber;
                if (eventMediaPeriodId.isAd()) {
                    if (currentHolder != null &&
                            currentHolder.eventTimeUs == eventTimeUs &&
                            currentHolder.mediaPeriodId != null &&
                            currentHolder.mediaPeriodId.adGroupIndex == eventMediaPeriodId.adGroupIndex &&
                            currentHolder.mediaPeriodId.adIndexInAdGroup == eventMediaPeriodId.adIndexInAdGroup) {
                        return;
                    }

                    // Otherwise the entry for the ad's period uid and sequence, without ad
                    // indices, is looked up or created.
                    findOrCreateEntry(periodIndex, new MediaPeriodKey(
                            eventMediaPeriodId.periodUid,
                            eventTimeUs
                    ));

                    listener.getClass();
                }
            }
        }
    }
}
