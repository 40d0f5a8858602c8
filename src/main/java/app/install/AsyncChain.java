/*
 * Runs a chain of steps in order, each on the thread kind set by its type, feeding each step's
 * result to the next. startChain builds the head with type 2, and then/append link nodes in both
 * directions. Calling execute on any node walks back to the head and runs from there, and each
 * node runs its successor after storing its result. Steps are held only through soft references,
 * so a step the collector has cleared ends the chain at that node.
 */
package app.install;

import java.lang.ref.SoftReference;

import app.download.task.DownloadTaskCache;
import app.download.task.TaskExecutor;

public class AsyncChain<P, R> implements Runnable {

    public interface ChainStep<PARAM, RESULT> {
        RESULT apply(PARAM t);
    }

    public int type;

    public AsyncChain<?, P> previous;
    public P input;

    public AsyncChain<R, ?> next;

    public SoftReference<ChainStep<P, R>> functionRef;
    public R result;

    public AsyncChain(int type, ChainStep<P, R> callback, P obj) {
        this.type = type;
        this.functionRef = new SoftReference<>(callback);
        // A null input is later replaced by the previous node's result.
        this.input = obj;
    }

    public static <P, R1> AsyncChain<P, R1> startChain(ChainStep<P, R1> listener, P obj) {
        return new AsyncChain<>(2, listener, obj);
    }

    public <NR1> AsyncChain<R, NR1> then(ChainStep<R, NR1> listener) {
        // then always uses type 0, so the added step runs on the main thread.
        return append(0, listener);
    }

    public <NR> AsyncChain<R, NR> append(int type, ChainStep<R, NR> callback) {
        AsyncChain<R, NR> next = new AsyncChain<>(type, callback, null);
        // Setting next replaces any earlier successor, so a node feeds only one later step.
        this.next = next;
        next.previous = this;
        return next;
    }

    public void execute() {
        // Walks back through previous links, so calling execute on the last node still runs the
        // whole chain from the start.
        if (this.previous != null) {
            this.previous.execute();
        } else {
            this.run();
        }
    }

    public final R getResult() {
        return this.result;
    }

    @Override
    public void run() {
        // Type 0 runs on the main thread, types 1 and 2 are moved off it.
        if (this.type == 0 && !DensityUtils.isMainThread()) {
            // The node reposts itself, and the same checks pass once it is on the right thread;
            // any other type value runs wherever it is called.
            DownloadTaskCache.getInstance().getHandler().post(this);
            return;
        } else if (this.type == 1 && DensityUtils.isMainThread()) {
            TaskExecutor.getInstance().runInBackground(this);
            return;
        } else if (this.type == 2 && DensityUtils.isMainThread()) {
            TaskExecutor.getInstance().runOnWorker(this);
            return;
        } else {
            // Only a null input is taken from the previous result, so a step given input directly
            // ignores what came before.
            if (this.input == null) {
                AsyncChain<?, P> prev = this.previous;
                if (prev != null) {
                    this.input = prev.getResult();
                }
            }
            ChainStep<P, R> function = this.functionRef.get();
            if (function == null) {
                return;
            }
            this.result = function.apply(this.input);
            AsyncChain<R, ?> nextStep = this.next;
            if (nextStep != null) {
                // The successor runs directly and changes threads only if its own type requires
                // it.
                nextStep.run();
            }
        }
    }
}
