/*
 * Holds one ad's settings as a mutable bean: code, label, title, description, target URL, source
 * type, ratio and priority, each with a plain getter and setter, plus a nested set of result-code
 * constants. Nothing is validated, and values are stored exactly as given.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdInfoBean {
    private String adCode;

    private String label;
    /**
     * Boxed, so it stays null until setEnabled is called, unlike the primitive active flag.
     */
    private Boolean enabled;

    private String title;
    private String description;

    private AdSourceType sourceType;

    /**
     * Defaults to 0.0 when setRatio is never called, and no range is enforced.
     */
    private double ratio;
    private int loadCount = 0;
    private int priority;

    /**
     * active starts as true, so a new bean counts as active until setActive(false) is called.
     */
    public boolean isActive() {
        return active;
    }
    private String targetUrl;
    private boolean active = true;
    public String getAdCode() {
        return adCode;
    }


    public String getLabel() {
        return label;
    }


    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * that any caller can share.
     */
    public interface ResultCode {
        int RESULT_OK = 0;

        int RESULT_FAILED = -1;

        int RESULT_PENDING = 1;
    }


    public int getPriority() {
        return priority;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setSourceType(AdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    public double getRatio() {
        return ratio;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getDescription() {
        return description;
    }


}
