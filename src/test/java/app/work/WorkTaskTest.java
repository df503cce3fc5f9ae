/*
 * Tests WorkTask, which acts on its target according to the integer passed with it. With 8 it
 * enqueues a WorkChain, with 9 it reschedules, with 0 it builds an open helper, and other values
 * start threads, make iterators, run actions or read states. A WorkRuntime backed by an in-memory
 * WorkDatabase and a scheduler that only records ids lets tests check both what was written and
 * what was scheduled. Enqueue writes parents before the child, refuses cycles before writing
 * anything, and rolls back a chain refused for its triggered item.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.actions.Action;
import app.flows.StateSource;
import app.holders.ActionHolder;
import app.jobs.JobSchedulers;
import app.state.ActivityState;
import app.state.StateWrapper;
import app.threads.ThreadController;
import app.workmanager.Scheduler;
import app.workmanager.WorkChain;
import app.workmanager.WorkConfiguration;
import app.workmanager.WorkDatabase;
import app.workmanager.WorkItem;
import app.workmanager.WorkRuntime;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ix;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Ids passed to the recording scheduler, in order.
     */
    private final List<String> scheduled = new ArrayList<>();
    private final WorkRuntime runtime = new WorkRuntime(context, new WorkDatabase(), new WorkConfiguration(1, 20),
            Collections.<Scheduler>singletonList(items -> {
                for (WorkItem item : items) {
                    scheduled.add(item.id);
                }
            }));

    /**
     * Builds a one-item chain with the KEEP policy and the given parents; triggered sets the
     * item's flag.
     */
    private WorkChain chain(String id, boolean triggered, WorkChain... parents) {
        return new WorkChain(runtime, null, WorkChain.KEEP, Arrays.asList(new WorkItem(id, triggered)), Arrays.asList(parents));
    }

    @Test
    public void enqueueWritesParentsThenChainAndSchedules() {
        WorkChain parent = chain("P", false);
        // Enqueuing the child writes parent P first, then C.
        new WorkTask(chain("C", false, parent), 8).invoke();
        assertEquals(Arrays.asList("P", "C"), new ArrayList<>(runtime.database.items.keySet()));
        // C waits on P, so C is stored BLOCKED and only P is scheduled.
        assertEquals(WorkItem.BLOCKED, runtime.database.items.get("C").state);
        assertEquals(Collections.singletonList("P"), scheduled);
    }

    @Test
    public void cyclesAreRefusedAtAnyDepthBeforeAnyWrite() {
        WorkChain top = chain("A", false);
        // A is both the top chain and a grandparent through B, so the cycle sits two levels down,
        // and the whole enqueue fails.
        WorkChain cyclic = chain("A", false, chain("B", false, top));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new WorkTask(cyclic, 8).invoke());
        // The message includes the chain's toString.
        assertEquals("WorkContinuation has cycles (" + cyclic + ")", e.getMessage());
        // Nothing was written or scheduled, so the cycle check ran before any insert.
        assertTrue(runtime.database.items.isEmpty());
        assertTrue(scheduled.isEmpty());
    }

    @Test
    public void triggerLimitRollsBackAndSkipsScheduling() {
        // A first triggered item is accepted, but a second chain with a triggered item and parent
        // N is refused.
        new WorkTask(chain("T1", true), 8).invoke();
        scheduled.clear();
        assertThrows(IllegalArgumentException.class, () -> new WorkTask(chain("T2", true, chain("N", false)), 8).invoke());
        // Only T1 remains, so parent N is not kept either.
        assertEquals(Collections.singletonList("T1"), new ArrayList<>(runtime.database.items.keySet()));
        assertTrue(scheduled.isEmpty());
    }

    @Test
    public void rescheduleCancelsEveryJobThenSchedulesUnfinishedWork() {
        JobScheduler jobs = (JobScheduler) context.getSystemService("jobscheduler");
        // A delayed pending job gives the reschedule something to cancel.
        jobs.schedule(new JobInfo.Builder(1, new ComponentName(context, "app.work.JobService")).setMinimumLatency(60000).build());
        WorkItem pending = new WorkItem("A", false);
        WorkItem done = new WorkItem("B", false);
        done.state = WorkItem.SUCCEEDED;
        pending.scheduleRequested = done.scheduleRequested = true;
        runtime.database.items.put("A", pending);
        runtime.database.items.put("B", done);
        // Rescheduling cancels all jobs, then hands only unfinished items to the schedulers: A is
        // scheduled, and B, already SUCCEEDED, is not, with its scheduleRequested flag left set.
        new WorkTask(runtime, 9).invoke();
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        // Robolectric keeps jobs per scheduler object, so the namespace's cancelAll is seen by its name only.
        assertEquals("androidx.work.systemjobscheduler", JobSchedulers.get(context).getNamespace());
        assertEquals(Collections.singletonList("A"), scheduled);
        assertTrue(done.scheduleRequested);
    }

    /**
     * A minimal version-1 callback that creates one table and does nothing on upgrade.
     */
    private static final OpenHelperCallback CALLBACK = new OpenHelperCallback(1) {
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE t (x INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    };

    private SQLiteOpenHelper helper(String name, boolean noBackup) {
        // With 0 and an OpenHelperSpec the task builds the helper, and the spec's name and
        // noBackup flag decide where the file lives.
        return (SQLiteOpenHelper) new WorkTask(new OpenHelperSpec(context, name, CALLBACK, noBackup, false, true), 0).invoke();
    }

    @Test
    public void openHelperUsesTheNoBackupFolderOnlyWhenAsked() {
        SQLiteOpenHelper helper = helper("androidx.work.workdb", true);
        // With noBackup set, the name becomes an absolute path in the no-backup folder.
        assertEquals(new File(context.getNoBackupFilesDir(), "androidx.work.workdb").getAbsolutePath(), helper.getDatabaseName());
        assertTrue(helper.getWritableDatabase().isWriteAheadLoggingEnabled());
        // The opened database uses write-ahead logging, and the helper keeps that same database
        // object in dbRef.ref.
        assertSame(helper.getWritableDatabase(), ((OpenHelper) helper).dbRef.ref);
        // Without noBackup, the name stays as given.
        assertEquals("plain.db", helper("plain.db", false).getDatabaseName());
        SQLiteOpenHelper memory = helper(null, true);
        // A null name gives a database with no name, even with noBackup set, and it still opens.
        assertNull(memory.getDatabaseName());
        assertTrue(memory.getWritableDatabase().isOpen());
        helper.close();
        memory.close();
    }

    @Test
    public void smallKinds() throws Exception {
        Thread thread = new Thread(() -> { });
        // A controller built with false leaves the thread unstarted, while one built with true
        // starts it.
        new WorkTask(new ThreadController(false, thread), 1).invoke();
        assertEquals(Thread.State.NEW, thread.getState());
        new WorkTask(new ThreadController(true, thread), 1).invoke();
        thread.join();
        assertEquals(Thread.State.TERMINATED, thread.getState());
        // An array becomes an iterator over its elements in order.
        Iterator<?> it = (Iterator<?>) new WorkTask(new Object[] {"a", "b"}, 2).invoke();
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        int[] runs = new int[1];
        // The targets passed with 3, 5 and 99 each run their action once, for three runs in total.
        new WorkTask(new ActionHolder((Action) () -> runs[0]++), 3).invoke();
        StateSource inner = () -> "ready";
        StateSource outer = () -> inner;
        // A StateSource whose value is another StateSource is read through to the inner value.
        assertEquals("ready", new WorkTask(outer, 4).invoke());
        new WorkTask((app.calls.PendingCall) () -> runs[0]++, 5).invoke();
        assertEquals("done", new WorkTask(new androidx.work.Worker() {
            @Override
            public Object A() {
                return "done";
            }
        }, 6).invoke());
        // StateWrapper gives true for an inactive state or an active settled one, and false for
        // active but unsettled.
        assertEquals(true, new WorkTask(new StateWrapper(state(false, false)), 7).invoke());
        assertEquals(false, new WorkTask(new StateWrapper(state(true, false)), 7).invoke());
        assertEquals(true, new WorkTask(new StateWrapper(state(true, true)), 7).invoke());
        // With this target and 10 the task returns an open database, which is closed here.
        SQLiteDatabase db = (SQLiteDatabase) new WorkTask(new ix(null, null), 10).invoke();
        assertTrue(db.isOpen());
        db.close();
        new WorkTask((kotlin.jvm.functions.Function0<Object>) () -> runs[0]++, 99).invoke();
        assertEquals(3, runs[0]);
        // A target that does not fit the given value fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new WorkTask("x", 7).invoke());
    }

    /**
     * Builds an ActivityState with fixed answers for the StateWrapper checks.
     */
    private static ActivityState state(boolean active, boolean settled) {
        return new ActivityState() {
            @Override
            public boolean isActive() {
                return active;
            }

            @Override
            public boolean isSettled() {
                return settled;
            }
        };
    }
}
