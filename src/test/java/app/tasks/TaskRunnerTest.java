/*
 * Checks that TaskRunner, given a target object and an integer code and run through run() on the
 * test thread, drives four unrelated helpers. A Worker's result or thrown error lands in its
 * future. A download's progress value is written into the current progress dialog's text as a
 * percentage. A wake lock acquired twice is released completely. An RPC request is completed so
 * that a later failure is refused. Each test sets any static state the runner reads before it
 * calls run().
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syvito.gfx.tool.utils.DownloadTask;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import progress.ProgressDialogHolder;
import rpc.RpcRequest;
import wakelock.WakeLockHolder;
import work.WorkResult;
import work.Worker;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    @Test
    public void workerResultOrErrorReachesItsFuture() throws Exception {
        WorkResult done = new WorkResult(true);
        Worker worker = new Worker() {
            @Override
            public WorkResult doWork() {
                return done;
            }
        };
        // run() executes on the test thread here, so the assertion below relies on run() having
        // completed the future before it returns.
        new TaskRunner(worker, 12).run();
        assertSame(done, worker.future.get());

        Worker failing = new Worker() {
            @Override
            public WorkResult doWork() {
                throw new IllegalStateException("disk full");
            }
        };
        new TaskRunner(failing, 12).run();
        // The exception from doWork does not escape run(). The future holds it, and get() wraps it
        // in an ExecutionException whose cause keeps the original message.
        ExecutionException error = assertThrows(ExecutionException.class, failing.future::get);
        assertEquals("disk full", error.getCause().getMessage());
    }

    @Test
    public void downloadProgressShowsAsPercentUntilComplete() {
        ProgressDialogHolder holder = new ProgressDialogHolder();
        holder.progressText = new TextView(RuntimeEnvironment.getApplication());
        // The runner reads both the current dialog holder and the static progress value, so both
        // are set before run(). The value 42 is expected back as the text "42%".
        ProgressDialogHolder.current = holder;
        DownloadTask.progress = 42;
        new TaskRunner(new DownloadTask(), 24).run();
        assertEquals("42%", holder.progressText.getText().toString());
    }

    @Test
    public void wakeLockHeldPastItsTimeoutIsForcedOff() {
        WakeLockHolder holder = new WakeLockHolder(RuntimeEnvironment.getApplication(), "apply");
        // The lock is acquired twice, so its count starts at 2. The runner must bring the count to
        // 0 and release the lock, not just drop the count by one.
        holder.acquire();
        holder.acquire();
        new TaskRunner(holder, 10).run();
        assertFalse(holder.isHeld());
        assertEquals(0, holder.count);
    }

    @Test
    public void rpcTimeoutFailsTheRequestOnce() {
        RpcRequest request = new RpcRequest();
        new TaskRunner(request, 26).run();
        assertTrue(request.response.isDone());
        // fail() returns false once the response is already done, which shows that the timeout was
        // the one completion.
        assertFalse(request.fail(new java.io.IOException("late")));
    }
}
