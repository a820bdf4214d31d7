package com.calvalio.droid.end_of_ride_prompt.ui;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.BinaryInvoker;

/**
 * The avatar header's effect, launched again while the header shows and its avatars change: it
 * signals the avatar row through the shared events flow.
 */
public final class UsersAvatarCardHeaderComposeKt$UsersAvatarCardHeaderCompose$2$1$1 implements BinaryInvoker {
    public final MutableSharedFlow events;

    public UsersAvatarCardHeaderComposeKt$UsersAvatarCardHeaderCompose$2$1$1(MutableSharedFlow events, Object continuation) {
        this.events = events;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        events.tryEmit(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
