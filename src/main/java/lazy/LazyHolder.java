package lazy;

import kotlin.jvm.functions.Function0;

/**
 * A value built by its provider on the first read and kept for every later read.
 */
public final class LazyHolder {
    private Function0<?> provider;
    private Object value;

    public LazyHolder(Function0<?> provider) {
        this.provider = provider;
    }

    public synchronized Object getValue() {
        if (provider != null) {
            value = provider.invoke();
            provider = null;
        }
        return value;
    }
}
