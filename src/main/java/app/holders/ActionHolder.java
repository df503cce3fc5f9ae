package app.holders;

/** Holds an Action to run later. */
public final class ActionHolder {
    public Object action;

    public ActionHolder(Object action) {
        this.action = action;
    }
}
