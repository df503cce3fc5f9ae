// Stand-in for WorkManager's ConstraintsState: whether a constraint is met (ConstraintsMet, one instance) or not (ConstraintsNotMet, with its stop reason, 7 for network).
package androidx.work.impl.constraints;

public abstract class ConstraintsState {
    public static final class ConstraintsMet extends ConstraintsState {
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();

        private ConstraintsMet() {
        }
    }

    public static final class ConstraintsNotMet extends ConstraintsState {
        public final int reason;

        public ConstraintsNotMet(int reason) {
            this.reason = reason;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ConstraintsNotMet && ((ConstraintsNotMet) o).reason == reason;
        }

        @Override
        public int hashCode() {
            return reason;
        }
    }
}
