/*
 * Wraps the reward bundle so that its fields are read through typed getters keyed by the constants
 * below. A null bundle becomes an empty one, so each getter then returns the Bundle default.
 */
package unnamed;

import android.os.Bundle;

/** The reward a CSJ reward video hands its onRewardArrived: amount, name, type, unit and tag, read from its bundle. */
public class RewardBundleInfo {
    public static final String KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount";
    public static final String KEY_REWARD_NAME = "reward_extra_key_reward_name";
    public static final String KEY_REWARD_TYPE = "reward_extra_key_reward_type";
    public static final String KEY_REWARD_UNIT = "reward_extra_key_reward_propose";
    public static final String KEY_REWARD_TAG = "reward_extra_key_error_msg";

    private final Bundle bundle;

    public RewardBundleInfo(Bundle bundle) {
        // With an empty bundle, a missing key reads as 0 from getInt, 0.0f from getFloat and null
        // from getString, so nothing throws.
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public int getRewardAmount() {
        return bundle.getInt(KEY_REWARD_AMOUNT);
    }

    public String getRewardName() {
        return bundle.getString(KEY_REWARD_NAME);
    }

    public int getRewardType() {
        return bundle.getInt(KEY_REWARD_TYPE);
    }

    public float getRewardUnit() {
        return bundle.getFloat(KEY_REWARD_UNIT);
    }

    public String getRewardTag() {
        return bundle.getString(KEY_REWARD_TAG);
    }
}
