/*
 * Holds a key with a label, a level and an expiry given as absolute epoch milliseconds; a new Tag
 * has expireTime 0, so it is invalid until setExpireTime sets a future time.
 */
package unnamed;

public class Tag {
    public long expireTime;
    public String label;
    public int level;
    public String key;

    public Tag(String key) {
        this.key = key;
    }

    public void setLevel(int level){
        this.level = level;
    }

    public void setLabel(String label){
        this.label = label;
    }

    /**
     * This is a deadline, not a duration; now+60000 keeps the tag valid for one minute.
     */
    public void setExpireTime(long expireTime){
        this.expireTime = expireTime;
    }

    /**
     * 检测是否超时
     *
     * @return true：没有超时，false：已经超时
     */
    public boolean isValid() {
        // A strict comparison, so an expiry equal to the current millisecond already counts as
        // expired.
        return this.expireTime > System.currentTimeMillis();
    }

    /**
     * 将内存中的实例置为超时状态
     */
    public void resetExpireTime() {
        this.expireTime = 0L;
    }
}
