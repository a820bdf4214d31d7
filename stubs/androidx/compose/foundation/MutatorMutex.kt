// Stand-in for androidx.compose.foundation.MutatorMutex: the lock that lets one mutation of a state
// run at a time (the holders here only keep one).
package androidx.compose.foundation

class MutatorMutex
