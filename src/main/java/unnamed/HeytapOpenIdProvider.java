/*
 * Obtains an open identifier either from a fallback provider or from a system identity service
 * reached by binding to a fixed component. heytapChecker decides which path is used: it reports
 * whether that service's package is installed with a version code of at least 1. Both getOpenId
 * and isSupported consult it before the delegate. The service path binds through ServiceConnector,
 * whose callback turns the binder into an IOpenIdService, hashes the calling app's first signing
 * certificate with SHA-1 into lowercase hex, and queries the service with the app's package name
 * and that hash.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Heytap openid provider
 *
 */

public final class HeytapOpenIdProvider implements OpenIdProvider {
    /**
     * Fallback provider; when it is null, the service path is always taken.
     */
    public final OpenIdProvider delegate;
    /**
     * Takes the Context as its first argument and yields FALSE on any lookup failure, such as the
     * package not being installed.
     */
    public ParamCallback<Boolean> heytapChecker;

    public HeytapOpenIdProvider(OpenIdProvider provider) {
        heytapChecker = new ParamCallback() {
            @Override
            public Object call(Object[] objs) {
                Boolean supported = Boolean.FALSE;
                try {
                    PackageInfo packageInfo = ((Context) objs[0]).getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if (packageInfo != null) {
                        // From API 28 the long version code is read, and before that the int
                        // versionCode; any version of 1 or more counts as supported.
                        supported = Boolean.valueOf((Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode) >= 1);
                    }
                } catch (Exception ignored) {
                }
                return supported;
            }
        };
        this.delegate = provider;
    }

    @Override
    public OpenIdResult getOpenId(final Context context) {
        // The delegate is used only when it exists and the service package is not found; without a
        // delegate the service path is tried even when the package check fails.
        if (!(this.delegate == null || this.heytapChecker.get(context).booleanValue())) {
            return this.delegate.getOpenId(context);
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        ServiceConnector connector = new ServiceConnector<>(context, intent, new ServiceConnector.Callback2() {

            @Override
            public Object asInterface(IBinder iBinder) {
                if (iBinder == null) {
                    return null;
                }
                // A same-process implementation is used directly; otherwise calls go through a
                // Stub.Proxy over the binder.
                IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                return localInterface instanceof IOpenIdService ? (IOpenIdService) localInterface
                        : new IOpenIdService.Stub.Proxy(iBinder);
            }

            @Override
            public Object callRemote(Object service) throws RemoteException {
                IOpenIdService openidService = (IOpenIdService) service;
                if (openidService != null) {
                    Signature[] signatures = getSignatures(context);
                    String sHA1Sign = null;
                    if (!(signatures == null || signatures.length <= 0)) {
                        byte[] signdata = signatures[0].toByteArray();
                        try {
                            MessageDigest instance = MessageDigest.getInstance("SHA1");
                            if (instance != null) {
                                byte[] digest = instance.digest(signdata);
                                StringBuilder sb = new StringBuilder();
                                for (byte b : digest) {
                                    // OR-ing with 256 forces three hex digits, so dropping the
                                    // first leaves a zero-padded pair: byte 0x0a gives 0x10a, then
                                    // "10a", then "0a".
                                    sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                                }
                                sHA1Sign = sb.toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Without a signature hash the service is not queried and null is returned.
                    if (!TextUtils.isEmpty(sHA1Sign)) {
                        return openidService.getOpenId(context.getPackageName(), sHA1Sign, "OUID");
                    }
                }
                return null;
            }

            private Signature[] getSignatures(Context context) {
                Signature[] signatureArr = null;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                    if (packageInfo != null) {
                        signatureArr = packageInfo.signatures;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return signatureArr;
            }
        });
        OpenIdResult openIdResult = new OpenIdResult();
        // The value from connect is cast to String and stored as the identifier; no other field of
        // the result is set here.
        openIdResult.openId = (String) connector.connect();
        return openIdResult;
    }

    @Override
    public boolean isSupported(Context context) {
        boolean supported;
        if (context == null) {
            return false;
        }
        // A null context reports false before the checker runs; otherwise the same choice as in
        // getOpenId applies, so without a delegate the answer is the checker's own.
        Boolean heytapSupported = this.heytapChecker.get(context);
        if (this.delegate == null || heytapSupported.booleanValue()) {
            supported = heytapSupported.booleanValue();
        } else {
            supported = this.delegate.isSupported(context);
        }
        return supported;
    }
}
