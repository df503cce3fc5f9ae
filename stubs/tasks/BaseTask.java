// Stand-in for Play services' Task: its failure once finished.
package tasks;

public abstract class BaseTask {
    public abstract Exception getError();
}
