/*
 * Server-side base for Binder objects: attachInterface registers this as the local implementation
 * for the descriptor, so same-process lookups can use it directly, and onTransact routes each
 * incoming call to handleCustomTransact, which subclasses override.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    protected boolean handleCustomTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Default reports every code as unhandled.
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System transaction codes go to Binder first; user codes must carry this interface's token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // Binder answers built-in codes such as interface or ping queries itself; only codes
            // it leaves unhandled reach the subclass.
            return super.onTransact(code, data, reply, flags) || handleCustomTransact(code, data, reply);
        }
        // Throws SecurityException when the caller's token differs from this descriptor.
        data.enforceInterface(getInterfaceDescriptor());
        return handleCustomTransact(code, data, reply);
    }
}
