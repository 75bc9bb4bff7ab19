// Stand-in for the messaging library's reply continuation: a failed send stays failed, and a reply
// that is still a "google.messenger" retry marker yields no bundle.
package messaging;

import android.os.Bundle;

import tasks.EventSource;
import tasks.TaskContinuation;

public final class TaskFailure implements TaskContinuation {
    public static final TaskFailure INSTANCE = new TaskFailure();

    @Override
    public Object processTask(EventSource task) {
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle reply = (Bundle) task.getResult();
        return reply != null && reply.containsKey("google.messenger") ? null : reply;
    }
}
