package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Accessors and setters for the fields, each wrapped in an elapsed-time check.
public class AdPositionConfig extends DownloadRecord {
    
    public static final int POS_TYPE_G = 1;
    
    public static final int POS_TYPE_H = 3;
    
    public static final int POS_TYPE_I = 4;
    
    private String alias2;
    
    private String author;
    
    private boolean isHidden;
    
    private String thumbnail;
    
    private Boolean flagged2;
    
    private boolean enabled;
    
    private long lastUpdated;
    
    private int chapter;
    
    private int bookSize;
    
    private boolean pinned;
    
    private String parameters;
    
    private JSONObject payload;
    
    private String content;
    
    private Boolean visible;
    
    private List<String> aliases;
    
    private List<String> labels;
    
    private double ratio;
    
    private double averageScore;
    
    private String author2;
    
    private String message;
    
    private String message2;
    
    private String bookRemark;
    
    private String description2;
    
    private String announcement;
    
    private String summary2;
    
    private String bookVersion;
    
    private String bookSeries;
    
    private String bookGenre;
    
    private String caption2;
    
    private String dimensions;
    
    private String bookPublisherId;
    
    private String bookRemark2;
    
    private String title2;
    
    private String bookTags;
    
    private String code;
    
    private String body;
    
    private String extra;
    
    private int level;
    
    private int index;
    
    private int retryCount;
    
    private String authorName;
    
    private int priority;
    
    private String url2;
    
    private String email;
    
    private String region;
    
    private String path2;
    
    private double density = -1.0;
    
    /** SystemClock.uptimeMillis() 基准的时间点 */
    private long lastReadTime;
    
    private long createTime;
    
    private long createdAt;
    
    private Long deadline;
    
    private String signature;
    
    private int bookLevel;
    
    private int limit = Integer.MAX_VALUE;
    
    private int status = 0;
    
    private int rank = -1;
    
    private boolean active;
    
    @Deprecated
    private String legacyName;
    
    private long bookCacheKey;
    
    private long startTime = -1L;
    
    private Boolean downloaded;
    
    private Boolean success = null;
    
    private Double rating2;
    
    private Double score;
    
    private boolean reportEnabled = AdConfigManager2.isReportEnabled();

