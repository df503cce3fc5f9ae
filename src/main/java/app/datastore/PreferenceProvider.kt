package app.datastore

import android.content.Context
import app.corruption.CorruptionProblem
import app.failures.Failure
import app.handling.ProblemHandler
import app.preferences.PreferenceStoreDelegate
import java.io.File
import kotlin.jvm.internal.Lambda

class PreferenceProvider(
    // Selects what invoke() produces
    val kind: Int,
    // Context for kinds 0 and 1, CorruptionProblem otherwise
    val receiver: Any,
    // File name (0), PreferenceStoreDelegate (1) or Failure (otherwise)
    val argument: Any
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Each cast assumes receiver and argument match kind; a mismatch throws ClassCastException.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Case: Preference File Name
                val appContext = receiver as Context
                appContext.getSharedPreferences(argument as String, Context.MODE_PRIVATE)
            }
            1 -> {
                // Case: DataStore File Path
                val context = receiver as Context
                val delegate = argument as PreferenceStoreDelegate
                // The DataStore file is the delegate name plus ".preferences_pb", so "settings"
                // becomes datastore/settings.preferences_pb.
                val fileName = delegate.name + ".preferences_pb"
                // Resolved against applicationContext.filesDir rather than the passed Context.
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            else -> {
                // Hands the failure to the problem's handler
                val problem = receiver as CorruptionProblem
                val failure = argument as Failure
                (problem.handler as ProblemHandler).handle(failure)
                // Returns Unit so this branch still yields a non-null Any.
                Unit
            }
        }
    }
}
