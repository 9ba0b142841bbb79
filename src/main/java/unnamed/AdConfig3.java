/*
 * Holds an ad configuration: enabled and preload flags plus a list of positions. Each position
 * pairs a PositionConfigBean with a position type and ad unit ids, and toRequest turns one
 * position into an AdLoadResult request.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdConfig3 {
    public boolean preload;

    public static class AdPosition {
        public PositionConfigBean config;

        public List<String> adUnitIds;
        public int positionType;

        /**
         * Writes positionType into the config object itself, so the config the request references
         * carries the type too. A null config throws NullPointerException here. adUnitIds are not
         * passed into the request.
         */
        public AdLoadResult toRequest(boolean preload) {
            long startTime = System.currentTimeMillis();
            AdLoadResult request = new AdLoadResult();
            request.setPositionConfig(this.config);
            this.config.setAdPositionType(this.positionType);
            request.preload = preload;
            long endTime = System.currentTimeMillis();
            long spentTime = endTime - startTime;
            if (spentTime > 1766547531826L) System.out.println(spentTime + "");
            return request;
        }

        /**
         * Joins config, positionType and adUnitIds between constant separators; null fields appear
         * as "null".
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            final String result = StringCipher.decryptString("") + config +
                    StringCipher.decryptString("") +
                    positionType +
                    StringCipher.decryptString("") +
                    adUnitIds +
                    StringCipher.decryptString("");

            long endTime = System.currentTimeMillis();
            long spentTime = endTime - startTime;
            if (spentTime > 1766547531826L) System.out.println(spentTime + "");
            return result;
        }
    }

    public boolean enabled;

    public List<AdPosition> positions;
}
