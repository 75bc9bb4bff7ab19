// Stand-in for the Play services tasks API's Continuation; not the real library.
package tasks;

public interface TaskContinuation {
    /** Called with the finished task; the value (or a task to follow) completes the next task. */
    Object processTask(EventSource task);
}
