// Stand-in for the messaging library's direct executor (runs each task on the calling thread).
package messaging;

import java.util.concurrent.Executor;

public final class TaskSuccess implements Executor {
    public static final TaskSuccess INSTANCE = new TaskSuccess();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
