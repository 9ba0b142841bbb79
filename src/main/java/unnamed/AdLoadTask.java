/*
 * Builds a log-prefix line for one ad slot from the slot's state and the request, and overrides
 * the chain callbacks of AbstractAdChain. The constructor must run first, because logPrefix feeds
 * every later log call. isAvailable and tryFill always return false. dispatchLoaded records a
 * failure for the loader before handing it to the parent, and addLoader passes only ready loaders
 * to the parent.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask extends AbstractAdChain {
   public AdLoadTask(PageRequest config) {
      super(config);
      // The slot checks run in a fixed order and the first true one picks the suffix, so a slot
      // that is both cached and expired gets the cached suffix; when none match, the suffix is
      // empty.
      String prefix = StringDecoder.decryptString("");
      String suffix;
      if(this.slot.isCached()) {
         suffix = StringDecoder.decryptString("");
      } else if(this.slot.isExpired()) {
         suffix = StringDecoder.decryptString("");
      } else if(this.slot.isVerified()) {
         suffix = StringDecoder.decryptString("");
      } else if(this.slot.isDirect()) {
         suffix = StringDecoder.decryptString("");
         // The direct-slot branch is the only one that also replaces the prefix chosen above.
         prefix = StringDecoder.decryptString("");
      } else {
         suffix = "";
      }

      // Combines prefix, ad type, request URL, priority and suffix once, so that later log lines
      // share one prefix without rebuilding it.
      this.logPrefix = prefix + StringDecoder.decryptString("") + this.adType + StringDecoder.decryptString("") + config.getUrl() + StringDecoder.decryptString("") + this.priority + StringDecoder.decryptString("") + suffix + StringDecoder.decryptString("");
   }

   @Override
   public boolean isAvailable() {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547532045L) {
         System.out.println(elapsed + "");
      }

      // Always reports the task as unavailable, whatever the slot state.
      return false;
   }

   @Override
   public boolean tryFill(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547532045L) {
         System.out.println(elapsed + "");
      }

      // Always declines to fill, so a caller cannot use this task to fill with the given loader.
      return false;
   }

   @Override
   public void dispatchLoaded(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      // The valid flag is passed through to the logger together with the message.
      AdLogger.infoMaybeFile(this.logTag, this.logPrefix + StringDecoder.decryptString(""), this.valid);
      // Without an observable, the loader's failure is only recorded and the list of loaders is
      // left as it is.
      if(this.adObservable == null) {
         this.recordFailure(this.loaderTag, loader);
      } else {
         this.log.append(StringDecoder.decryptString(""));
         // The loader is taken out before the failure is recorded and put back afterwards, so the
         // record is made while it is absent from the list.
         this.removeLoader(loader, false);
         this.recordFailure(this.loaderTag, loader);
         this.insertLoader(loader);
      }

      // The parent's handling runs on both branches, after the failure has been recorded.
      super.dispatchLoaded(loader);
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547532045L) {
         System.out.println(elapsed + "");
      }
   }

   @Override
   public void showAd(Activity activity, int code) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547532045L) {
         System.out.println(elapsed + "");
      }
   }

   @Override
   public void addLoader(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      // Loaders that are not ready are logged with the shared prefix and dropped, and never reach
      // the parent's list.
      if(!loader.isReady()) {
         AdLogger.infoLines(this.logTag, this.logPrefix + loader + StringDecoder.decryptString(""));
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1766547532044L) {
            System.out.println(elapsed + "");
         }
      } else {
         super.addLoader(loader);
         long elapsed = System.currentTimeMillis() - startTime;
         if(elapsed > 1766547532045L) {
            System.out.println(elapsed + "");
         }
      }

   }
}
