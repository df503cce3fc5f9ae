/*
 * Runs one of several unrelated actions chosen by an integer kind, and each action treats the
 * untyped payload as its own expected type. Kind 0 builds and returns a SQLite open helper. Kinds
 * 2, 4, 6, 7 and 10 return values computed from the payload, and the remaining kinds run a side
 * effect and return Unit. Kind 8 checks a work chain for cycles, enqueues it inside a database
 * transaction and schedules only afterwards. Kind 9 cancels jobs and runs a database call before
 * scheduling again. No state is kept between calls beyond the two constructor fields.
 */
package app.work

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.work.Worker
import app.actions.Action
import app.calls.PendingCall
import app.dbtasks.DatabaseTask
import app.encoding.DatabaseCalls
import app.encoding.RefHolder
import app.flows.StateSource
import app.holders.ActionHolder
import app.jobs.JobCleaner
import app.jobs.JobSchedulers
import app.resolve.StateResolver
import app.state.StateWrapper
import app.threads.ThreadController
import app.workmanager.Schedulers
import app.workmanager.WorkChain
import app.workmanager.WorkRuntime
import app.workutil.ContinuationProcessor
import app.workutil.TriggerLimits
import com.google.android.gms.internal.mlkit_vision_digital_ink.ix
import java.io.File
import java.util.Objects

class WorkTask(
    // Payload: the object the selected kind works on.
    val payload: Any?,
    // Kind: numeric discriminator choosing which action invoke() performs.
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Each branch casts this to the type its kind expects, so a payload of the wrong type for
        // the chosen kind fails with ClassCastException.
        val input = payload as Any?

        return when (kind) {
            // Builds the SQLite open helper, in the no-backup directory when requested.
            0 -> {
                val spec = input as OpenHelperSpec
                val name = spec.name
                val helper: SQLiteOpenHelper
                // The no-backup path is used only when a name is given and the flag is set; a null
                // name takes the else branch even if the flag is true.
                if (name != null && spec.useNoBackupDirectory) {
                    // requireNonNull throws NullPointerException if the context reports no
                    // no-backup directory, before any helper is created.
                    val file = File(Objects.requireNonNull(spec.context.noBackupFilesDir), name)
                    helper = OpenHelper(
                        spec.context,
                        file.absolutePath,
                        RefHolder(6),
                        spec.callback,
                        spec.allowDataLossOnRecovery
                    )
                } else {
                    helper = OpenHelper(
                        spec.context,
                        spec.name,
                        RefHolder(6),
                        spec.callback,
                        spec.allowDataLossOnRecovery
                    )
                }
                // This runs after either branch, so both kinds of helper get the spec's
                // write-ahead setting before being returned.
                helper.setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled)
                helper
            }

            1 -> {
                val controller = input as ThreadController
                // The thread is started only while the running flag is set, and a null thread is
                // skipped by the safe call.
                if (controller.running) {
                    controller.thread?.start()
                }
                Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val array = input as Array<Any?>
                // Returns an iterator over the array itself, not over a copy of its elements.
                array.iterator()
            }

            3 -> {
                // holder.action must be an Action, or the cast on the next line throws before
                // anything runs.
                val holder = input as ActionHolder
                (holder.action as Action).run()
                Unit
            }

            4 -> {
                val source = input as StateSource
                // Returns whatever the resolver produces for the source and its current state.
                StateResolver.resolve(source, source.state)
            }

            5 -> {
                val call = input as PendingCall
                // The call's own return value is discarded, so this kind always yields Unit.
                call.invoke()
                Unit
            }

            6 -> {
                val worker = input as Worker
                // Returns the worker's result unchanged.
                worker.A()
            }

            7 -> {
                val state = (input as StateWrapper).state
                // True when the state is not active, or when it is active but settled; false only
                // for an active state that is not settled.
                !state.isActive() || state.isSettled()
            }

            // Rejects cyclic continuations, then enqueues inside a transaction and schedules if needed.
            8 -> {
                val chain = input as WorkChain
                val tag = ContinuationProcessor.TAG
                val runtime = chain.workManager
                val ids = HashSet<String>()
                // ids starts as a copy of the chain's ids, so the loop below iterates without
                // touching the chain's own collection.
                ids.addAll(chain.ids)
                val prerequisites = WorkChain.prerequisitesOf(chain)
                var hasCycle = false
                val iterator = ids.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        ids.removeAll(chain.ids)
                        break
                    }
                    // Any id of this chain that also appears among its prerequisites counts as a
                    // cycle; for example, ids {a, b} with prerequisites {b} stop the loop once b
                    // is reached.
                    if (prerequisites.contains(iterator.next())) {
                        hasCycle = true
                        break
                    }
                }
                if (hasCycle) {
                    // Thrown before database.beginTransaction(), so nothing past that point runs
                    // for a cyclic chain.
                    throw IllegalStateException("WorkContinuation has cycles ($chain)")
                }
                val database = runtime.database
                val configuration = runtime.configuration
                database.beginTransaction()
                // If check or process throws, setTransactionSuccessful is skipped. endTransaction
                // still runs in finally, and the exception propagates out of invoke.
                val needsScheduling = try {
                    TriggerLimits.check(database, configuration, chain)
                    val processed = ContinuationProcessor.process(chain)
                    database.setTransactionSuccessful()
                    processed
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens only after endTransaction() has run, and only when processing
                // returned true.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, runtime.database, runtime.schedulers)
                }
                Unit
            }

            // Cancels all pending jobs of this app, then reschedules.
            9 -> {
                val runtime = input as WorkRuntime
                val database = runtime.database
                val context = runtime.context
                val tag = JobCleaner.TAG
                // On API 34 and above, all jobs are first cancelled through JobSchedulers, while
                // the per-job cancellation below runs on every API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    JobSchedulers.get(context).cancelAll()
                }
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
                val pendingJobs = JobCleaner.pendingJobs(context, jobScheduler)
                // A null or empty pending list skips the loop, and each entry must be a JobInfo
                // for its id to be read.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (i in 0 until pendingJobs.size) {
                        val job = pendingJobs[i] as JobInfo
                        JobCleaner.cancelJob(jobScheduler, job.id)
                    }
                }
                (DatabaseCalls.perform(database.workSpecDao().database, false, true, DatabaseTask(7)) as Number).toInt()
                // The numeric result of the database call above is converted and then dropped, so
                // scheduling runs whatever that count is.
                Schedulers.schedule(runtime.configuration, database, runtime.schedulers)
                Unit
            }

            10 -> {
                val factory = input as ix
                // Returns the result of calling a on the payload with the fixed string argument.
                factory.a(":memory:")
            }

            // Any other kind runs the payload as a function.
            else -> {
                (input as Function0<*>).invoke()
                // The function's result is dropped, so this branch returns Unit, and a payload
                // that is not a Function0 throws ClassCastException.
                Unit
            }
        } as Any?
    }
}
