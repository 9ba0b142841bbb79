package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 权限代理
 */

public interface PermissionDelegate {
    /**
     * 是否有权限
     */
    boolean hasPermission(@NonNull Context context, @NonNull String permissions);

    /**
     * 是否需要显示申请权限的说明
     */
    boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission);

    /**
     * 根据权限获得跳转的Intent
     */
    Intent createSettingsIntent(@NonNull Context context, @NonNull String permission);
}
