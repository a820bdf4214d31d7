/*
 * Emits a preview ETA card every two seconds forever, counting down five steps and then up five.
 */
package com.calvalio.droid.eta_cards

import sydeto.java.src.ETACardTimeRelative

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import unnamed.EtaCardFactory

/**
 * Creates a continuously animating ETA card flow for previews.
 */
private fun animatedEtaFlow(): Flow<ETACardTimeRelative> = flow {
    var eta = 22
    while (true) {
        // Post-decrement emits 22 down to 18 and leaves eta at 17; the up loop then emits 17 to
        // 21, returning eta to 22.
        repeat(5) {
            emit(EtaCardFactory.createRelativeEtaCard(eta--))
            delay(2000L)
        }
        repeat(5) {
            emit(EtaCardFactory.createRelativeEtaCard(eta++))
            delay(2000L)
        }
    }
}
