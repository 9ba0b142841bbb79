/*
 * Declares a Binder interface whose single call returns a string identifier, and a proxy that
 * makes that call over an IBinder. getIdentifier writes the interface token into a request parcel,
 * sends transaction code 3 synchronously, rethrows any exception recorded in the reply, then reads
 * one string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DidInterface extends IInterface {

    String getIdentifier() throws RemoteException;

    abstract class DidStub extends Binder implements DidInterface {
        public static final int TRANSACTION_BASE = 0;

        public static class DidProxy implements DidInterface {
            public IBinder remote;

            public DidProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getIdentifier() throws RemoteException {
                // Both parcels come from the shared pool and go back in the finally block, even
                // when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
