package app.workmanager;

/** The work-item DAO and the database its calls run on. */
public final class WorkSpecDao {
    public final WorkDatabase database;

    public WorkSpecDao(WorkDatabase database) {
        this.database = database;
    }
}
