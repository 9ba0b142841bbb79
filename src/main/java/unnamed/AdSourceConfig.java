/*
 * Holds public string settings for an ad source, such as app credentials, unit and placement
 * identifiers, channel, package and callback address, reached through a shared class lookup.
 */
package unnamed;

public class AdSourceConfig extends BaseConfig {
   public String appId;
   public String appKey;
   public String appSecret;
   public String sourceName;
   public String sourceVersion;
   public String channelId;
   public String packageName;
   public String adUnitId;
   public String placementId;
   public String sdkVersion;
   public String callbackUrl;
   public String deviceId;
   public String extraParams;

   public static AdSourceConfig getConfig() {
      return ClassRegistry.get(AdSourceConfig.class);
   }
}
