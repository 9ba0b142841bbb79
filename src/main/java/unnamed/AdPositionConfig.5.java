package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Data holder built on DownloadRecord. Each accessor below reads or writes one field inside a
 * timing check. Several accessor names do not match the field they touch, so read the body before
 * relying on a name.
 */
public class AdPositionConfig extends DownloadRecord {
    public static final int CODE_OK = 0;
    /**
     * FORMAT_TEXT and FORMAT_PDF are both 4, so a stored value cannot tell them apart and they
     * cannot both be case labels in one switch.
     */
    public static final int FORMAT_TEXT = 4;
    public static final int MODE_PRIMARY = 2;
    /**
     * MODE_SECONDARY equals MODE_PRIMARY (both 2), with the same consequence for comparisons and
     * switch labels.
     */
    public static final int MODE_SECONDARY = 2;
    public static final int NO_VALUE = -1;
    public static final int LEVEL_HIGH = 2;
    public static final int BATCH_LIMIT = 4;
    public static final int CODE_ERROR = 1;
    public static final int MODE_BATCH = 3;
    public static final int POS_TYPE_A = 0;
    public static final int MODE_SINGLE = 1;
    public static final int LEVEL_LOW = 1;
    public static final int FORMAT_PDF = 4;
    public static final int POS_TYPE_U = 3;
    public static final int LEVEL_HIGH2 = 3;
    /**
     * Decrypted once, during class initialization. If decryptString throws here, the class fails
     * to initialize and every use of it fails.
     */
    public static final String CP_KEY_N = StringCipher.decryptString("NFwU");
    public static final String CP_KEY_O = StringCipher.decryptString("JFwE");

    private List<String> tagList;
    private String alias3;
    private String description2;
    private String authorName;
    private String bookRemark;
    private String bookIsbn;
    private String bookId;
    private String bookGenre;
    private Boolean finished;
    private String bookSubcategory;
    private boolean enabled2;
    private String bookCategory;
    private int colorIndex;
    private Boolean premium;
    private int bookUpdated;
    private String bookFilePath;
    private Long deadline;
    private String deviceName;
    private String bookSeriesId;
    private String bookCover;
    private String bookPublisherId;
    private String bookOwner;
    private String bookDescription;
    private boolean enabled;
    private String bookFormat;
    private String bookSeries;
    private int rating;
    private String alias;
    private int chapter;
    private String label;
    private int bookSize;
    private String bookTags;
    private long createTime;
    private boolean isHidden;
    private double averageScore;
    private String bookSubtitle;
    private String bookContributors;
    private long createdTime;
    private String bookDisplayName;
    private String bookStatus;
    private int index;
    private int bookLevel;
    private Double distance;
    private String brand;
    private long lastReadTime;
    private String bookNote;
    private String bookVersion;
    private String bookCopyright;
    private long duration;
    private String bookTitleAlt;
    private String bookEdition;
    private String configVersion;
    private String bookImagePath;
    private long length;
    private String bookFileName;
    private int ageLimit;
    private String bookPublisher;
    private String region;
    private double ratio2;
    private String description5;
    private String bookSummary;
    private String description3;
    private boolean active;
    private int bookWidth;
    private double bookWeight;
    private String alias4;
    private String description4;
    private int bookIndex;
    private long bookLength;
    private String alternateName;
    private boolean flagged;
    private int level;
    private JSONObject payload;
    private String bookShelf;
    private String thumbnail;
    private String bookLabel;
    private String bookSource;
    private int itemCount;
    private int count;
    private long bookCacheKey;
    private String bookLanguage;
    private String alias2;
    private String body2;
    private String parameters;
    private boolean dirty;
    /**
     * Starts at -1 rather than 0, the same number as NO_VALUE.
     */
    private long startTime = -1L;
    /**
     * These doubles start at -1.0 rather than 0.0, so a zero reading is distinguishable from one
     * never set.
     */
    private double rate = -1.0;
    private double fontSize = -1.0;
    private double density = -1.0;
    private double brightness = -1.0;
    private int currentPage = 0;
    /**
     * Starts at Integer.MAX_VALUE (2147483647), the largest int, so nothing is capped until a real
     * limit is stored.
     */
    private int limit = 2147483647;
    private int offset = -1;
    /**
     * Read once per instance when it is constructed; later changes to the report setting do not
     * reach existing objects.
     */
    private boolean isDebugEnabled = AdConfigManager2.isReportEnabled();

