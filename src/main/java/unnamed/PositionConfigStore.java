/*
 * Declares how loader holders for an ad position are stored and prepared: a position config is
 * set, entries are loaded through a callback, and lists are filtered and sorted.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface PositionConfigStore {
   void put(String key, String value);

   List<LoaderHolder> getAll();

   void setConfig(PositionConfigBean config);

   void load(ResultCallback<List<LoaderHolder>> callback);

   List<LoaderHolder> filterValid(List<LoaderHolder> adItemList);

   /**
    * The ordering comes from the comparator the caller passes in.
    */
   List<LoaderHolder> sort(List<LoaderHolder> adItemList, Comparator<LoaderHolder> comparator);

    List<LoaderHolder> filter(List<LoaderHolder> adItemList);
}
