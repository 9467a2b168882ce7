package tasks;

/**
 * Common base of MainThreadExecutor and MainHandlerHolder; it declares nothing of its own.
 */
public abstract class BaseExecutor {
}
