/*
 * Cancellation callback type that also counts as NotCompleted. UserSupplied adapts a one-argument
 * Kotlin function to it by passing the cancel cause straight through. Its toString shows the
 * function's simple class name and the wrapper's hex address, for debugging.
 */
package kotlinx.coroutines;

import kotlin.jvm.functions.Function1;

public interface CancelHandler extends NotCompleted {
    void invoke(Throwable cause);

    final public class UserSupplied implements CancelHandler {

        private final Function1 handler;

        @Override
        public void invoke(Throwable cause) {
            handler.invoke(cause);
        }

        public UserSupplied(Function1 handler) {
            this.handler = handler;
        }

        @Override
        public String toString() {
            return "CancelHandler.UserSupplied[" + DebugStringsKt.getClassSimpleName(handler) + "@" + DebugStringsKt.getHexAddress(this) + "]";
        }
    }

}
