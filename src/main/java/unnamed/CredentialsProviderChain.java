/*
 * Combines several credential providers into one that asks them in list order. The chain can
 * prompt, or is interactive, when any member is, and canUseItemsFor stops at the first provider
 * that leaves no item unfilled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public class CredentialsProviderChain extends CredentialProvider {
   private List<CredentialProvider> providers;

   /**
    * Copies the varargs into a new list, so later changes to the caller's array do not alter the
    * chain.
    */
   public CredentialsProviderChain(CredentialProvider... providers) {
      this.providers = new ArrayList<>(Arrays.asList(providers));
   }

   @Override
   public boolean canUseItemsFor(URIish uri, SensitiveData... items) throws UnsupportedCredentialItem {
      // The same items array goes to each prompting provider in turn. A non-interactive provider
      // that fails is skipped, but an interactive one that fails ends the search with false.
      for (CredentialProvider provider : this.providers) {
         if (provider.canPrompt(items)) {
            if (!provider.canUseItemsFor(uri, items)) {
               if (provider.isInteractive()) {
                  return false;
               }

               continue;
            }

            // While hasNullItem still reports true after a success, the next provider is tried
            // instead of returning.
            if (hasNullItem(items)) {
               continue;
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public boolean isInteractive() {
      Iterator<CredentialProvider> iterator = this.providers.iterator();

      CredentialProvider provider;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         provider = iterator.next();
      } while(!provider.isInteractive());

      return true;
   }

   @Override
   public boolean canPrompt(SensitiveData... items) {
      Iterator<CredentialProvider> iterator = this.providers.iterator();

      CredentialProvider provider;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         provider = iterator.next();
      } while(!provider.canPrompt(items));

      return true;
   }
}
