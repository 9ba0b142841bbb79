/*
 * Holds two lists of eCPM records that fastjson fills from the JSON keys adIdEcpmList and
 * seriesEcpmList, and gives each record type an ordering for sorting. Both comparators follow one
 * pattern. The same object gives 0, and a mismatch in the grouping key gives 1. Records whose keys
 * match are ordered by execTime, larger value first. Each compareTo casts its raw Object argument
 * and hands it to the matching compare method.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmData {

    /**
     * Filled from the JSON key adIdEcpmList. Its entries order through AdEcpm.compareTo.
     */
    @JSONField(name = "adIdEcpmList")
    public List<AdEcpm> adIdEcpmList;

    /**
     * One eCPM entry identified by adPlatform plus codeId. The ecpm value is kept as a String, so
     * numeric use has to parse it.
     */
    public static class AdEcpm implements Comparable {
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "execTime")
        public long execTime;

        /**
         * Entries with the same adPlatform and codeId order by execTime descending. For example,
         * with this.execTime 200 and other.execTime 100, Long.compare(100, 200) gives -1, so the
         * newer entry sorts first. A platform or code mismatch returns 1 whichever entry is passed
         * as other. A null adPlatform or codeId on this throws NullPointerException at equals.
         */
        public int compareAdEcpm(AdEcpm other) {
            long startTime = System.currentTimeMillis();

            // 1. 同一对象，视为相等，返回 0。
            if (this == other) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1766547531828L) {
                    System.out.println(costTime + "ms)");
                }
                return 0;
            }

            // 2. 广告平台不同，返回 1。
            if (!this.adPlatform.equals(other.adPlatform)) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1766547531828L) {
                    System.out.println(costTime + "ms)");
                }
                return 1;
            }

            // 3. 广告位 ID 不同，返回 1。
            if (!this.codeId.equals(other.codeId)) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1766547531828L) {
                    System.out.println(costTime + "ms)");
                }
                return 1;
            }

            // 4. 按执行时间倒序比较。
            int result = Long.compare(other.execTime, execTime);

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547531828L) {
                System.out.println(costTime + "ms)");
            }
            return result;
        }

        @Override
        public int compareTo(Object o) {
            long startTime = System.currentTimeMillis();
            int result = compareAdEcpm((AdEcpm) o);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547531828L) {
                System.out.println(costTime + "ms)");
            }
            return result;
        }
    }

    /**
     * Filled from the JSON key seriesEcpmList. Its entries order through SeriesEcpm.compareTo.
     */
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;

    /**
     * One eCPM entry grouped by the integer adType rather than by a platform and code pair.
     */
    public static class SeriesEcpm implements Comparable {
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "execTime")
        public long execTime;

        /**
         * Applies the same rule as compareAdEcpm with adType as the only key. Unequal adType
         * returns 1. Equal adType puts the larger execTime first: 500 against 300 gives
         * Long.compare(300, 500) = -1. A null other throws NullPointerException when other.adType
         * is read.
         */
        public int compareSeries(SeriesEcpm other) {
            long startTime = System.currentTimeMillis();

            // 1. 同一对象，视为相等，返回 0。
            if (this == other) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1766547531829L) {
                    System.out.println(costTime + "ms)");
                }
                return 0;
            }

            // 2. 广告类型不同，返回 1。
            if (this.adType != other.adType) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1766547531829L) {
                    System.out.println(costTime + "ms)");
                }
                return 1;
            }

            // 3. 按执行时间倒序比较。
            int result = Long.compare(other.execTime, execTime);

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547531829L) {
                System.out.println(costTime + "ms)");
            }
            return result;
        }

        @Override
        public int compareTo(Object o) {
            // The cast has no type check, so a non-SeriesEcpm argument throws ClassCastException.
            long startTime = System.currentTimeMillis();
            int result = compareSeries((SeriesEcpm) o);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547531829L) {
                System.out.println(costTime + "ms)");
            }
            return result;
        }
    }
}