    /**
     * Mixes the parent hash with every getter value below. Changing any of those values through a
     * setter changes the hash, so an instance must not be mutated while it is a key in a HashMap
     * or an element of a HashSet. Objects that are equal must still hash equally, so the fields
     * mixed here have to agree with what equality compares.
     */
    @Override
    public int hashCode() {
        // Each step is result * 59 + part; int overflow wraps silently, which is expected here.
        // Reordering the steps changes the resulting number.
        final int i0 = 59;
        long $handler_begin_time = System.currentTimeMillis();
        // The parent's hash goes first, so DownloadRecord state also affects the result.
        int result = super.hashCode() * i0 + getModuleId();
        long $startTime = getStartTime();
        // Folds 64 bits into 32, like Long.hashCode. For -1L: -1 ^ 0x00000000FFFFFFFF =
        // 0xFFFFFFFF00000000, whose low int is 0, so -1 contributes 0.
        result = result * i0 + (int)($startTime ^ ($startTime >>> 32));
        result = result * i0 + getLevel2();
        result = result * i0 + getShowLimit();
        result = result * i0 + getCount2();
        result = result * i0 + getIndex();
        result = result * i0 + getItemCount();

        // doubleToLongBits hashes the bit pattern, so 0.0 and -0.0 give different parts, while
        // every NaN maps to one canonical pattern and hashes alike.
        long $predictEcpm = Double.doubleToLongBits(getPredictEcpm());
        result = result * i0 + (int)($predictEcpm ^ ($predictEcpm >>> 32));

        long $ratio = Double.doubleToLongBits(getRatio());
        result = result * i0 + (int)($ratio ^ ($ratio >>> 32));

        long $delay = getDelay();
        result = result * i0 + (int)($delay ^ ($delay >>> 32));

        long $pausedAt = getPausedAt();
        result = result * i0 + (int)($pausedAt ^ ($pausedAt >>> 32));

        long $timestamp = getTimestamp();
        result = result * i0 + (int)($timestamp ^ ($timestamp >>> 32));

        long $maxBytes = getMaxBytes();
        result = result * i0 + (int)($maxBytes ^ ($maxBytes >>> 32));

        long $lastSeen = getLastSeen();
        result = result * i0 + (int)($lastSeen ^ ($lastSeen >>> 32));

        long $startedAt = getStartedAt();
        result = result * i0 + (int)($startedAt ^ ($startedAt >>> 32));

        long $score2 = Double.doubleToLongBits(getScore2());
        result = result * i0 + (int)($score2 ^ ($score2 >>> 32));

        long $rate = Double.doubleToLongBits(getRate());
        result = result * i0 + (int)($rate ^ ($rate >>> 32));

        result = result * i0 + getAutoStrategyLevel();
        result = result * i0 + getPages();
        result = result * i0 + getLevel3();

        long $totalBytes = getTotalBytes();
        result = result * i0 + (int)($totalBytes ^ ($totalBytes >>> 32));

        long $threshold = Double.doubleToLongBits(getThreshold());
        result = result * i0 + (int)($threshold ^ ($threshold >>> 32));

        long $scale = Double.doubleToLongBits(getScale());
        result = result * i0 + (int)($scale ^ ($scale >>> 32));

        result = result * i0 + getOffset();
        result = result * i0 + getLimit();
        // Booleans contribute 79 for true and 97 for false, never 0 or 1, so a flipped flag still
        // moves the hash.
        result = result * i0 + (isEnabled() ? 79 : 97);
        result = result * i0 + (isVisible() ? 79 : 97);
        result = result * i0 + (isConfigFromCache() ? 79 : 97);
        result = result * i0 + getModuleLevel();
        result = result * i0 + getCount();
        result = result * i0 + getPriority3();
        result = result * i0 + (isAlgStrategy() ? 79 : 97);
        result = result * i0 + (isActive() ? 79 : 97);
        result = result * i0 + getStepCount();
        result = result * i0 + (isReady() ? 79 : 97);
        result = result * i0 + (this.isVisible2() ? 79 : 97);
        result = result * i0 + (this.isFlagged() ? 79 : 97);
        result = result * i0 + getPriority();

        long $ecpmLimit = Double.doubleToLongBits(getEcpmLimit());
        result = result * i0 + (int)($ecpmLimit ^ ($ecpmLimit >>> 32));

        long $average = Double.doubleToLongBits(getAverage());
        result = result * i0 + (int)($average ^ ($average >>> 32));

        result = result * i0 + getColumnCount();
        result = result * i0 + getRank();
        result = result * i0 + getRetryCount();
        result = result * i0 + getFlags();
        result = result * i0 + getSelectedIndex();

        long $ecpm = Double.doubleToLongBits(getEcpm());
        result = result * i0 + (int)($ecpm ^ ($ecpm >>> 32));

        result = result * i0 + getCount3();

        // A null object contributes 43, so a null and a present value almost never give the same
        // part.
        Object $stgIdLong = getStgIdLong();
        result = result * i0 + ($stgIdLong == null ? 43 : $stgIdLong.hashCode());
        Object $score = getScore();
        result = result * i0 + ($score == null ? 43 : $score.hashCode());
        Object $verified = getVerified();
        result = result * i0 + ($verified == null ? 43 : $verified.hashCode());
        Object $visible = getVisible();
        result = result * i0 + ($visible == null ? 43 : $visible.hashCode());
        Object $premium = getPremium();
        result = result * i0 + ($premium == null ? 43 : $premium.hashCode());
        Object $weight = getWeight();
        result = result * i0 + ($weight == null ? 43 : $weight.hashCode());
        Object $success = getSuccess();
        result = result * i0 + ($success == null ? 43 : $success.hashCode());
        // A List hash is computed from its elements in order, so adding, removing or reordering
        // tags changes this object's hash too.
        Object $tagList = getTagList();
        result = result * i0 + ($tagList == null ? 43 : $tagList.hashCode());

        Object $name3 = getName3();
        result = result * i0 + ($name3 == null ? 43 : $name3.hashCode());
        Object $description2Res = getDescription2();
        result = result * i0 + ($description2Res == null ? 43 : $description2Res.hashCode());
        Object $phoneA = getPhoneA();
        result = result * i0 + ($phoneA == null ? 43 : $phoneA.hashCode());
        Object $deviceName = getDeviceName();
        result = result * i0 + ($deviceName == null ? 43 : $deviceName.hashCode());
        Object $nameIni = getNameIni();
        result = result * i0 + ($nameIni == null ? 43 : $nameIni.hashCode());
        Object $cpAdPosId2 = getCpAdPosId2();
        result = result * i0 + ($cpAdPosId2 == null ? 43 : $cpAdPosId2.hashCode());
        Object $stateIni = getStateIni();
        result = result * i0 + ($stateIni == null ? 43 : $stateIni.hashCode());
        Object $extraText = getExtraText();
        result = result * i0 + ($extraText == null ? 43 : $extraText.hashCode());
        Object $handler$token = getToken();
        result = result * i0 + ($handler$token == null ? 43 : $handler$token.hashCode());
        Object $note$handler = getNote();
        result = result * i0 + ($note$handler == null ? 43 : $note$handler.hashCode());
        Object $descIni = getDescIni();
        result = result * i0 + ($descIni == null ? 43 : $descIni.hashCode());
        Object $iniHigh = getIniHigh();
        result = result * i0 + ($iniHigh == null ? 43 : $iniHigh.hashCode());
        Object $$iniB = getLabel();
        result = result * i0 + ($$iniB == null ? 43 : $$iniB.hashCode());
        Object $textB = getTextB();
        result = result * i0 + ($textB == null ? 43 : $textB.hashCode());
        Object $note2$data = getNote2Data();
        result = result * i0 + ($note2$data == null ? 43 : $note2$data.hashCode());
        Object $brandA = getBrandA();
        result = result * i0 + ($brandA == null ? 43 : $brandA.hashCode());
        Object $threadCount = getThreadCount();
        result = result * i0 + ($threadCount == null ? 43 : $threadCount.hashCode());
        Object $countText = getNotes();
        result = result * i0 + ($countText == null ? 43 : $countText.hashCode());
        Object $countA = getCountA();
        result = result * i0 + ($countA == null ? 43 : $countA.hashCode());
        Object $name2 = getName2();
        result = result * i0 + ($name2 == null ? 43 : $name2.hashCode());
        Object $brand = getBrand();
        result = result * i0 + ($brand == null ? 43 : $brand.hashCode());
        Object $description5Res = getDescription5();
        result = result * i0 + ($description5Res == null ? 43 : $description5Res.hashCode());
        Object $source = getSource();
        result = result * i0 + ($source == null ? 43 : $source.hashCode());
        Object $summary2 = getSummary2();
        result = result * i0 + ($summary2 == null ? 43 : $summary2.hashCode());
        Object $stgName = getStgName();
        result = result * i0 + ($stgName == null ? 43 : $stgName.hashCode());
        Object $handler$key$title = getKeyTitle();
        result = result * i0 + ($handler$key$title == null ? 43 : $handler$key$title.hashCode());
        Object $title3 = getTitle3();
        result = result * i0 + ($title3 == null ? 43 : $title3.hashCode());
        Object $nameA = getCaption();
        result = result * i0 + ($nameA == null ? 43 : $nameA.hashCode());
        Object $messageProcessed = getMessageProcessed();
        result = result * i0 + ($messageProcessed == null ? 43 : $messageProcessed.hashCode());
        Object $cpAdPosId = getCpAdPosId();
        result = result * i0 + ($cpAdPosId == null ? 43 : $cpAdPosId.hashCode());
        Object $category$data = getCategoryData();
        result = result * i0 + ($category$data == null ? 43 : $category$data.hashCode());
        Object $stateIniLower = getStateIniLower();
        result = result * i0 + ($stateIniLower == null ? 43 : $stateIniLower.hashCode());
        Object $note2 = getNote2();
        result = result * i0 + ($note2 == null ? 43 : $note2.hashCode());
        Object $description3 = getDescription3();
        result = result * i0 + ($description3 == null ? 43 : $description3.hashCode());
        Object $iniKey = getIniKey();
        result = result * i0 + ($iniKey == null ? 43 : $iniKey.hashCode());
        Object $intA = getIntA();
        result = result * i0 + ($intA == null ? 43 : $intA.hashCode());
        Object $authorDescription = getAuthorDescription();
        result = result * i0 + ($authorDescription == null ? 43 : $authorDescription.hashCode());
        Object $publisherA = getPublisherA();
        result = result * i0 + ($publisherA == null ? 43 : $publisherA.hashCode());
        Object $legacyIni = getLegacyIni();
        result = result * i0 + ($legacyIni == null ? 43 : $legacyIni.hashCode());
        Object $colA = getColA();
        result = result * i0 + ($colA == null ? 43 : $colA.hashCode());
        Object $subtitle$data = getSubtitleData();
        result = result * i0 + ($subtitle$data == null ? 43 : $subtitle$data.hashCode());
        Object $intB = getIntB();
        result = result * i0 + ($intB == null ? 43 : $intB.hashCode());
        Object $lab = getLab();
        result = result * i0 + ($lab == null ? 43 : $lab.hashCode());
        Object $handler$key = getAlias();
        result = result * i0 + ($handler$key == null ? 43 : $handler$key.hashCode());
        Object $colorAlt = getSubtitle();
        result = result * i0 + ($colorAlt == null ? 43 : $colorAlt.hashCode());
        Object $tag4 = getTag4();
        result = result * i0 + ($tag4 == null ? 43 : $tag4.hashCode());
        Object $labelA = getLabelA();
        result = result * i0 + ($labelA == null ? 43 : $labelA.hashCode());
        Object $indexB = getIndexB();
        result = result * i0 + ($indexB == null ? 43 : $indexB.hashCode());
        Object $configStatus = getConfigStatus();
        result = result * i0 + ($configStatus == null ? 43 : $configStatus.hashCode());
        Object $colorIni = getColorIni();
        result = result * i0 + ($colorIni == null ? 43 : $colorIni.hashCode());
        Object $iniA = getIniA();
        result = result * i0 + ($iniA == null ? 43 : $iniA.hashCode());
        Object $text2 = getText2();
        result = result * i0 + ($text2 == null ? 43 : $text2.hashCode());
        Object $stateIniLow = getStateIniLow();
        result = result * i0 + ($stateIniLow == null ? 43 : $stateIniLow.hashCode());
        Object $indexA2 = getIndexA2();
        result = result * i0 + ($indexA2 == null ? 43 : $indexA2.hashCode());
        Object $hostName = getHostName();
        result = result * i0 + ($hostName == null ? 43 : $hostName.hashCode());
        Object $owner = getOwner();
        result = result * i0 + ($owner == null ? 43 : $owner.hashCode());
        Object $level = getLevel();
        result = result * i0 + ($level == null ? 43 : $level.hashCode());

        // The elapsed time covers every getter call above, and each of those getters runs its own
        // timing check as well.
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        // Prints only when elapsed exceeds this fixed threshold. The measurement never changes the
        // returned hash.
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Stores begin and end as decimal text joined by a decrypted separator. For example, 0 and 99
     * give "0", the separator, then "99". Neither order nor range is checked, so begin may exceed
     * end or be negative.
     */
    public void setRangeText(int begin, int end) {
        long $handler_begin_time = System.currentTimeMillis();
        this.url2 = begin + StringCipher.decryptString("ag==") + end;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns bookShelf, not the label field. hashCode reads it through this getter.
     */
    public String getLabel() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookShelf;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Writes averageScore.
     */
    public void setScore(double value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.averageScore = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532136L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes bookImagePath; no getter here reads it back.
     */
    public void setTitle2(String value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.bookImagePath = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns bookTitleAlt, and hashCode uses it through this getter.
     */
    public String getSubtitle() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookTitleAlt;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Writes bookFilePath, not a summary field.
     */
    public void setSummary(String value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.bookFilePath = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes the Boolean finished field, and null is accepted as is. The enabled2 field is left
     * untouched.
     */
    public void setEnabled2(Boolean value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.finished = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns bookCategory. hashCode depends on it through this getter.
     */
    public String getNotes() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookCategory;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Returns bookNote, not the alias field.
     */
    public String getAlias() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookNote;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Writes ageLimit, the field getPriority reads. getPriority feeds hashCode, so call this only
     * while the object is not a hash key.
     */
    public void setPriority(int value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.ageLimit = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Pairs with getCaption on bookSubtitle. getCaption feeds hashCode, so the same key rule
     * applies.
     */
    public void setCaption(String value) {
        long $handler_begin_time = System.currentTimeMillis();
        this.bookSubtitle = value;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads ageLimit, the field setPriority writes.
     */
    public int getPriority() {
        long $handler_begin_time = System.currentTimeMillis();
        int $r = ageLimit;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532135L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

    /**
     * Returns bookSubtitle as set by setCaption.
     */
    public String getCaption() {
        long $handler_begin_time = System.currentTimeMillis();
        String $r = bookSubtitle;
        long $handler_end_time = System.currentTimeMillis();
        long elapsed = $handler_end_time - $handler_begin_time;
        if (elapsed > 1766547532131L) {
            System.out.println(elapsed + "ms)");
        }
        return $r;
    }

}
