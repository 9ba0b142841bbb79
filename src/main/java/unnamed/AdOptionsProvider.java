/*
 * Looks up ad options for a crowd id and ad position type. The options expose single values,
 * multi-value lists and a plain key-value map. EMPTY is a shared Options with no data, and its
 * collection getters return immutable empty collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

public interface AdOptionsProvider {

    /**
     * 空实现, 不含任何数据, 但是可以防止空指针判断
     */
    Options EMPTY = new Options() {
        @Override
        public List<String> getValues(String key) {
            return Collections.emptyList();
        }

        @Override
        public Map<String, String> getOptions() {
            return Collections.emptyMap();
        }

        @Override
        public Map<String, List<String>> getMultiValues() {
            return Collections.emptyMap();
        }

        @Override
        public String getValue(String key) {
            // Unlike the other getters, the empty options answer getValue with null, so callers of
            // getValue still need a null check.
            return null;
        }
    };

    /**
     * @return 配置, 不会返回null
     */
    @NonNull
    Options lookup(@NonNull String crowdId, int adPositionType, String originalAdPositionType);

    interface Options {

        List<String> getValues(String key);

        /**
         * @return 配置, 不会返回空.
         */
        @NonNull
        Map<String, String> getOptions();

        String getValue(String key);

        /**
         * 获取多个配置值的key-value
         */
        @NonNull
        Map<String, List<String>> getMultiValues();
    }

}
