/*
 * Wires an EchoProxy straight to an EchoStub, with no real binder between them. It checks that
 * transaction 1 carries a string over and back upper-cased, and that a proxy built with another
 * descriptor gets a SecurityException.
 */
package ipc;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * A call from a BaseProxy subclass to a BinderStub subclass and its reply.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderCallTest {

    private static final String DESCRIPTOR = "test.Echo";

    static final class EchoStub extends BinderStub {
        EchoStub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean handleCustomTransact(int code, Parcel data, Parcel reply) {
            // Any other code returns false and leaves the transaction unhandled.
            if (code != 1) {
                return false;
            }
            String text = data.readString();
            // The exception header must come first, because the proxy reads it through
            // transactAndReadException before it reads the string.
            reply.writeNoException();
            reply.writeString(text.toUpperCase());
            return true;
        }
    }

    static final class EchoProxy extends BaseProxy {
        EchoProxy(BinderStub remote, String descriptor) {
            super(remote, descriptor);
        }

        String echo(String text) throws RemoteException {
            Parcel data = newParcelWithToken();
            data.writeString(text);
            Parcel reply = transactAndReadException(data, 1);
            try {
                return reply.readString();
            } finally {
                // Recycled in finally, so the reply parcel goes back to the pool even if reading
                // throws.
                reply.recycle();
            }
        }
    }

    @Test
    public void proxyCallReachesStubAndReadsReply() throws Exception {
        assertEquals("HELLO", new EchoProxy(new EchoStub(), DESCRIPTOR).echo("hello"));
    }

    @Test
    public void callWithAnotherInterfaceTokenIsRefused() {
        assertThrows(SecurityException.class, () -> new EchoProxy(new EchoStub(), "other.Interface").echo("hello"));
    }
}
