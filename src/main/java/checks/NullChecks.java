package checks;

/**
 * The null checks under the names the welcome, settings and wallpaper screens use; each is
 * Checks' check.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Checks.checkExpression(expression, value);
    }

    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void throwUninitializedProperty(String name) {
        Checks.throwUninitialized(name);
    }
}
