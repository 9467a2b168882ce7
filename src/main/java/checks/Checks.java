/*
 * Static guards that turn a null into an immediate exception before the value is used, with a
 * message naming the expression, parameter or property. checkNotNull throws without a message, and
 * throwUninitialized throws every time it is called.
 */
package checks;

/**
 * The null checks the screens make on platform values and late-initialised properties.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws when the value of the named expression is null. */
    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws when the named parameter is null. */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Always throws: the named property was read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
