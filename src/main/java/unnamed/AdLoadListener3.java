/*
 * Callback interface that receives a map from integer keys to PrioritizedAdLoader instances.
 */
package unnamed;

import java.util.HashMap;

public interface AdLoadListener3 {

    void onAdsLoaded(HashMap<Integer, PrioritizedAdLoader> adSourceMap);


}