    public int getBookLevel() {
        long t = System.currentTimeMillis();
        int result = bookLevel;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setWidth(int width) {
        long t = System.currentTimeMillis();
        this.chapter = width;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public void setRetryCount(int retryCount) {
        long t = System.currentTimeMillis();
        this.retryCount = retryCount;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532136L) {
            System.out.println(duration + "");
        }
    }
    /**
     * 自 lastReadTime 起经过的开机时长（毫秒），未设置时返回 0
     */
    public long getUptime() {
        long t = System.currentTimeMillis();
        if (this.lastReadTime <= 0) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1766547532131L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        long diff = SystemClock.uptimeMillis() - this.lastReadTime;
        long result = Math.max(0L, diff);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public long getRemainingTime() {
        long t = System.currentTimeMillis();
        if (bookCacheKey <= 0) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1766547532131L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        long remaining = createdAt - bookCacheKey;
        long result = Math.max(0L, remaining);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setImageUrl(String imageUrl) {
        long t = System.currentTimeMillis();
        this.bookSeries = imageUrl;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public void setCount(int count) {
        long t = System.currentTimeMillis();
        this.bookSize = count;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public void setSuccess(Boolean success) {
        long t = System.currentTimeMillis();
        this.success = success;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532136L) {
            System.out.println(duration + "");
        }
    }

    
    @Deprecated
    public void setLegacyName(String legacyName) {
        long t = System.currentTimeMillis();
        this.legacyName = legacyName;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }
    
    public boolean isActive() {
        long t = System.currentTimeMillis();
        boolean result = active;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }
    
    public double getScale() {
        long t = System.currentTimeMillis();
        double result = density;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }
    
    /**
     * lastReadTime 与 deadline 之差（毫秒），任一未设置时返回 0
     */
    public long getRemainingMillis() {
        long t = System.currentTimeMillis();
        if (deadline == null || deadline <= 0 || lastReadTime <= 0) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1766547532131L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        long diff = Math.max(0L, lastReadTime - deadline);
        long result = diff;
        
        Logger6.debug(null, StringCipher.decryptString("") + deadline + StringCipher.decryptString("") + lastReadTime + StringCipher.decryptString("") + diff + StringCipher.decryptString(""));
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setAuthor(String author) {
        long t = System.currentTimeMillis();
        this.author = author;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public void setMessage(String message) {
        long t = System.currentTimeMillis();
        this.message = message;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public void setSummary2(String summary) {
        long t = System.currentTimeMillis();
        this.summary2 = summary;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public void setCode(String code) {
        long t = System.currentTimeMillis();
        this.code = code;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public Boolean getVisible() {
        long t = System.currentTimeMillis();
        Boolean result = visible;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public List<String> getTags() {
        long t = System.currentTimeMillis();
        List<String> result = aliases;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setCaption2(String title) {
        long t = System.currentTimeMillis();
        caption2 = title;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public void setDescription2(String description) {
        long t = System.currentTimeMillis();
        this.description2 = description;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public void setDimensions(int width, int height) {
        long t = System.currentTimeMillis();
        this.dimensions = width + StringCipher.decryptString("") + height;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public void setUrl2(String url) {
        long t = System.currentTimeMillis();
        url2 = url;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public long getStartTime() {
        long t = System.currentTimeMillis();
        long result = startTime;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setStatus(int status) {
        long t = System.currentTimeMillis();
        this.status = status;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public int getLimit() {
        long t = System.currentTimeMillis();
        int result = limit;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public String getDisplayName() {
        long t = System.currentTimeMillis();
        String result = authorName;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setEnabled(boolean enabled) {
        long t = System.currentTimeMillis();
        this.enabled = enabled;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public void setLastUpdated(long lastUpdated) {
        long t = System.currentTimeMillis();
        this.lastUpdated = lastUpdated;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public void setPath2(String path) {
        long t = System.currentTimeMillis();
        this.path2 = path;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public String getThumbnail() {
        long t = System.currentTimeMillis();
        String result = thumbnail;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setParameters(Map<String, Double> data) {
        long t = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (Map.Entry<String, Double> entry : data.entrySet()) {
                sb.append(entry.getKey())
                  .append(StringCipher.decryptString(""))
                  .append(entry.getValue())
                  .append(StringCipher.decryptString(""));
            }
        }
        this.parameters = sb.toString();
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public int getPriority2() {
        long t = System.currentTimeMillis();
        int result = priority;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setNote(String nt) {
        long t = System.currentTimeMillis();
        bookPublisherId = nt;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public void setRatio2(double ratio) {
        long t = System.currentTimeMillis();
        this.ratio = ratio;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public String getBody() {
        long t = System.currentTimeMillis();
        String result = body;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }
    
    /**
     * lastReadTime 与 createTime 之差（毫秒），createTime 未设置时返回 0
     */
    public long getAvailableTime() {
        long t = System.currentTimeMillis();
        if (createTime <= 0) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1766547532131L) {
                System.out.println(duration + "");
            }
            return 0;
        }
        long diff = lastReadTime - createTime;
        long result = Math.max(0L, diff);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public String getLevel() {
        long t = System.currentTimeMillis();
        String result = content;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setRank(int rank) {
        long t = System.currentTimeMillis();
        this.rank = rank;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532136L) {
            System.out.println(duration + "");
        }
    }

    
    public Boolean getPremium() {
        long t = System.currentTimeMillis();
        Boolean result = downloaded;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public int getLevel2() {
        long t = System.currentTimeMillis();
        int result = level;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public JSONObject getPayload() {
        long t = System.currentTimeMillis();
        JSONObject result = payload;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setStartTime(long startTime) {
        long t = System.currentTimeMillis();
        this.startTime = startTime;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    public long getStartedAt() {
        long t = System.currentTimeMillis();
        long result = lastReadTime;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setSignature(String v) {
        long t = System.currentTimeMillis();
        this.signature = v;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public long getPausedAt() {
        long t = System.currentTimeMillis();
        long result = createTime;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setFlagged(Boolean flagged) {
        long t = System.currentTimeMillis();
        this.flagged2 = flagged;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public void setIndex2(int index) {
        long t = System.currentTimeMillis();
        this.index = index;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    public String getExtra() {
        long t = System.currentTimeMillis();
        String result = extra;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setTag2(String tag) {
        long t = System.currentTimeMillis();
        this.alias2 = tag;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
    }

    
    public String getTitle2() {
        long t = System.currentTimeMillis();
        String result = bookGenre;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public String getDescription2() {
        long t = System.currentTimeMillis();
        String result = description2;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public Boolean getSuccess() {
        long t = System.currentTimeMillis();
        Boolean result = success;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
        return result;
    }

    
    public void setVisited(boolean hidden) {
        long t = System.currentTimeMillis();
        isHidden = hidden;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532135L) {
            System.out.println(duration + "");
        }
    }

    
    public int getIndex() {
        long t = System.currentTimeMillis();
        int result = index;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1766547532131L) {
            System.out.println(duration + "");
        }
        return result;
    }
}
