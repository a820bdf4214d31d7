/*
 * Turns an interaction source's stream into a pressed flag. Each press is held in a local list
 * until a release or cancel carrying that press removes it. After every interaction, pressed is
 * set to whether any press is still held. Collection is launched in the scope passed to invoke, so
 * it ends when that scope is cancelled.
 */
package com.calvalio.droid.vehicle_sheet;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.BinaryInvoker;
import unnamed.ButtonTheme;
import unnamed.MutableValue;

/**
 * The hearts' pressed effect, launched again for each interaction source: it follows the source's
 * presses, so pressed is true while a press has neither been released nor cancelled.
 */
public final class VehicleDetailsBottomSheetKt$collectIsPressedAsStateForHearts$1$1 implements BinaryInvoker {
    public final ButtonTheme interactionSource;
    public final MutableValue pressed;

    public VehicleDetailsBottomSheetKt$collectIsPressedAsStateForHearts$1$1(ButtonTheme interactionSource, MutableValue pressed,
            Object continuation) {
        this.interactionSource = interactionSource;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new list on each invoke, so a relaunched effect starts with no presses held.
        List<PressInteraction.Press> presses = new ArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(interactionSource.getInteractions(), (interaction, cont) -> {
            if (interaction instanceof PressInteraction.Press) {
                presses.add((PressInteraction.Press) interaction);
            } else if (interaction instanceof PressInteraction.Release) {
                // Removal matches the press object the release carries; a press not in the list
                // leaves it unchanged.
                presses.remove(((PressInteraction.Release) interaction).getPress());
            } else if (interaction instanceof PressInteraction.Cancel) {
                presses.remove(((PressInteraction.Cancel) interaction).getPress());
            }
            // Written after every interaction, including ones that are neither press, release nor
            // cancel, so the same value may be set again.
            pressed.setValue(!presses.isEmpty());
            return Unit.INSTANCE;
        }), (CoroutineScope) scope);
        return Unit.INSTANCE;
    }
}
