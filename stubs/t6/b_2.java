// Stand-in for Play services' Rpc continuation: a task's result, or its failure rethrown.
package t6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class b_2 implements Continuation {
    public static final b_2 k = new b_2();

    @Override
    public Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
