package locks;

/**
 * The monitor that guards the creation of a process-wide instance.
 */
public final class InstanceLock {
}
