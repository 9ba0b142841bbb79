/*
 * Client-side Binder plumbing for a remote identifier service. asInterface picks a local
 * implementation or a proxy, and the proxy sends three strings as transaction 1 and reads back one
 * string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
  public static abstract class OpenIdStub extends Binder implements IOpenId {
    public static IOpenId asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      // A same-process object that already implements IOpenId is used directly. Anything else,
      // including a remote binder, is wrapped in a proxy.
      IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
      return (localInterface == null || !(localInterface instanceof IOpenId)) ? new OpenIdProxy(iBinder) : (IOpenId) localInterface;
    }

    public static class OpenIdProxy implements IOpenId {
      public IBinder remote;

      public OpenIdProxy(IBinder iBinder) {
        remote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      public String getOpenId(final String packageName,final String signature,final String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.heytap.openid.IOpenID");
          data.writeString(packageName);
          data.writeString(signature);
          data.writeString(type);
          remote.transact(1, data, reply, 0);
          // Rethrows any exception the remote side wrote into the reply before the result string
          // is read.
          reply.readException();
          return reply.readString();
        } finally {
          // Runs even when transact or readException throws, so both parcels are always recycled.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
