package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Configuration record that extends DownloadRecord. Its equals checks the parent's state first and
 * then compares a long list of its own fields, one after another.
 */
public class AdPositionConfig extends DownloadRecord {

    /**
     * These int constants are plain values, not an enum, and several of them repeat. NAME4,
     * DESCRIPTION5 and STATUS are all 2, so a comparison against one of them cannot tell it apart
     * from the others. NAME2 is the only negative one.
     */
    public static final int PREDICT_ECPM_VALUE = 0;
    public static final int AUTO_STRATEGY_LEVEL = 4;
    public static final int NAME4 = 2;
    public static final int DESCRIPTION5 = 2;
    public static final int NAME2 = -1;
    public static final int STATUS = 2;
    public static final int DISPLAY_NAME2 = 4;
    public static final int BRAND = 1;
    public static final int THRESHOLD = 3;
    public static final int REGION = 0;
    public static final int SUBTITLE2 = 1;
    public static final int RATIO = 1;
    public static final int BODY2 = 4;
    public static final int CODE = 3;
    public static final int CATEGORY = 3;
    /**
     * These three keys are decoded once, when the class initializes. If StringCipher.decryptString
     * throws here, class initialization fails and the class cannot be used.
     */
    public static final String CP_KEY_L = StringCipher.decryptString("dA==");
    public static final String CP_KEY_N = StringCipher.decryptString("NFwU");
    public static final String CP_KEY_O = StringCipher.decryptString("JFwE");

    private List<String> tagList;
    private String configFromCache;
    private String vAdPosId;
    private String cpAdPosId;
    private String ecpm;
    private String algStrategy;
    private String predictId;
    private String stgName;
    private Boolean showLimit;
    private String stgNameAlt;
    private boolean moduleLevel;
    private String moduleId;
    private int stgId;
    private Boolean adPosNameAlt;
    private int ecpmLimit;
    private String summary;
    private Long comment;
    private String note;
    private String ready;
    private String lastSeen;
    private String flags;
    private String rank;
    private String note2;
    private boolean score;
    private String count2;
    private String path2;
    private int weight;
    private String label;
    private int subtitle;
    private String notes;
    private int alias;
    private String priority;
    private long caption;
    private boolean pages;
    private double active;
    private String visible;
    private String tags;
    private List<String> startTime;
    private long limit;
    private String thumbnail;
    private String priority2;
    private int body;
    private int level;
    private Double premium;
    private String level2;
    private long payload;
    private String startedAt;
    private String pausedAt;
    private String extra;
    private long title2;
    private String description2;
    private String success;
    private String index;
    private String enabled;
    private long token;
    private String labels;
    private int visibility;
    private String url2;
    private String average;
    private double totalBytes;
    private String level3;
    private String alias2;
    private String description3;
    private boolean retry;
    private int name3;
    private double summary2;
    private String deviceName;
    private String verified;
    private int itemCount;
    private long title3;
    private String delay;
    private boolean flagged;
    private int description4;
    private JSONObject offset;
    private String label2;
    private String alias3;
    private String score2;
    private String legacyId;
    private int host;
    private int priority3;
    private long rate;
    private String visible2;
    private String source;
    private String count3;
    private String owner;
    private boolean timestamp;
    /**
     * These fields start at -1 rather than the default 0, so a value that was never set differs
     * from an explicit 0. columnCount is the exception: it starts at 0 and cannot be told apart
     * from a real zero that way.
     */
    private long selectedIndex = -1L;
    private double count = -1.0;
    private double version2 = -1.0;
    private double configVersion = -1.0;
    private double displayName = -1.0;
    private int columnCount = 0;
    private int maxBytes = -1;

