package com.belsavik.justride.sdk;

import unnamed.AnimationCallback;

/**
 * One of a batch of pending items a listener list (Splitter's list mode) waits on: it calls back
 * the callback registered with it when it has finished.
 */
public interface Listener {
    void register(AnimationCallback onFinished);
}
