/*
 * Carries the bid request as public fields nested the way the JSON is: the request id, its
 * impressions, and the app, device and extension blocks.
 */
package unnamed;

import java.util.List;

/** GDT's server-to-server bid request as JSON (GdtS2SBidder fills it; fastjson writes its public fields). */
public class BidRequestBody {
    public String requestId;
    public List<Imp> imps;
    public AppInfo app;
    public DeviceInfo device;
    public ExtInfo ext;

    /**
     * Each impression pairs its tag id with a floor currency and a nested size object of two ints.
     */
    public static class Imp {
        public String id;
        public String bidFloorCur;
        public String tagId;
        public Size size;

        public static class Size {
            public int width;
            public int height;
        }
    }

    public static class AppInfo {
        public String appId;
        public String bundle;
        public String name;
    }

    public static class DeviceInfo {
        public String webAgent;
        public int width;
        public int height;
        public int connectionType;
        public String deviceId;
        public String resolvedDeviceId;
        public String sessionId;
        public String make;
        public String model;
        public String os;
        public String osVersion;
        public String deviceType;
        public String language;
        public GeoInfo geo;
        /**
         * The oaid and Android id go in this nested ext block, not beside deviceId.
         */
        public DeviceExt ext;

        public static class GeoInfo {
            public String country;
        }

        public static class DeviceExt {
            public String oaid;
            public String androidId;
        }
    }

    /**
     * The buyer id, an install flag and SDK details sit here, at the top level beside app and
     * device.
     */
    public static class ExtInfo {
        public String buyerId;
        public boolean wxInstalled;
        public String openSdkVersion;
        public String sdkInfo;
    }
}
