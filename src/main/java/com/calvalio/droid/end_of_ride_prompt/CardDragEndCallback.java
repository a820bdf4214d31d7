package com.calvalio.droid.end_of_ride_prompt;

import kotlin.Unit;

import unnamed.MutableValue;
import unnamed.CardControllerImpl;
import unnamed.CoroutineLaunchers;
import unnamed.LayoutStateHolder;
import unnamed.NullaryInvoker;

/**
 * Runs when a drag on a card ends. Mode 0 decides between finishing the swipe and snapping back;
 * any other mode always snaps back.
 */
public final class CardDragEndCallback implements NullaryInvoker {
   public final byte mode;
   public final CardControllerImpl cardState;

   public CardDragEndCallback(CardControllerImpl cardState, byte mode) {
      this.mode = mode;
      this.cardState = cardState;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CardControllerImpl cardState = this.cardState;
      switch (mode) {
         case 0: {
            LayoutStateHolder scope = cardState.scope;
            MutableValue offsetValue;
            MutableValue currentOffset = offsetValue = cardState.offset.e;
            // Dragged past a quarter of the screen: finish the swipe, otherwise snap back
            if (Math.abs(((Number) ((MutableValue) offsetValue).getValue()).floatValue()) > Math.abs(cardState.screenWidth) / 4.0F) {
               // A positive offset finishes to the right. Zero or negative finishes to the left.
               if (((Number) ((MutableValue) currentOffset).getValue()).floatValue() > 0.0F) {
                  CoroutineLaunchers.B(scope, null, null, new CardControllerImpl$swipeRight$1(cardState, null), 3);
               } else {
                  CoroutineLaunchers.B(scope, null, null, new CardControllerImpl$swipeLeft$1(cardState, null), 3);
               }
            } else {
               CoroutineLaunchers.B(scope, null, null, new CardControllerImpl$onDragCancel$1$1(cardState, null), 3);
            }
            return unit;
         }
         default: {
            CoroutineLaunchers.B(cardState.scope, null, null, new CardControllerImpl$onDragCancel$1$1(cardState, null), 3);
            return unit;
         }
      }
   }
}
