// Stand-in for WorkManager's ConstraintsState: whether a constraint is met.
package z1;

public abstract class c_2 {
}
