/*
 * Supplies the title and button text of an anti-addiction dialog and handles its confirm click. A
 * constructor flag picks a TextConfig through ConfigFactory: 1 gives BlankConfig, 0 gives
 * PlainConfig, and any other value gives ConfirmAndExitConfig. The title comes from the config's
 * getText, and the button uses the config's string resource or the common confirm string when that
 * resource is 0. A click runs AdManager's configured Action if present and then reports the click
 * to SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

/**
 * 防沉迷弹框的文案配置与确定按钮点击处理
 */
public class ConfirmButtonConfig extends ActionDialog {

    private static final int DEFAULT_FLAG = 0;
    private static final int DEFAULT_CODE = 0;
    private static final String logTag = StringCipher.decryptString("");
    private TextConfig config;

    public ConfirmButtonConfig(int flag){
        config = ConfigFactory.create(flag);
        // A null action is skipped, but the click is still tracked.
        setClickListener(view -> {
            Action action = AdManager.getInstance().getConfig();
            if (action != null){
                action.execute();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public static ActionDialog create(int flag){
        return new ConfirmButtonConfig(flag);
    }

    @Override
    public String getTitleText() {
        return config.getText(AppBootstrap.getApplication());
    }

    @Override
    public String getButtonText() {
        // The common confirm string is loaded on every call, even when a config resource replaces
        // it.
        String defaultText = AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_common_btn_confirm);

        // 0 means no resource; only ConfirmAndExitConfig returns one, so only flags other than 0
        // and 1 change the button text.
        if (config.getTextRes() != 0){
            defaultText = AppBootstrap.getApplication().getResources().getString(config.getTextRes());
        }
        return defaultText;
    }

    public static final class ConfigFactory{

        private ConfigFactory(){}

        public static TextConfig create(int flag){
            return createConfig(flag);
        }

        private static TextConfig createConfig(int flag){
            // Example: flag 2 or -1 falls through to ConfirmAndExitConfig.
            if (flag == 1){
                return new BlankConfig();
            } else if (flag == DEFAULT_FLAG){
                return new PlainConfig();
            } else {
                return new ConfirmAndExitConfig();
            }
        }

    }

    /**
     * getTextRes returns a string resource id, or 0 for none, which keeps the default button text.
     */
    public interface TextConfig{

        @StringRes
        int getTextRes();

        String getText(Context context);

    }

    public static final class ConfirmAndExitConfig implements TextConfig{

        /**
         * Private constructors leave ConfigFactory as the way configs are created.
         */
        private ConfirmAndExitConfig(){}

        @Override
        public int getTextRes() {
            return R.string.module_anti_addiction_common_btn_confirm_and_exit;
        }

        @Override
        public String getText(Context context) {
            return StringCipher.decryptString("");
        }

    }

    public static final class PlainConfig implements TextConfig{

        private PlainConfig(){}

        @Override
        public int getTextRes() {
            return 0;
        }

        @Override
        public String getText(Context context) {
            return StringCipher.decryptString("");
        }

    }

    public static final class BlankConfig implements TextConfig{

        private BlankConfig(){}

        @Override
        public int getTextRes() {
            return 0;
        }

        @Override
        public String getText(Context context){
            return StringCipher.decryptString("");
        }

    }

}
