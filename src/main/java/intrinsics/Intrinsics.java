package intrinsics;

import checks.Checks;

/**
 * The null checks under the names the editor uses; each is Checks' check.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Checks.checkExpression(expression, value);
    }

    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        Checks.checkNotNullParameter(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Checks.throwUninitialized(name);
    }
}
