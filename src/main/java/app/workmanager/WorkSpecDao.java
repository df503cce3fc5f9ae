package app.workmanager;

/** The work-item DAO; a is the database its calls run on. */
public final class WorkSpecDao {
    public final WorkDatabase a;

    public WorkSpecDao(WorkDatabase a) {
        this.a = a;
    }
}
