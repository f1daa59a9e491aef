/*
 * Static-only holder for one Throwable helper; it cannot be instantiated.
 */
package platform;

/**
 * Small helpers over Java platform features, kept apart so callers need not touch them directly.
 */
public final class PlatformSupport {

    private PlatformSupport() {
    }

    /**
     * Records exception as suppressed by self.
     */
    public static void addSuppressed(Throwable self, Throwable exception) {
        // Throwable itself throws IllegalArgumentException when exception is self and
        // NullPointerException when it is null.
        self.addSuppressed(exception);
    }
}
