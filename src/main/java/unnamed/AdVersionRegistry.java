/*
 * Maps string keys to ad versions and builds small value objects carrying a target code and a
 * target name for a key. getVersionInfo reads the code and name straight from the static
 * adVersions table. loadInfo instead takes them from the binding returned by
 * AdSourceManager.getConfig and keeps each result in infoCache. preloadAll runs loadInfo over
 * every key of adVersions, so that later loadInfo calls for those keys are answered from the
 * cache. Both maps are static HashMaps, filled in the static initializer and by loadInfo, so they
 * are shared process-wide with no locking.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {

   public static final String PRIMARY_KEY = StringCipher.decryptString("");
   public static final String SECONDARY_KEY = StringCipher.decryptString("");
   /**
    * Filled once by the static initializer with keys from StringCipher.decryptString; a repeated
    * key would overwrite the earlier entry.
    */
   public static final Map<String, AdVersion> adVersions = new HashMap<>();
   /**
    * Holds only successful lookups; a key whose binding is null is never stored, so it is looked
    * up again on every call.
    */
   public static final Map<String, AdVersionInfo> infoCache = new HashMap<>();


   /**
    * Never returns null: an unknown key yields a fresh AdVersionInfo with targetCode 0 and
    * targetName null.
    */
   @NonNull
   public static AdVersionInfo getVersionInfo(String key) {
      long start = System.currentTimeMillis();
      AdVersionInfo info = new AdVersionInfo();
      AdVersion version = adVersions.get(key);
      if(version == null) {
         long elapsed = System.currentTimeMillis() - start;
         // The elapsed time is printed only when it exceeds this fixed threshold; the check never
         // changes the returned value.
         if(elapsed > 1766547532049L){
            System.out.println(elapsed + "");
         }
         return info;
      } else {
         info.targetCode = version.getTargetCode();
         info.targetName = version.getTargetName();
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1766547532049L){
            System.out.println(elapsed + "");
         }
         return info;
      }
   }

   public static AdVersionInfo loadInfo(String key) {
      long start = System.currentTimeMillis();
      Map<String, AdVersionInfo> cache = infoCache;
      if(cache.containsKey(key)) {
         AdVersionInfo cached = cache.get(key);
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1766547532049L){
            System.out.println(elapsed + "");
         }
         return cached;
      }
      // On a cache miss the code and name come from the binding's hostCode and targetName, not
      // from adVersions as in getVersionInfo.
      ClassBinding binding = AdSourceManager.getConfig(key);
      if(binding == null) {
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1766547532049L){
            System.out.println(elapsed + "");
         }
         // Unlike getVersionInfo this returns null and caches nothing, so callers must check for
         // null.
         return null;
      }
      AdVersionInfo info = new AdVersionInfo();
      info.targetCode = binding.hostCode;
      info.targetName = binding.targetName;
      // Later calls with the same key return this same instance, so a change to its public fields
      // is seen by every caller.
      cache.put(key, info);
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1766547532049L){
         System.out.println(elapsed + "");
      }
      return info;
   }

   public static void preloadAll() {
      long start = System.currentTimeMillis();
      // loadInfo writes only infoCache, a separate map, so iterating adVersions' key set here is
      // not disturbed by those writes.
      for (String key : adVersions.keySet()) {
         loadInfo(key);
      }

      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1766547532049L){
         System.out.println(elapsed + "");
      }
   }

   /**
    * Mutable holder with public fields; the getters return the fields unchanged.
    */
   public static final class AdVersionInfo {
      public int targetCode;
      public String targetName;

      public int getTargetCode() {
         long start = System.currentTimeMillis();
         int code = this.targetCode;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1766547532048L){
            System.out.println(elapsed + "");
         }
         return code;
      }

      public String getTargetName() {
         long start = System.currentTimeMillis();
         String name = this.targetName;
         long elapsed = System.currentTimeMillis() - start;
         if(elapsed > 1766547532048L){
            System.out.println(elapsed + "");
         }
         return name;
      }
   }

   static {
      // Each put pairs a key from StringCipher.decryptString with one AdVersion constant,
      // registering sixteen entries in all.
      adVersions.put(StringCipher.decryptString(""), AdVersion.CSJ);
      adVersions.put(StringCipher.decryptString(""), AdVersion.GDT);
      adVersions.put(StringCipher.decryptString(""), AdVersion.KuaiShou);
      adVersions.put(StringCipher.decryptString(""), AdVersion.MOBVISTA);
      adVersions.put(StringCipher.decryptString(""), AdVersion.BAIDU);
      adVersions.put(StringCipher.decryptString(""), AdVersion.Sigmob);
      adVersions.put(StringCipher.decryptString(""), AdVersion.Vloveplay);
      adVersions.put(StringCipher.decryptString(""), AdVersion.MUSTANG);
      adVersions.put(StringCipher.decryptString(""), AdVersion.CSJMediation);
      adVersions.put(StringCipher.decryptString(""), AdVersion.TopOn);
      adVersions.put(StringCipher.decryptString(""), AdVersion.Bingomobi);
      adVersions.put(StringCipher.decryptString(""), AdVersion.OPPO);
      adVersions.put(StringCipher.decryptString(""), AdVersion.VIVO);
      adVersions.put(StringCipher.decryptString(""), AdVersion.TANX);
      adVersions.put(StringCipher.decryptString(""), AdVersion.ZJ);
      adVersions.put(StringCipher.decryptString(""), AdVersion.METEOR);
   }
}
