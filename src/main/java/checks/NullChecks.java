/*
 * Holds one static null check whose message names the expression; the private constructor prevents
 * instances.
 */
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws NullPointerException naming the expression when its value is null.
     */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
