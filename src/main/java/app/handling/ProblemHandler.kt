/*
 * A one-method interface taking a Failure, so Kotlin lambdas convert to it.
 */
package app.handling

import app.failures.Failure

fun interface ProblemHandler {
    fun handle(failure: Failure)
}
