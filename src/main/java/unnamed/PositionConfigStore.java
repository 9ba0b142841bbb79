package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface PositionConfigStore {
   void put(String key, String value);

   List<AdItem> getAll();

   void setConfig(PositionConfigBean config);

   void load(ResultCallback<List<AdItem>> callback);

   List<AdItem> filterValid(List<AdItem> adItemList);

   List<AdItem> sort(List<AdItem> adItemList, Comparator<AdItem> comparator);

    List<AdItem> filter(List<AdItem> adItemList);
}
