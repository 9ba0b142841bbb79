/*
 * Binder interface whose two methods each take an IOAIDCallback. Stub is the Binder-side base
 * type, and its Proxy wraps a remote IBinder, turning each call into a blocking transaction: it
 * writes an interface-token string and the callback binder, sends them under a fixed code, then
 * rethrows any exception written into the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOAIDService extends IInterface {
    void OO〇8fmxt(IOAIDCallback callback) throws RemoteException;

    void 〇00oOOofmxt(IOAIDCallback callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IOAIDService {
        public static final int 〇〇88o8〇〇ofmxt = 0;

        public static class Proxy implements IOAIDService {
            /**
             * Remote binder for every call; set by the constructor and returned by asBinder.
             */
            public IBinder 〇〇88o8〇〇ofmxt;

            public Proxy(IBinder binder) {
                this.〇〇88o8〇〇ofmxt = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.〇〇88o8〇〇ofmxt;
            }

            @Override
            public void 〇00oOOofmxt(IOAIDCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // A non-null callback must be an IOAIDCallback.Stub or the cast throws
                    // ClassCastException; null is written as a null binder.
                    data.writeStrongBinder(callback != null ? (IOAIDCallback.Stub) callback : null);
                    // Flags 0 make a two-way call that blocks until the reply arrives; this method
                    // uses code 2 and OO〇8fmxt uses code 3.
                    if (!this.〇〇88o8〇〇ofmxt.transact(2, data, reply, 0)) {
                        int i = Stub.〇〇88o8〇〇ofmxt;
                    }
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws,
                    // so they must not be read afterward.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OO〇8fmxt(IOAIDCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback != null ? (IOAIDCallback.Stub) callback : null);
                    if (!this.〇〇88o8〇〇ofmxt.transact(3, data, reply, 0)) {
                        int i = Stub.〇〇88o8〇〇ofmxt;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