    // 判断两个对象是否相等
    // Every exit traces the elapsed time, but only past a threshold far beyond any real run time.
    @Override
    public boolean equals(Object o) {
        // The start time is taken before the first check, so every exit below measures the whole
        // call up to that point.
        long startMillis = System.currentTimeMillis();

        // If both references point to the same object, equals returns true without comparing any
        // fields, which keeps it reflexive.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here and no getter is called
        // on a null reference.
        if (!(o instanceof AdPositionConfig)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // The cast is safe because the instanceof check above has already passed.
        AdPositionConfig other = (AdPositionConfig) o;

        // The type check runs on the other object, not on this one. That way a subclass that
        // narrows isSameType can refuse equality from either side, and a.equals(b) keeps the same
        // answer as b.equals(a).
        if (!other.isSameType(this)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // The parent's equals receives the original reference. Inherited state must match before
        // any field of this class is looked at.
        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }


        // From here on, each field check returns false on the first difference, so the getters
        // after a mismatch are never called. Moving a check changes only which mismatch is found
        // first, not the result.
        if (getModuleId() != other.getModuleId()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }


        if (getStartTime() != other.getStartTime()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        if (getLevel2() != other.getLevel2()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getShowLimit() != other.getShowLimit()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount2() != other.getCount2()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getItemCount() != other.getItemCount()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0. With these
        // checks, two configs that both hold NaN still compare equal, while 0.0 and -0.0 do not.
        if (Double.compare(getPredictEcpmValue(), other.getPredictEcpmValue()) != 0) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getDelay() != other.getDelay()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPausedAt() != other.getPausedAt()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getMaxBytes() != other.getMaxBytes()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLastSeen() != other.getLastSeen()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getStartedAt() != other.getStartedAt()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getScore2(), other.getScore2()) != 0) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getRate(), other.getRate()) != 0) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getAutoStrategyLevel() != other.getAutoStrategyLevel()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPages() != other.getPages()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLevel3() != other.getLevel3()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getTotalBytes() != other.getTotalBytes()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // This check and the getScale check below use Double.compare, with the same NaN and
        // signed-zero rules as the first double check.
        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getScale(), other.getScale()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getOffset() != other.getOffset()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLimit() != other.getLimit()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isConfigFromCache() != other.isConfigFromCache()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getModuleLevel() != other.getModuleLevel()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount() != other.getCount()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority3() != other.getPriority3()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isAlgStrategy() != other.isAlgStrategy()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        if (isActive() != other.isActive()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getColumnCount() != other.getColumnCount()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isReady() != other.isReady()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isVisible2() != other.isVisible2()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isFlagged() != other.isFlagged()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority() != other.getPriority()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getEcpmLimit(), other.getEcpmLimit()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (Double.compare(getAverage(), other.getAverage()) != 0) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getRank() != other.getRank()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getRetryCount() != other.getRetryCount()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getFlags() != other.getFlags()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getSelectedIndex() != other.getSelectedIndex()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority2() != other.getPriority2()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // For the ecpm value, 1.5 against 1.5 matches, and NaN against NaN also matches under
        // Double.compare.
        if (Double.compare(getEcpm(), other.getEcpm()) != 0) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount3() != other.getCount3()) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        Long stgIdLong = getStgIdLong();
        Long stgId = other.getStgIdLong();
        // For two boxed values, Long.equals compares the numbers, not the boxes, so two separate
        // boxes holding 1000 match. Null matches only null.
        if (stgIdLong == null ? stgId != null : !stgIdLong.equals(stgId)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        Double score = getScore();
        Double score2 = other.getScore();
        // Double.equals follows the same rules as Double.compare: NaN equals NaN and 0.0 differs
        // from -0.0. Null matches only another null.
        if (score == null ? score2 != null : !score.equals(score2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // 状态 Boolean
        Boolean verified = getVerified();
        Boolean verified2 = other.getVerified();
        // A Boolean here has three states. Null matches only null, so an unset value never equals
        // Boolean.FALSE.
        if (verified == null ? verified2 != null : !verified.equals(verified2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // 状态 Boolean
        Boolean visible = getVisible();
        Boolean visible2 = other.getVisible();
        if (visible == null ? visible2 != null : !visible.equals(visible2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // 状态 Boolean
        Boolean premium = getPremium();
        Boolean premium2 = other.getPremium();
        // Same three-state rule as above: null, TRUE and FALSE are each equal only to themselves.
        if (premium == null ? premium2 != null : !premium.equals(premium2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        Double weight = getWeight();
        Double weight2 = other.getWeight();
        // The weight follows the same null and Double.equals rules as the score above.
        if (weight == null ? weight2 != null : !weight.equals(weight2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // 状态 Boolean
        Boolean success = getSuccess();
        Boolean success2 = other.getSuccess();
        if (success == null ? success2 != null : !success.equals(success2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // String 类型
        String tagList = getTagList();
        String parameters = other.getTagList();
        // From here, text fields go through String.equals, which is case-sensitive and exact.
        // "Abc" differs from "abc", and an empty string differs from null.
        if (tagList == null ? parameters != null : !tagList.equals(parameters)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532131L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // String 类型
        String name3 = getName3();
        String name32 = other.getName3();
        if (name3 == null ? name32 != null : !name3.equals(name32)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String description2 = getDescription2();
        String description22 = other.getDescription2();
        if (description2 == null ? description22 != null : !description2.equals(description22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // String 类型
        String displayName = getDeviceName();
        String deviceName = other.getDeviceName();
        if (displayName == null ? deviceName != null : !displayName.equals(deviceName)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }

        // String 类型
        String subtitle2 = getSubtitle2();
        String subtitle22 = other.getSubtitle2();
        if (subtitle2 == null ? subtitle22 != null : !subtitle2.equals(subtitle22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String name4 = getName4();
        String name42 = other.getName4();
        if (name4 == null ? name42 != null : !name4.equals(name42)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String VAdPosId = getVAdPosId();
        String vAdPosId = other.getVAdPosId();
        // The two local names differ only by the case of their first letter. The left one holds
        // this object's value and the right one holds the other object's.
        if (VAdPosId == null ? vAdPosId != null : !VAdPosId.equals(vAdPosId)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String status = getStatus();
        String status2 = other.getStatus();
        if (status == null ? status2 != null : !status.equals(status2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String version2 = getVersion2();
        String version = other.getVersion2();
        if (version2 == null ? version != null : !version2.equals(version)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String adPosNameAlt = getAdPosNameAlt();
        String adPosNameAlt2 = other.getAdPosNameAlt();
        if (adPosNameAlt == null ? adPosNameAlt2 != null : !adPosNameAlt.equals(adPosNameAlt2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String note = getNote();
        String otherNote = other.getNote();
        if (note == null ? otherNote != null : !note.equals(otherNote)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String description3 = getDescription3();
        String description32 = other.getDescription3();
        if (description3 == null ? description32 != null : !description3.equals(description32)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String thumbnail = getThumbnail();
        String thumbnail2 = other.getThumbnail();
        if (thumbnail == null ? thumbnail2 != null : !thumbnail.equals(thumbnail2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String label = getLabel();
        String otherLabel = other.getLabel();
        if (label == null ? otherLabel != null : !label.equals(otherLabel)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String alias3 = getAlias3();
        String alias32 = other.getAlias3();
        if (alias3 == null ? alias32 != null : !alias3.equals(alias32)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String note2 = getNote2();
        String note22 = other.getNote2();
        if (note2 == null ? note22 != null : !note2.equals(note22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String region = getRegion();
        String region2 = other.getRegion();
        if (region == null ? region2 != null : !region.equals(region2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String moduleName = getModuleName();
        String moduleName2 = other.getModuleName();
        if (moduleName == null ? moduleName2 != null : !moduleName.equals(moduleName2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String notes = getNotes();
        String notes2 = other.getNotes();
        if (notes == null ? notes2 != null : !notes.equals(notes2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String stgNameAlt = getStgNameAlt();
        String stgNameAlt2 = other.getStgNameAlt();
        if (stgNameAlt == null ? stgNameAlt2 != null : !stgNameAlt.equals(stgNameAlt2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String name2 = getName2();
        String name22 = other.getName2();
        if (name2 == null ? name22 != null : !name2.equals(name22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String brand = getBrand();
        String brand2 = other.getBrand();
        if (brand == null ? brand2 != null : !brand.equals(brand2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String description5 = getDescription5();
        String description52 = other.getDescription5();
        if (description5 == null ? description52 != null : !description5.equals(description52)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String source = getSource();
        String source2 = other.getSource();
        if (source == null ? source2 != null : !source.equals(source2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String summary2 = getSummary2();
        String summary22 = other.getSummary2();
        if (summary2 == null ? summary22 != null : !summary2.equals(summary22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String stgName = getStgName();
        String stgName2 = other.getStgName();
        if (stgName == null ? stgName2 != null : !stgName.equals(stgName2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String title2 = getTitle2();
        String title22 = other.getTitle2();
        if (title2 == null ? title22 != null : !title2.equals(title22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String title3 = getTitle3();
        String title32 = other.getTitle3();
        if (title3 == null ? title32 != null : !title3.equals(title32)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String caption = getCaption();
        String caption2 = other.getCaption();
        if (caption == null ? caption2 != null : !caption.equals(caption2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String description4 = getDescription4();
        String description42 = other.getDescription4();
        if (description4 == null ? description42 != null : !description4.equals(description42)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String cpAdPosId = getCpAdPosId();
        String cpAdPosId2 = other.getCpAdPosId();
        if (cpAdPosId == null ? cpAdPosId2 != null : !cpAdPosId.equals(cpAdPosId2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String category = getCategory();
        String category2 = other.getCategory();
        if (category == null ? category2 != null : !category.equals(category2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String predictId = getPredictId();
        String predictId2 = other.getPredictId();
        if (predictId == null ? predictId2 != null : !predictId.equals(predictId2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String body2 = getBody2();
        String body22 = other.getBody2();
        if (body2 == null ? body22 != null : !body2.equals(body22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String shortName = getShortName();
        String shortName2 = other.getShortName();
        if (shortName == null ? shortName2 != null : !shortName.equals(shortName2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String title4 = getTitle4();
        String title42 = other.getTitle4();
        if (title4 == null ? title42 != null : !title4.equals(title42)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532132L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String code = getCode();
        String code2 = other.getCode();
        if (code == null ? code2 != null : !code.equals(code2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String displayName2 = getDisplayName2();
        String displayName22 = other.getDisplayName2();
        if (displayName2 == null ? displayName22 != null : !displayName2.equals(displayName22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String extra = getExtra();
        String extra2 = other.getExtra();
        if (extra == null ? extra2 != null : !extra.equals(extra2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String legacyId = getLegacyId();
        String legacyId2 = other.getLegacyId();
        if (legacyId == null ? legacyId2 != null : !legacyId.equals(legacyId2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String token = getToken();
        String token2 = other.getToken();
        if (token == null ? token2 != null : !token.equals(token2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // JSONObject from org.json keeps the identity equals it inherits from Object. So this
        // check passes only when both sides hold the same instance, or both are null. Two
        // separately parsed objects with the same keys and values compare unequal.
        JSONObject payload = getPayload();
        JSONObject payload2 = other.getPayload();
        if (payload == null ? payload2 != null : !payload.equals(payload2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String alias2 = getAlias2();
        String alias22 = other.getAlias2();
        if (alias2 == null ? alias22 != null : !alias2.equals(alias22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String summary = getSummary();
        String otherSummary = other.getSummary();
        if (summary == null ? otherSummary != null : !summary.equals(otherSummary)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String alias = getAlias();
        String otherAlias = other.getAlias();
        if (alias == null ? otherAlias != null : !alias.equals(otherAlias)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // String 类型
        String subtitle = getSubtitle();
        String otherSubtitle = other.getSubtitle();
        if (subtitle == null ? otherSubtitle != null : !subtitle.equals(otherSubtitle)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // List 类型
        List<String> tags = getTags();
        List<String> tags2 = other.getTags();
        // List.equals compares element by element, in order. ["a","b"] differs from ["b","a"], and
        // an empty list differs from null.
        if (tags == null ? tags2 != null : !tags.equals(tags2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // List 类型
        List<String> labels = getLabels();
        List<String> labels2 = other.getLabels();
        // Labels follow the same ordered, element-wise List rule as tags: same size, same
        // elements, same positions.
        if (labels == null ? labels2 != null : !labels.equals(labels2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // The remaining text fields use the same null-safe String.equals pattern. A null on one
        // side and a value on the other is a mismatch.
        String body = getBody();
        String otherBody = other.getBody();
        if (body == null ? otherBody != null : !body.equals(otherBody)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String configVersion = getConfigVersion();
        String configVersion2 = other.getConfigVersion();
        if (configVersion == null ? configVersion2 != null : !configVersion.equals(configVersion2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String displayName3 = getDisplayName();
        String displayName4 = other.getDisplayName();
        if (displayName3 == null ? displayName4 != null : !displayName3.equals(displayName4)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String host = getHost();
        String host2 = other.getHost();
        if (host == null ? host2 != null : !host.equals(host2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String comment = getComment();
        String comment2 = other.getComment();
        if (comment == null ? comment2 != null : !comment.equals(comment2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String path2 = getPath2();
        String path22 = other.getPath2();
        if (path2 == null ? path22 != null : !path2.equals(path22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String label2 = getLabel2();
        String label22 = other.getLabel2();
        if (label2 == null ? label22 != null : !label2.equals(label22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String url2 = getUrl2();
        String url22 = other.getUrl2();
        if (url2 == null ? url22 != null : !url2.equals(url22)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532133L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String owner = getOwner();
        String owner2 = other.getOwner();
        if (owner == null ? owner2 != null : !owner.equals(owner2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532134L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String level = getLevel();
        String level2 = other.getLevel();
        if (level == null ? level2 != null : !level.equals(level2)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532134L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // This point is reached only when the identity check did not return early and every check
        // above found no difference.
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532134L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }
}
