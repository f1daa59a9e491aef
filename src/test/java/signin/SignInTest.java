/*
 * Builds sign-in clients through SignInConstants.CLIENT_NO_OPTIONS_BUILDER and
 * SignInClientFactory. It checks that the client keeps the very config, options and callback
 * objects passed in, that the factory refuses SignInNoOptions, and that SignInNoOptions instances
 * compare equal.
 */
package signin;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

import org.junit.Test;

import support.ClientConfig;

import static org.junit.Assert.*;

/**
 * SignInConstants' builders build the sign-in client from their arguments.
 */
public class SignInTest {

    /**
     * Empty anonymous objects; assertSame checks only their identity.
     */
    private static final c_2.a_2 CALLBACKS = new c_2.a_2() { };
    private static final c_2.b LISTENER = new c_2.b() { };

    @Test
    public void buildersHandBackAClientBuiltFromTheirArguments() {
        ClientConfig config = new ClientConfig();
        com.google.android.gms.signin.internal.a_2 client = (com.google.android.gms.signin.internal.a_2)
                SignInConstants.CLIENT_NO_OPTIONS_BUILDER.a(null, null, config, SignInNoOptions.DEFAULT_OPTIONS, CALLBACKS, LISTENER);
        assertSame(config, client.clientConfig);
        assertSame(SignInNoOptions.DEFAULT_OPTIONS, client.options);
        assertSame(CALLBACKS, client.connectionCallbacks);
        assertSame(LISTENER, client.connectionFailedListener);

        a_2.e_2 withOptions = new SignInClientFactory().a(null, null, config, new SignInOptions(), CALLBACKS, LISTENER);
        assertTrue(withOptions instanceof com.google.android.gms.signin.internal.a_2);
        assertThrows(ClassCastException.class,
                () -> new SignInClientFactory().a(null, null, config, SignInNoOptions.DEFAULT_OPTIONS, CALLBACKS, LISTENER));
    }

    @Test
    public void noOptionsInstancesAreEqual() {
        SignInNoOptions other = new SignInNoOptions();
        assertEquals(SignInNoOptions.DEFAULT_OPTIONS, other);
        assertEquals(SignInNoOptions.DEFAULT_OPTIONS.hashCode(), other.hashCode());
        assertNotEquals(SignInNoOptions.DEFAULT_OPTIONS, "options");
    }
}
