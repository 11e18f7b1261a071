/*
 * Bundles three executors for disk work, network work and main-thread posting, so callers pick a
 * thread by role. The no-argument constructor wires the production executors, while the other
 * accepts any three so tests can pass their own.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    public final Executor diskIoExecutor;
    public final Executor mainThreadExecutor;
    public final Executor networkExecutor;
    public static final int POOL_SIZE = 3;


    public Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    @VisibleForTesting
    public AppExecutors(Executor diskIo, Executor networkExec , Executor mainThread){
        this.diskIoExecutor = diskIo;
        this.networkExecutor = networkExec;
        this.mainThreadExecutor = mainThread;
    }

    public AppExecutors(){
        // Network work shares a fixed pool of POOL_SIZE (3) threads, so a fourth concurrent task
        // waits in the pool's queue.
        this(      new ThreadPoolExecutorFactory(),
                Executors.newFixedThreadPool(POOL_SIZE),
                new MainThreadExecutor());
    }

    public static class MainThreadExecutor implements Executor {

        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable runnable) {

            // Posting to the main looper's handler queues the runnable to run later on the UI
            // thread, even when execute is called from that thread.
            handler.post(runnable);
        }
    }
}
