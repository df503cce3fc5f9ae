// Stand-in for androidx.work.Operation: its result future holds the number of works it changed.
package androidx.work

import com.google.common.util.concurrent.ListenableFuture

class Operation(val result: ListenableFuture<Int>)
