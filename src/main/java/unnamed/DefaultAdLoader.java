/*
 * Loader that keeps all loading and display behaviour of KsInterstitialWrapper, passing every
 * constructor argument straight through and only replacing the inherited logTag with a string from
 * StringCipher.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class DefaultAdLoader extends KsInterstitialWrapper {

    public DefaultAdLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adContainer, String slotId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, slotId);
        logTag = StringCipher.decryptString("");
    }
}
