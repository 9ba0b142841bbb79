/*
 * Declares a binder interface with a single call that returns an ID string for a package name,
 * signature and salt. The client-side proxy writes the three strings into a parcel and sends
 * transaction code 1 to the remote binder. It then reads back either a remote exception or the
 * string reply.
 */
package unnamed;

import android.os.IInterface;

public interface IOpenIdService extends IInterface {
    abstract class Stub extends android.os.Binder implements unnamed.IOpenIdService {
        public static final int FLAG_NONE = 0;

        public static class Proxy2 implements unnamed.IOpenIdService {
            public android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getOpenId(String packageName, String signature, String salt)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    // The interface token and the write order of the three strings must match what
                    // the service reads, or the call is rejected or misread.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(salt);
                    remote.transact(1, data, reply, 0);
                    // This rethrows any exception the remote side reported before the reply string
                    // is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled in the finally block, so they return to the pool
                    // even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

        }

    }

    String getOpenId(String packageName, String signature, String salt)
            throws android.os.RemoteException;
}
