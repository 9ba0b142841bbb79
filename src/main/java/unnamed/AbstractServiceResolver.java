/*
 * Checks whether a service app with a given package is installed and, if asked, binds to it
 * through a ServiceConnector to fetch an OpenID string. Subclasses supply the bind intent and the
 * query task that runs once connected.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public abstract class AbstractServiceResolver<SERVICE> implements OpenIdProvider {

    /**
     * Package of the service app, read by installedCheck when it asks the package manager.
     */
    public final String              packageName;
    /**
     * 通过服务包名来检测是否安装了服务应用
     */
    public final ParamCallback<Boolean> installedCheck = new ParamCallback<Boolean>() {

        @Override
        public Boolean invoke(Object... ps) {
            // The first argument must be a Context, and no other argument is read.
            Context         context = (Context) ps[0];
            String          pkgName = packageName;
            PackageManager  pm      = context.getPackageManager();
            // Any throwable, including the lookup failing for a package that is not installed,
            // makes the check return false.
            try {
                PackageInfo info = pm.getPackageInfo(pkgName, PackageManager.GET_META_DATA);
                return info != null;
            } catch (Throwable unused) {}
            return false;
        }
    };

    public AbstractServiceResolver(String packageName) {
        this.packageName   = packageName;
    }

    /**
     * 开启服务所需的 intent 对象
     */
    public abstract Intent buildIntent(Context context);

    /**
     * 创建连接回调
     */
    public abstract ServiceConnector.Callback2<SERVICE, String> createQueryTask();

    @Override
    public boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            return installedCheck.get(context).booleanValue();
        }
    }

    @Override
    public OpenIdResult resolve(Context ctx) {
        Intent          bindIntent  = buildIntent(ctx);
        // Binds with the subclass intent and runs the subclass query task, and the returned string
        // is the OpenID candidate.
        String          openid      = new ServiceConnector<SERVICE, String>(ctx, bindIntent, createQueryTask()).execute();
        OpenIdResult    ret         = null;
        // A null or empty string gives a null result, not an OpenIdResult with an empty id.
        if (!TextUtils.isEmpty(openid)) {
            ret         = new OpenIdResult();
            ret.openId     =   openid;
        }
        return ret;
    }
}
