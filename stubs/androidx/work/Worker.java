// Stand-in for WorkManager's Worker: a synchronous worker whose A() does its work and returns the result.
package androidx.work;

public abstract class Worker {
    public abstract Object A();
}
