/*
 * Holds an app name with a target and an actual status. Equality and hashing use only the name and
 * target status, so two instances that differ only in actual status are equal.
 */
package unnamed;

/**
 * Because setName and setTargetStatus change the hash, changing them on an instance held in a hash
 * set or used as a map key leaves it under its old bucket; setActualStatus does not.
 */
public class SubscribeAppInfo {
    public final static int STATE_ACTIVE = 1;
    public final static int STATE_INACTIVE = 2;
    private String mName;
    private int mTargetStatus;
    private int mActualStatus;

    public SubscribeAppInfo(String name, int targetStatus, int actualStatus) {
        mName = name;
        mTargetStatus = targetStatus;
        mActualStatus = actualStatus;
    }


    public int getActualStatus() {
        return mActualStatus;
    }

    public void setTargetStatus(int mTargetStatus) {
        this.mTargetStatus = mTargetStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SubscribeAppInfo other = (SubscribeAppInfo) obj;
        // A null name only equals another null name.
        if (mName == null) {
            if (other.mName != null) {
                return false;
            }
        } else if (!mName.equals(other.mName)) {
            return false;
        }
        if (mTargetStatus != other.mTargetStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null name with target status 1 hashes to 31 * (31 * 1 + 0) + 1 = 962.
        result = prime * result + ((mName == null) ? 0 : mName.hashCode());
        result = prime * result + mTargetStatus;
        return result;
    }

    @Override
    public String toString() {
        return "SubscribeAppInfo [mName=" + mName + ", mTargetStatus=" + mTargetStatus + ", mActualStatus="
                + mActualStatus + "]";
    }

    public int getTargetStatus() {
        return mTargetStatus;
    }

    public String getName() {
        return mName;
    }

    public void setActualStatus(int status) {
        mActualStatus = status;
    }

    public void setName(String name) {
        mName = name;
    }

}
