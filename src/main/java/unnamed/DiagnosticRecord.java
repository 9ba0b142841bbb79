/*
 * Holds seven strings and renders them as one comma-separated line, headed by a timestamp of the
 * current local time.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DiagnosticRecord {

    private String tag;
    private String category;
    private String action;
    private String label;

    private String message;

    private String detail;
    private String extra;

    public DiagnosticRecord(String tag, String category, String action, String label, String message, String detail, String extra) {
        this.tag = tag;
        this.category = category;
        this.action = action;
        this.label = label;
        this.message = message;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final String toString() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dateString = formatter.format(Calendar.getInstance().getTime());
        StringBuffer sb = new StringBuffer(dateString).append(","
                + tag).append("," + category).append("," + action).append("," + label);

        sb.append(",").append(!StringUtils.isEmpty(message) && message.length() >= 20 ? message.substring(0, 20) : message);
        sb.append(",");
        sb.append(!StringUtils.isEmpty(detail) && detail.length() >= 20 ? detail.substring(0, 20) : detail);
        sb.append(",");
        sb.append(!StringUtils.isEmpty(extra) && extra.length() >= 20 ? extra.substring(0, 20) : extra);
        return sb.toString();
    }
}
