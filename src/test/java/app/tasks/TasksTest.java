/*
 * Exercises the task library in app.tasks. TaskCompletionSource completes a Task once, and the
 * Task delivers to success, failure, complete and canceled listeners, chains continuations,
 * combines tasks through Tasks.whenAll and follows a CancellationToken. Listeners given
 * TaskExecutors.DIRECT_EXECUTOR must have run by the time setResult or setException returns, so
 * those tests check right away. Listeners added without an executor run elsewhere, so the tests
 * wait on a CountDownLatch. A listener tied to an activity is registered through a
 * LifecycleFragment callback and must not fire after the activity stops.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.google.android.gms.tasks.RuntimeExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lifecycle.fragment.LifecycleFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * Waits at most five seconds, so a listener that never runs fails the test instead of hanging
     * it.
     */
    private static void await(CountDownLatch latch) throws InterruptedException {
        assertTrue("listener not called", latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void resultReachesSuccessAndCompleteListenersOnce() throws Exception {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        AtomicInteger successes = new AtomicInteger();
        AtomicInteger completions = new AtomicInteger();
        // Counted down once by each of the two listeners below.
        CountDownLatch done = new CountDownLatch(2);
        // Added without an executor: delivered on the background executor.
        source.getTask().addOnSuccessListener(value -> {
            assertEquals(Integer.valueOf(5), value);
            successes.incrementAndGet();
            done.countDown();
        });
        source.getTask().addOnCompleteListener(task -> {
            assertTrue(task.isSuccessful());
            completions.incrementAndGet();
            done.countDown();
        });
        // With the direct executor, a call to this listener would throw from inside setResult on
        // this thread.
        source.getTask().addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, e -> fail("failure listener called"));

        source.setResult(5);
        await(done);

        // A second completion is refused: trySetResult returns false, and setResult throws
        // IllegalStateException whose message names the result already held.
        assertFalse(source.trySetResult(6));
        try {
            source.setResult(7);
            fail("second setResult accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("result 5"));
        }
        // The pause gives a duplicate delivery on the background executor time to arrive before
        // the counts are read.
        Thread.sleep(50);
        assertEquals(1, successes.get());
        assertEquals(1, completions.get());
        assertEquals(Integer.valueOf(5), source.getTask().getResult());
    }

    @Test
    public void failedTaskThrowsItsCauseAndReachesFailureListener() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        IOException cause = new IOException("down");
        Exception[] seen = new Exception[1];
        source.getTask().addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, e -> seen[0] = e);
        source.getTask().addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, value -> fail("success listener called"));

        source.setException(cause);

        assertSame(cause, seen[0]);
        assertSame(cause, source.getTask().getException());
        try {
            // getResult() wraps the failure in RuntimeExecutionException.
            source.getTask().getResult();
            fail("getResult of a failed task returned");
        } catch (RuntimeExecutionException e) {
            assertSame(cause, e.getCause());
        }
        try {
            // getResult(Class) throws the cause itself when it is an instance of the class given.
            source.getTask().getResult(IOException.class);
            fail("getResult(IOException) of a failed task returned");
        } catch (IOException e) {
            assertSame(cause, e);
        }
    }

    @Test
    public void continuationsChainAndPassFailuresOn() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        // continueWith receives the finished task and wraps the continuation's return value in a
        // new task: 21 becomes 42.
        Task<Integer> doubled = source.getTask().continueWith(TaskExecutors.DIRECT_EXECUTOR, task -> task.getResult() * 2);
        // onSuccessTask runs only after success and takes on the outcome of the task the
        // continuation returns, so 42 becomes "v42".
        Task<String> text = doubled.onSuccessTask(TaskExecutors.DIRECT_EXECUTOR, value -> {
            TaskCompletionSource<String> inner = new TaskCompletionSource<>();
            inner.setResult("v" + value);
            return inner.getTask();
        });
        // An identity continuation passes the outcome of text through unchanged.
        Task<String> viaTask = text.continueWithTask(TaskExecutors.DIRECT_EXECUTOR, task -> task);

        source.setResult(21);

        assertEquals(Integer.valueOf(42), doubled.getResult());
        assertEquals("v42", text.getResult());
        assertEquals("v42", viaTask.getResult());

        // A failed source reaches the end of the chain with its own exception, unwrapped.
        TaskCompletionSource<Integer> failing = new TaskCompletionSource<>();
        IOException cause = new IOException();
        // The first continuation calls getResult on the failed task, which throws; the next stage
        // must still skip its continuation and end with the same IOException.
        Task<Integer> chained = failing.getTask()
                .continueWith(TaskExecutors.DIRECT_EXECUTOR, task -> task.getResult() + 1)
                .onSuccessTask(TaskExecutors.DIRECT_EXECUTOR, value -> fail_());
        failing.setException(cause);
        assertSame(cause, chained.getException());
    }

    /**
     * Fails the test if it is ever reached; the return only satisfies the Task<Integer> type.
     */
    private static Task<Integer> fail_() {
        fail("continuation of a failed task ran");
        return null;
    }

    @Test
    public void cancelledTokenCancelsTheTask() throws Exception {
        CancellationTokenSource tokenSource = new CancellationTokenSource();
        // The token is given to the source when it is built, so cancelling tokenSource cancels
        // this task without any call on the source.
        TaskCompletionSource<String> source = new TaskCompletionSource<>(tokenSource.getToken());
        CountDownLatch canceled = new CountDownLatch(1);
        source.getTask().addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, canceled::countDown);

        tokenSource.cancel();
        // The latch is awaited rather than checked at once, so the test also passes if the
        // listener is delivered on another thread.
        await(canceled);

        assertTrue(tokenSource.getToken().isCancellationRequested());
        assertTrue(source.getTask().isCanceled());
        assertFalse(source.getTask().isSuccessful());
        try {
            source.getTask().getResult();
            fail("getResult of a canceled task returned");
        } catch (CancellationException expected) {
        }
        // A canceled task is complete, so a late result is refused.
        assertFalse(source.trySetResult("late"));
    }

    @Test
    public void whenAllFailsWhenAnyTaskFails() {
        TaskCompletionSource<String> a = new TaskCompletionSource<>();
        TaskCompletionSource<String> b = new TaskCompletionSource<>();
        Task<Void> all = Tasks.whenAll(Arrays.asList(a.getTask(), b.getTask()));

        a.setResult("a");
        // whenAll stays incomplete while b is still pending.
        assertFalse(all.isComplete());
        b.setException(new IOException());

        // b's failure makes the combined task fail with an ExecutionException rather than with b's
        // IOException.
        assertTrue(all.getException() instanceof ExecutionException);
        // A null collection gives a task that has already succeeded.
        assertTrue(Tasks.whenAll(null).isSuccessful());
    }

    @Test
    public void activityListenerIsDroppedWhenTheActivityStops() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        AtomicInteger calls = new AtomicInteger();
        // Passing the activity registers a TaskStopCallback in the activity's LifecycleFragment
        // under the tag TaskOnStopCallback, as the next assertion requires.
        source.getTask().addOnSuccessListener(controller.get(), value -> calls.incrementAndGet());
        assertTrue(LifecycleFragment.getOrCreateFragment(controller.get())
                .getCallback("TaskOnStopCallback", TaskStopCallback.class) != null);

        // The activity is stopped before the result is set, so the listener must already be gone
        // when the task completes.
        controller.pause().stop();
        source.setResult("late");

        // The pause lets any delivery on another thread happen before the count is read.
        Thread.sleep(100);
        assertEquals(0, calls.get());
    }
}
