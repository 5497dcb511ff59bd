package checks;

import java.util.Objects;

/** Checks a value that is about to be used. */
public final class TypeToken {
    private TypeToken() {
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
