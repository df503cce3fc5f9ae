// Stand-in for Firebase Installations: the installation id is known up front, so its task is already finished.
package installations;

import tasks.TaskImpl;

public class InstallationsClient implements InstallationsProvider {
    public final String id;

    public InstallationsClient(String id) {
        this.id = id;
    }

    public TaskImpl requestId() {
        TaskImpl task = new TaskImpl();
        task.a.complete(id);
        return task;
    }
}
