/*
 * Declares a class constructed from an array of debug screen cells.
 */
package com.calvalio.droid.shared.model.cpp

class DebugScreenActions(debugCells: Array<DebugScreenCell>)
