// Stand-in for androidx.work.impl.WorkManagerImpl, the implementation behind WorkManager. Requests run
// in process through the WorkManager stand-in, so nothing is kept here.
package androidx.work.impl

class WorkManagerImpl
