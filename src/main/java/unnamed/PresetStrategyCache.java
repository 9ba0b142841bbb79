/*
 * Loads a preset ad-position strategy, bundled as a protobuf asset, into an AdConfig3. Debug
 * builds can also read it from the external cache directory. loadPresetStrategy reads the bytes,
 * parses them into AdPosition entries, sets the preload and enabled flags and logs one of three
 * outcomes through saveStrategyState. In debug builds a background task then writes the parsed
 * list as JSON to the external cache, or deletes that file when nothing was parsed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PresetStrategyCache {

    private static final String cacheKey = StringCipher.decryptString("");
    private static final boolean DEBUG = false;

    public static final String fileName = StringCipher.decryptString("");

    /**
     * Picks the message and severity from the two flags. Success logs at info whatever isJsonExist
     * is, a present but unparsable file warns at level 1, and a missing file warns at level 2.
     */
    public static void saveStrategyState(boolean isJsonExist,
                                         boolean isPresetSuccess) {
        String info;
        boolean info2 = false;
        int level = 1;
        String log = "";
        if (isPresetSuccess) {
            info = StringCipher.decryptString("");
            info2 = true;
        } else {
            if (isJsonExist) {
                info = StringCipher.decryptString("");
                log = StringCipher.decryptString("");
            } else {
                info = StringCipher.decryptString("");
                level = 2;
                log = StringCipher.decryptString("");
            }
        }
        String msg = StringCipher.decryptString("") + info;
        if (info2) {
            Logger6.infoLines(cacheKey, msg);
        } else {
            Logger6.warnAt(cacheKey, msg, level);
        }

        // The extra message goes to error level only in debug builds and only when one was set;
        // the success branch never sets it.
        if (AppBootstrap.isDebug() && !TextUtils.isEmpty(log)) {
            Logger6.error(null, log);
        }
    }

    private static void recordStrategyItem(AdConfig3.AdPosition strategyItem) {
        Logger6.debug(cacheKey, StringCipher.decryptString("") + strategyItem);
    }


    /**
     * Returns the whole asset as bytes, or null when nothing could be opened; an IOException from
     * the asset manager is swallowed so the fallback below can run.
     */
    private byte[] readStrategyBytes(String assertName) {
        InputStream is = null;
        try {
            is = Utils.getApp().getAssets().open(assertName);
        } catch (IOException e) {
            //fixme  catch 里面不能啥都不干吗？？
        }
        // Only in debug builds, when no asset was opened, looks for a file of the same name under
        // the external cache directory; a missing file prints the stack trace and leaves the
        // stream null.
        if (AppBootstrap.isDebug() && is==null){
            try {
                String filePath = AppBootstrap.getApplication().getExternalCacheDir() +StringCipher.decryptString("") + assertName;
                Logger6.infoAt(cacheKey, StringCipher.decryptString("") + filePath, 2);
                is = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        ByteArrayOutputStream out = null;
        if (is != null) {
            out = ConvertUtils.input2OutputStream(is);
            return out.toByteArray();
        }
        return null;
    }


    private void cacheStrategies(AdConfig3 adConfig2) {
        writeStrategyFiles(adConfig2.positions);
    }

    /**
     * Writes a non-empty list to the JSON cache file and logs whether the file exists afterwards;
     * a null or empty list deletes that file instead, so a failed parse leaves no old cache
     * behind.
     */
    @WorkerThread
    private void writeStrategyFiles(List<AdConfig3.AdPosition> strategies) {
        if (strategies != null && strategies.size() > 0) {
            PresetStrategyFiles.save(strategies, (ResultCallback<File>) file -> {
                if (!file.exists()) {
                    Logger6.debug(cacheKey, StringCipher.decryptString(""));
                } else {
                    Logger6.debug(cacheKey, StringCipher.decryptString("") + file.getAbsoluteFile());
                }
            });
        } else {
            PresetStrategyFiles.clear();
        }
    }

    /**
     * Returns null, not an empty list, both when the protobuf bytes fail to parse and when they
     * hold no entries, so the caller treats both as no strategies.
     */
    private List<AdConfig3.AdPosition> parseStrategies(byte[] array) {
        List<AdConfig3.AdPosition> strategyList = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData p;
        try {
            p = AdPresetStrategyProto.PresetStrategyData.parseFrom(array);
        } catch (Exception e) {
            e.printStackTrace();
            p = null;
        }
        if (p == null || p.getDataCount() == 0) {
            return null;
        }
        // Builds one AdPosition per protobuf entry in order, mapping its config and copying the
        // unit ids and position type.
        for (int index = 0; index < p.getDataCount(); index++) {
            AdConfig3.AdPosition adPositionConfig = new AdConfig3.AdPosition();
            AdPresetStrategyProto.PersetStrategy persetStrategy = p.getData(index);

            adPositionConfig.config = PositionConfigMapper.buildPositionConfig(persetStrategy.getAdConfig());
            adPositionConfig.adUnitIds = persetStrategy.getAdPositionIdListList();
            adPositionConfig.positionType = persetStrategy.getAdPositionType();
            PositionConfigBean bean = adPositionConfig.config;
             // The type name is kept only when the mapper returned a config object; otherwise it
             // is dropped.
             if (bean!=null){
                 bean.setAdPositionTypeName( persetStrategy.getAdPositionTypeName());
             }
            strategyList.add(adPositionConfig);
        }

        return strategyList;
    }

    /**
     * Never returns null; the asset name is the config token followed by fileName. preload follows
     * whether any bytes were read, and enabled follows whether parsing produced a list, so corrupt
     * bytes give preload true, enabled false and state (true, false).
     */
    @NonNull
    public AdConfig3 loadPresetStrategy(Context context) {
        AdConfig3 adConfig2 = new AdConfig3();
        byte[] data = readStrategyBytes(AppBootstrap.getConfigToken()+fileName);

        // data could be null.
        boolean isExist = data != null && data.length > 0;
        List<AdConfig3.AdPosition> strategies = isExist ? parseStrategies(data) : null;

        adConfig2.positions = strategies;

        // assets下预置了即认为开启了
        adConfig2.preload = isExist;
        adConfig2.enabled = strategies != null;

        if (strategies == null) {
            if (!isExist) {
                // 既没有assets预置文件，又没有本地json
                // 则不开启预置
                saveStrategyState(false, false);
            } else {
                // 使用了assets预置，但是assets转json失败
                saveStrategyState(true, false);
            }
        } else {
            saveStrategyState(true, true);
        }
        // In debug builds the task rewrites the cached JSON file, or clears it when positions is
        // null.
        if (AppBootstrap.isDebug()) {
            TaskRunner.run(() -> cacheStrategies(adConfig2));
        }
        return adConfig2;
    }


    /**
     * Static helpers for the JSON copy of the strategies, stored under the external cache
     * directory at cacheFilePath, the config token plus a fixed suffix.
     */
    public static final class PresetStrategyFiles {

        private PresetStrategyFiles() {
        }

        private static final String cacheFileName = StringCipher.decryptString("");

        @SuppressWarnings("WeakerAccess")
        public static final String cacheFilePath =
                AppBootstrap.getConfigToken()+StringCipher.decryptString("");

        @SuppressWarnings("unchecked")
        public static void save(List strategies, ResultCallback callback) {
            writeToFile(strategies, callback);
        }

        /**
         * Creates the cache directory if it is missing, serializes the list with fastjson, and
         * passes the target file to the callback whether or not the write succeeded, so the
         * callback checks file.exists().
         */
        private static void writeToFile(List<AdConfig3.AdPosition> strategies, ResultCallback<File> callback) {
            File cacheDir = getCacheDir();
            if (!cacheDir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                cacheDir.mkdirs();
            }
            File file = resolveFile(cacheDir, cacheFilePath);
            FileIOUtils.writeFileFromString(file, JSON.toJSONString(strategies));
            callback.onResult(file);
        }

        private static void deleteFile() {
            File cacheDir = getCacheDir();
            File file = resolveFile(cacheDir, cacheFilePath);
            if (file.exists() && file.canWrite()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }

        public static void clear() {
            deleteFile();
        }

        private static File getCacheDir() {
            return AppBootstrap.getApplication().getExternalCacheDir();
        }

        private static File resolveFile(File cacheDir, String cacheFilePath2) {
            return new File(cacheDir, cacheFilePath2);
        }
    }
}
