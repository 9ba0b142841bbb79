/*
 * Client side of a Binder interface with one call: Stub.Proxy2 wraps a remote IBinder and turns
 * getDeviceId into one transaction that writes the interface token, sends code 1 and reads back a
 * string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    public static abstract class Stub extends Binder implements DeviceIdInterface {
        public static final int DEFAULT_TRANSACTION = 0;
        public static class Proxy2 implements DeviceIdInterface {
            public IBinder remote;
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The remote side checks this token before reading the call, so it must match
                    // exactly.
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    remote.transact(1, _data, _reply, 0);
                    // If the remote side wrote an exception into the reply, it is rethrown here
                    // before the string is read.
                    _reply.readException();
                    String _ret = _reply.readString();
                    return _ret;
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

    public String getDeviceId() throws RemoteException;
}
