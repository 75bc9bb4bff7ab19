package backup;

/**
 * Type of LoadTask.listener, which TaskRunner(24) reads when a download completes.
 */
public interface LoadListener {
}
