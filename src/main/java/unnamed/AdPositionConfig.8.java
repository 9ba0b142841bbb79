package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Several accessors read or write a field with a different name, for example getHost returns
 * downloadUrl and getOwner returns dimensions. Check which field a method touches before relying
 * on its name.
 */
public class AdPositionConfig extends DownloadRecord {

    public static final int POS_TYPE_U = 3;
    public static final int POS_TYPE_A = 0;
    public static final int CODE_ERROR = 1;
    private String bookCopyright;

    private int bookLevel;
    private String bookLanguage;

    private long createdTime;

    private String downloadUrl;

    private int index;

    /**
     * Read only through the deprecated getLegacyId.
     */
    @Deprecated
    private String legacyName;
    private String region;
    private String parameters;

    private double bookWeight;
    private String alias4;
    private int bookWidth;

    private String bookOwner;
    private long bookLength;
    private String bookSourceUrl;
    private int bookIndex;
    private boolean isHidden;
    private int rating;
    private Boolean flagged2;
    private String bookSubcategory;
    private String alias;
    private boolean dirty;
    private String bookFilePath;
    private int bucket;
    private String content;
    private String bookFileName;
    private String alternateName;
    private int code;
    private String code2;
    private String dimensions;
    private double ratio2;
    private String description2;
    private String bookShelf;
    private JSONObject payload;
    private List<String> aliases;
    /**
     * rate, density and fontSize start at -1, so a value that was never assigned can be told apart
     * from a real 0.
     */
    private double rate = -1;
    private double density = -1;
    private double fontSize = -1;
    private int currentPage = 0;
    /**
     * No cap applies until setLimit is called. Zero or negative values are stored without checks.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * Read once when the instance is built. A later change in AdSwitch does not reach objects that
     * already exist.
     */
    private boolean debugEnabled = AdSwitch.isReportEnabled();

    public boolean isEnabled2() {

        long startTime = System.currentTimeMillis();
        final boolean tempVar = this.debugEnabled;
        // Elapsed time uses the wall clock, so a clock step backwards gives a negative span. A
        // negative span never passes the check below. The printed line is the span followed by
        // "ms)".
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public String getDescription4() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.description2;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public void setLimit(int value) {

        long startTime = System.currentTimeMillis();
        this.limit = value;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    public int getOffset() {

        long startTime = System.currentTimeMillis();
        // Returns currentPage, which starts at 0.
        final int tempVar = this.currentPage;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public String getLabel2() {

        long startTime = System.currentTimeMillis();
        // Returns bookLanguage.
        final String tempVar = this.bookLanguage;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public String getAlias3() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.alias4;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public void setRatio3(double ratio) {

        long startTime = System.currentTimeMillis();
        // Writes ratio2 only. getEffectiveValue reads getRatio(), not this field.
        this.ratio2 = ratio;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
    }

    public double getScore2() {

        long startTime = System.currentTimeMillis();
        // Returns fontSize, which is -1 until assigned.
        final double tempVar = this.fontSize;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    @Deprecated
    public String getLegacyId() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.legacyName;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public String getHost() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.downloadUrl;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public int getPriority3() {

        long startTime = System.currentTimeMillis();
        // Returns bookWidth.
        final int tempVar = this.bookWidth;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public double getRate() {

        long startTime = System.currentTimeMillis();
        final double tempVar = this.rate;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public void setRetryCount3(int retryCount) {

        long startTime = System.currentTimeMillis();
        // Stores into rating.
        this.rating = retryCount;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
    }

    public boolean isVisible2() {

        long startTime = System.currentTimeMillis();
        // Returns the stored isHidden value unchanged.
        final boolean tempVar = this.isHidden;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    /**
     * Returns the predicted eCPM value, or the ratio when that value is zero.
     */
    public double getEffectiveValue() {

        long startTime = System.currentTimeMillis();
        double predicted = getPredictEcpmValue();
        // Only an exact 0.0 (or -0.0) falls back to getRatio(). Negative values and NaN are
        // returned as they are. For example, a predicted value of 0.0 with a ratio of 1.5 gives
        // 1.5, while a predicted value of 2.3 gives 2.3.
        if (predicted == 0.0) {
            double tempVar;
            tempVar = getRatio();
            long __endTime = System.currentTimeMillis() - startTime;
            if (__endTime > 1766547532131L) {
                System.out.println(__endTime + "ms)");
            }
            return tempVar;
        }
        double tempVar2;
        tempVar2 = predicted;
        long __endTime2 = System.currentTimeMillis() - startTime;
        if (__endTime2 > 1766547532131L) {
            System.out.println(__endTime2 + "ms)");
        }
        return tempVar2;
    }

    public String getSource() {

        long startTime = System.currentTimeMillis();
        // Returns bookFilePath.
        final String tempVar = this.bookFilePath;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public void setEndpoint(String uRI) {

        long startTime = System.currentTimeMillis();
        // The value goes into alias, not alias4, which getAlias3 reads.
        this.alias = uRI;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    public void setWeight2(double weight) {

        long startTime = System.currentTimeMillis();
        // Writes bookWeight.
        this.bookWeight = weight;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    public String getCategory() {

        long startTime = System.currentTimeMillis();
        // Returns region.
        final String tempVar = this.region;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public int getCount3() {

        long startTime = System.currentTimeMillis();
        // Returns code, the same field whose error value is CODE_ERROR.
        final int tempVar = this.code;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public void setNote2(String copyright) {

        long startTime = System.currentTimeMillis();
        // Writes bookCopyright.
        this.bookCopyright = copyright;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532131L) {
            System.out.println(__endTime + "ms)");
        }
    }

    public void setTags(List<String> aliases) {

        long startTime = System.currentTimeMillis();
        // Stores the caller's list reference as is, and null is accepted. Later changes the caller
        // makes to that list show through this object.
        this.aliases = aliases;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    public void setThreshold(double rate) {

        long startTime = System.currentTimeMillis();
        // Writes density, not rate. getRate keeps returning its own field, which starts at -1.
        this.density = rate;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
    }

    public String getOwner() {

        long startTime = System.currentTimeMillis();
        final String tempVar = this.dimensions;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public long getTimestamp() {

        long startTime = System.currentTimeMillis();
        final long tempVar = this.createdTime;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532135L) {
            System.out.println(__endTime + "ms)");
        }
        return tempVar;
    }

    public void setSubtitle2(String bookOwner) {

        long startTime = System.currentTimeMillis();
        // Stores the argument in content. The bookOwner field is left unchanged.
        this.content = bookOwner;
        long __endTime = System.currentTimeMillis() - startTime;
        if (__endTime > 1766547532136L) {
            System.out.println(__endTime + "ms)");
        }
    }

}
