// Stand-in for Play services' Rpc continuation: a task's result, or its failure rethrown.
package t6;

import g4.i_2;

public final class b_2 implements g4.b_2 {
    public static final b_2 k = new b_2();

    @Override
    public Object d(i_2 task) throws Exception {
        if (!task.g()) {
            throw task.d();
        }
        return task.e();
    }
}
