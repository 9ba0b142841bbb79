package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Ad presenter whose tag is a decrypted prefix joined with adType. Construction sets the position
 * id, passes it to the dispatcher and builds an AdListManager. setConfig keeps the presenter and
 * that manager on the same config.
 */
public abstract class BaseAdPresenter extends AbstractAdChain2 {
    /**
     * Set during field initialisation, after the super constructor, so it uses adType as that
     * constructor left it.
     */
    public final String key = StringCipher.decryptString("") + adType;

    public PositionConfigBean config;

    public PageRequest host;

    public BaseAdPresenter(PageRequest activity, PositionConfigBean config) {
        super(activity, config);
        positionId = StringCipher.decryptString("");
        this.host = activity;
        dispatcher.setPositionId(positionId);
        requester = new AdListManager(this, config, activity, isParallel());
    }

    @Override
    public boolean isSequential() {
        // config is not assigned in the constructor, so this returns true until setConfig gives a
        // non-empty config.
        return config == null || config.isEmpty();
    }

    public void setTimeout(long timeout) {
        setOverTime(timeout);
    }

    @Override
    public String getTag() {
        return key;
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
        requester.setConfig(config);
    }

    @Override
    public void onBidComplete() {
        super.onBidComplete();
    }
}
