package support;

/**
 * Client settings handed to the sign-in client builders; it carries no settings of its own.
 */
public final class ClientConfig {
}
