/*
 * In mode 0, ends a drag on one card by launching a coroutine on that card controller's scope: if
 * the current offset exceeds a quarter of the screen width, the card is swiped out in the offset's
 * direction, and otherwise the drag is cancelled.
 */
package com.calvalio.droid.end_of_ride_prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import unnamed.CardControllerImpl;

public final class CardDragEndCallback implements Function0<Unit> {
   public final byte mode;
   public final CardControllerImpl cardState;

   public CardDragEndCallback(CardControllerImpl cardState, byte mode) {
      this.mode = mode;
      this.cardState = cardState;
   }

   @Override
   public final Unit invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CardControllerImpl cardState = this.cardState;
      // Only mode 0 looks at the offset. Any other mode value always cancels the drag.
      switch (mode) {
         case 0: {
            CoroutineScope scope = cardState.scope;
            float offset = ((Number) cardState.offset.e()).floatValue();
            // Dragged past a quarter of the screen: finish the swipe, otherwise snap back
            if (Math.abs(offset) > Math.abs(cardState.screenWidth) / 4.0F) {
               // Example: screenWidth 1080 gives a threshold of 270. Offset 300 swipes right and
               // -300 swipes left, while 200 or exactly -270 cancels, because the test is strictly
               // greater.
               if (offset > 0.0F) {
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cardState.swipeRight(c));
               } else {
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cardState.swipeLeft(c));
               }
            } else {
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cardState.onDragCancel(c));
            }
            return unit;
         }
         default: {
            BuildersKt.launch(cardState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cardState.onDragCancel(c));
            return unit;
         }
      }
   }
}
