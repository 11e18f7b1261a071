package app.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The disk executor of AppExecutors: one background thread, so disk tasks run one after another in
 * the order they were posted.
 */
public class ThreadPoolExecutorFactory implements Executor {

    public final ExecutorService diskIo = Executors.newSingleThreadExecutor();

    @Override
    public void execute(@NonNull Runnable command) {
        diskIo.execute(command);
    }
}
