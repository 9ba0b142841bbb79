/*
 * Matches ad slot configurations against the cached ad settings, filling each page's sections from
 * the cache, and fetches strategies the cache lacks. parseStrategies and refreshStrategies both
 * report the complete list to the caller at once, then pass the pages without sections to
 * requestMissingStrategies, which asks the listener to fetch each one. When a fetch succeeds,
 * saveStrategy reads a protobuf strategy file named after the page title from the app's storage
 * directory, converts it and stores it in AdConfigCache. If the file is missing or empty, it hands
 * the page back to the listener. All of this relies on the single shared instance, its listener
 * field and AdConfigCache, so setListener must run before any parse or refresh that can reach a
 * page without a strategy.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Report.Page;
import unnamed.Report.Section;

/**
 * 广告策略管理器（单例）
 *
 * 负责广告策略的解析、刷新、本地文件加载、内存缓存与文件删除。
 */
public class AdStrategyManager {

    // 单例实例
    private static AdStrategyManager instance;

    // 上下文用于文件操作
    private final Context context;

    // 策略文件存储目录名
    private static final String cacheDirName = StringCipher.decryptString("");
    // 获取基础目录时传入的目录名（为null）
    private static final String subDirName = null;

    /**
     * 获取单例实例
     *
     * @return AdStrategyManager实例
     */
    public static AdStrategyManager getInstance() {
        long time = System.currentTimeMillis();
        // Creates the instance on the first call, using the application context from AppBootstrap.
        // Every later call returns that same object.
        if (instance == null) {
            instance = new AdStrategyManager(AppBootstrap.getApplication());
        }
        if (System.currentTimeMillis() - time > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - time + "");
        }
        return instance;
    }

    /**
     * 私有构造，强制使用getInstance()获取实例
     *
     * @param context 上下文
     */
    private AdStrategyManager(Context context) {
        // Only getInstance calls this constructor, so the stored context is always the application
        // context. Its only use is resolving the strategy directory in getStrategyFile.
        this.context = context;
    }

    /**
     * 删除文件
     *
     * @param file 要删除的文件
     * @return 是否删除成功
     */
    public boolean deleteFile(File file) {
        long time = System.currentTimeMillis();
        // A null or missing file returns false without trying to delete it, so false can mean
        // either that nothing was there or that deletion failed.
        if (file == null || !file.exists()) {
            if (System.currentTimeMillis() - time > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - time + "");
            }
            return false;
        }
        try {
            boolean result = file.delete();
            if (System.currentTimeMillis() - time > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - time + "");
            }
            return result;
        } catch (Exception e) {
            // An exception thrown by delete, such as a SecurityException, is logged with the
            // absolute path and reported as false instead of being rethrown.
            Logger6.warn(null,
                    StringCipher.decryptString("") + file.getAbsoluteFile());
            if (System.currentTimeMillis() - time > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - time + "");
            }
            return false;
        }
    }

    /**
     * 解析策略列表
     *
     * 处理流程：
     * 1. 将每个JSON对象解析为广告位配置
     * 2. 从缓存配置中查找同名策略，区分有策略和无策略的
     * 3. 回调通知调用方完整的列表
     * 4. 对于无策略的，通过监听器请求获取
     *
     * @param advs 原始广告配置JSON数组
     * @param callback 结果回调
     */
    @WorkerThread
    public void parseStrategies(JSONArray advs, ResultCallback<List<Report.Page>> callback) {
        long time = System.currentTimeMillis();
        // With no input, the callback receives null rather than an empty list, unlike
        // refreshStrategies. A null callback is tolerated only on this early path.
        if (advs == null || advs.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            if (System.currentTimeMillis() - time > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - time + "");
            }
            return;
        }

        // Every input page ends up in results, in input order. fails holds the subset that still
        // needs a strategy fetched.
        List<Report.Page> fails = new ArrayList<>();
        List<Report.Page> results = new ArrayList<>();

        // 从缓存中获取最新的广告配置
        Report adSetting = AdConfigCache.getAdSetting();

        // 依次处理每个广告位
        for (int i = 0; i < advs.length(); i++) {
            JSONObject adConfig = advs.optJSONObject(i);
            // fastjson maps the JSON fields onto a new Page, so each call produces fresh page
            // objects. A page may already carry sections if its JSON included them.
            Page adPage = JSON.parseObject(adConfig.toString(),
                    Report.Page.class);

            // 在缓存中查找对应的策略
            ArrayList<Report.Section> strategy =
                    findStrategyList(adSetting, adPage.getTitle());

            // For example, a title found in the cache with 2 sections gets those sections and is
            // done. A title found with an empty list, or not found at all, goes to fails.
            if (strategy != null && strategy.size() > 0) {
                // 找到有效策略，直接使用
                adPage.setSections(strategy);
                results.add(adPage);
            } else {
                // 未找到策略，记录并稍后请求获取
                if (strategy == null) {
                    // 缓存中没有该广告位
                    Logger6.debug(StringCipher.decryptString(""),
                            StringCipher.decryptString("") +
                                    adPage.getTitle() +
                                    StringCipher.decryptString(""));
                } else {
                    // 找到但策略为空
                    Logger6.debug(StringCipher.decryptString(""),
                            StringCipher.decryptString("") +
                                    adPage.getTitle() +
                                    StringCipher.decryptString(""));
                }
                fails.add(adPage);
                // The page is still returned without sections, so the caller sees the whole list
                // at once and must handle pages whose strategy arrives later.
                results.add(adPage); // 先添加到结果中，后续再请求其策略
            }
        }

        // 先回调返回结果（不等待请求）
        callback.onResult(results);

        // 请求缺失的策略
        if (fails.size() > 0) {
            requestMissingStrategies(results, fails);
        }
        if (System.currentTimeMillis() - time > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - time + "");
        }
    }

    /**
     * 刷新策略
     *
     * 处理流程：
     * 1. 从缓存中匹配指定的策略
     * 2. 回调通知调用方更新后的列表
     * 3. 对于无策略的，通过监听器请求获取
     *
     * @param refreshSettings 需要刷新的广告配置列表
     * @param callback 结果回调
     */
    @WorkerThread
    public void refreshStrategies(ArrayList<Report.Page> refreshSettings,
                                  ResultCallback<List<Report.Page>> callback) {
        long time = System.currentTimeMillis();
        // Empty or null input yields an empty list here, not null as in parseStrategies.
        if (refreshSettings == null || refreshSettings.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            if (System.currentTimeMillis() - time > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - time + "");
            }
            return;
        }

        List<Report.Page> fails = new ArrayList<>();
        List<Report.Page> results = new ArrayList<>();

        // 从缓存中获取全量配置
        Report adSetting = AdConfigCache.getAdSetting();

        // 依次处理每个广告位
        for (int i = 0; i < refreshSettings.size(); i++) {
            // The caller's page objects are changed in place by setSections, and the same
            // instances are returned.
            Page adPage = refreshSettings.get(i);
            ArrayList<Report.Section> strategy =
                    findStrategyList(adSetting, adPage.getTitle());

            if (strategy != null && strategy.size() > 0) {
                // 缓存中有策略，更新
                adPage.setSections(strategy);
                results.add(adPage);
            } else {
                // 缓存中无策略，需要请求获取
                if (strategy == null) {
                    Logger6.debug(StringCipher.decryptString(""),
                            StringCipher.decryptString("") +
                                    adPage.getTitle() +
                                    StringCipher.decryptString(""));
                } else {
                    Logger6.debug(StringCipher.decryptString(""),
                            StringCipher.decryptString("") +
                                    adPage.getTitle() +
                                    StringCipher.decryptString(""));
                }
                // This handles a missing or empty cached strategy the same way as parseStrategies:
                // the page is queued for fetching and still returned.
                fails.add(adPage);
                results.add(adPage);
            }
        }

        // 先回调返回结果
        callback.onResult(results);

        // 请求缺失的策略
        if (fails.size() > 0) {
            requestMissingStrategies(results, fails);
        }
        if (System.currentTimeMillis() - time > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - time + "");
        }
    }

    /**
     * 请求缺失的策略
     *
     * 对于缓存中没有的策略，通过监听器请求获取
     * 使用计数器等待所有请求完成，然后记录结果与耗时
     *
     * @param results 所有策略列表（会被追加）
     * @param fails 需要请求获取的策略列表
     */
    private void requestMissingStrategies(List<Report.Page> results,
                                          List<Report.Page> fails) {
        long time = System.currentTimeMillis();
        if (fails.size() == 0) {
            if (System.currentTimeMillis() - time > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - time + "");
            }
            return;
        }

        // 计数器：等待所有失败项完成
        CountDownLatch latch = new CountDownLatch(fails.size());
        long startTime = System.currentTimeMillis();

        for (Report.Page fail : fails) {
            // The page code and title are copied into locals so the anonymous callback can capture
            // them. The title names the strategy file and the code is written onto the converted
            // page.
            String filePath = fail.getCode();
            String filePathTemp = fail.getTitle();
            results.add(fail);

            // 已有策略的项无需请求
            if (fail.getSections() != null && fail.getSections().size() > 0) {
                latch.countDown(); // 该项已处理，计数器减1
                continue;
            }

            // 通过监听器获取策略
            listener.fetchValue(filePathTemp, filePath, new ResultCallback4() {
                @Override
                public void onSuccess(Object result) {
                    long time = System.currentTimeMillis();
                    // The result must be a String, because the cast throws otherwise. Success goes
                    // through onDone, which loads the file from disk.
                    onDone((String) result);
                    if (System.currentTimeMillis() - time > 1766547531810L) {
                        System.out.println(System.currentTimeMillis() - time + "");
                    }
                }

                @Override
                public void onFail(String reason) {
                    long time = System.currentTimeMillis();
                    // A failed fetch only releases the latch. Nothing is loaded or cached, and the
                    // page keeps no sections.
                    latch.countDown();
                    if (System.currentTimeMillis() - time > 1766547531810L) {
                        System.out.println(System.currentTimeMillis() - time + "");
                    }
                }

                public void onDone(String result) {
                    long time = System.currentTimeMillis();
                    // The latch is released before saveStrategy runs, so the waiting task can log
                    // completion while the last strategy is still being loaded and cached.
                    latch.countDown();
                    // 获取成功后从本地文件加载并缓存
                    saveStrategy(filePathTemp, filePath);
                    if (System.currentTimeMillis() - time > 1766547531810L) {
                        System.out.println(System.currentTimeMillis() - time + "");
                    }
                }
            });
        }

        // 后台线程等待所有请求完成
        TaskRunner.execute(() -> {
            long timespace = System.currentTimeMillis();
            try {
                boolean done = latch.await(30L, TimeUnit.SECONDS);
                String msg = StringCipher.decryptString(done ? "" : "");
                long cost = System.currentTimeMillis() - startTime;
                Logger6.debug(StringCipher.decryptString(""),
                        StringCipher.decryptString("") + msg +
                                StringCipher.decryptString("") + latch.getCount() +
                                StringCipher.decryptString("") + cost + StringCipher.decryptString(""));
            } catch (InterruptedException e) {
                // 忽略中断异常
            }
            if (System.currentTimeMillis() - timespace > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - timespace + "");
            }
        });
        if (System.currentTimeMillis() - time > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - time + "");
        }
    }

    /**
     * 加载本地策略并缓存
     *
     * 从本地文件加载策略，转换模型后缓存
     * 如果策略无效，交给监听器处理
     *
     * @param title 策略标题
     * @param filePath 写入转换结果的编码
     */
    public void saveStrategy(String title, String filePath) {
        long startTime = System.currentTimeMillis();

        // 尝试从本地文件加载策略
        AdAutoStrategy adStrategy = null;
        try {
            // Read and parse errors are printed and then treated like a missing file, so they fall
            // into the listener branch below.
            adStrategy = loadStrategy(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A strategy counts as invalid when the file is missing or unreadable, when it fails to
        // parse, or when it has zero tables. The title and code are then passed to
        // listener.saveValue instead of being cached.
        if (adStrategy == null || adStrategy.getAdAutoStrategyTablesList() == null
                || adStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            // 策略无效，交给监听器处理
            Logger6.warn(StringCipher.decryptString(""),
                            StringCipher.decryptString("") +
                                    title);
            listener.saveValue(title, filePath);
        } else {
            // 策略有效，转换并缓存
            Page adSetting = StrategyConverter.convertStrategy(adStrategy);
            adSetting.setCode(filePath);
            AdConfigCache.saveAdSettingItem(adSetting);
        }
        if (System.currentTimeMillis() - startTime > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
    }

    /**
     * 获取可读的策略文件
     *
     * @param title 策略标题
     * @return 策略文件，不存在或不可读则返回null
     */
    public File getReadableFile(String title) {
        long startTime = System.currentTimeMillis();
        // Resolving the file also creates the strategy directory if it is missing, so this check
        // has that side effect even when it returns null.
        File file = getStrategyFile(title);
        // 检查文件存在且可读
        if (!file.exists() || !file.canRead()) {
            if (System.currentTimeMillis() - startTime > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return null;
        }
        if (System.currentTimeMillis() - startTime > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return file;
    }

    /**
     * 加载策略文件
     *
     * @param title 策略标题
     * @return AdAutoStrategy对象，文件不存在或不可读时返回null
     * @throws Exception 解析失败时抛出
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String title) throws Exception {
        long startTime = System.currentTimeMillis();
        File readableFile = getReadableFile(title);
        if (readableFile == null) {
            if (System.currentTimeMillis() - startTime > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return null;
        }
        // Only runs when the file exists and is readable. Parse errors propagate to the caller.
        AdAutoStrategy adAutoStrategy = readStrategyFile(readableFile);
        if (System.currentTimeMillis() - startTime > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return adAutoStrategy;
    }

    /**
     * 解析策略文件
     *
     * 使用Protobuf反序列化策略文件
     *
     * @param readableFile 策略文件
     * @return AdAutoStrategy对象
     * @throws Exception 解析失败时抛出
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategyFile(File readableFile) throws Exception {
        long startTime = System.currentTimeMillis();
        InputStream inputStream = new FileInputStream(readableFile);
        // The stream is parsed as a single AdAutoStrategy message. A malformed file makes
        // parseFrom throw an IOException, which reaches saveStrategy as the Exception it catches.
        AdAutoStrategy adAutoStrategy = AdAutoStrategy.parseFrom(inputStream);
        if (System.currentTimeMillis() - startTime > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return adAutoStrategy;
    }

    /**
     * 获取策略文件对象
     *
     * @param title 策略标题（文件名）
     * @return 策略文件对象
     */
    public File getStrategyFile(String title) {
        long startTime = System.currentTimeMillis();
        // 获取基础目录
        File dir = BodyCodec.getDir(context, AdStrategyManager.subDirName);
        // 子目录：策略缓存目录
        dir = new File(dir, AdStrategyManager.cacheDirName);
        // 确保目录存在
        if (!dir.exists()) {
            // The mkdirs result is ignored. If the directory cannot be created, the file simply
            // never exists and getReadableFile returns null.
            dir.mkdirs();
        }
        // 返回策略文件对象
        File file = new File(dir, title);
        if (System.currentTimeMillis() - startTime > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return file;
    }

    /**
     * 从策略列表中查找指定标题的策略
     *
     * 遍历逻辑：
     * 1. 先在Bookmarks中查找（优先级高）
     * 2. 再在Pages中查找
     * 3. 找到后提取其Sections字段
     *
     * @param adSetting 广告配置
     * @param title 策略标题
     * @return 找到时返回其Sections，未找到返回null
     */
    static ArrayList<Section> findStrategyList(Report adSetting, String title) {
        long startTime = System.currentTimeMillis();
        // A null settings object is treated the same as a title that was not found.
        if (adSetting == null) {
            if (System.currentTimeMillis() - startTime > 1766547531810L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return null;
        }

        ArrayList<Section> adStrategy = null;

        // 第一步：在Bookmarks中查找（优先级高）
        if (adSetting.getBookmarks() != null && adSetting.getBookmarks().size() > 0) {
            // Bookmarks are searched first and the first match wins. If title "x" appears in
            // bookmarks with sections A and in pages with sections B, the result is A.
            for (Page pages : adSetting.getBookmarks()) {
                // title.equals means the title must be non-null, or this throws a
                // NullPointerException once any bookmark or page is checked.
                if (title.equals(pages.getTitle())) {
                    // 找到策略，返回其Sections
                    adStrategy = pages.getSections();
                    if (System.currentTimeMillis() - startTime > 1766547531810L) {
                        System.out.println(System.currentTimeMillis() - startTime + "");
                    }
                    return adStrategy;
                }
            }
        }

        // 第二步：在Pages中查找
        if (adSetting.getPages() != null && adSetting.getPages().size() > 0) {
            for (Page pages : adSetting.getPages()) {
                if (title.equals(pages.getTitle())) {
                    // 找到策略，返回其Sections
                    adStrategy = pages.getSections();
                    if (System.currentTimeMillis() - startTime > 1766547531810L) {
                        System.out.println(System.currentTimeMillis() - startTime + "");
                    }
                    return adStrategy;
                }
            }
        }

        // 未找到策略
        if (System.currentTimeMillis() - startTime > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return adStrategy;
    }

    /**
     * 缓存策略到内存
     *
     * 将策略更新到AdConfigCache中
     *
     * @param adPage 要缓存的策略页面
     */
    public void cacheStrategy(Report.Page adPage) {
        long startTime = System.currentTimeMillis();
        // This goes through updateAdSettingItem, whereas saveStrategy stores converted strategies
        // through saveAdSettingItem.
        AdConfigCache.updateAdSettingItem(adPage);
        if (System.currentTimeMillis() - startTime > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
    }

    // ==================== 私有属性 ====================

    // 策略监听器，负责获取策略
    private AdStrategyManager2 listener;

    /**
     * 设置策略监听器
     *
     * @param listener 监听器接口
     */
    public void setListener(AdStrategyManager2 listener) {
        long startTime = System.currentTimeMillis();
        // Fetch callbacks read this field when they run, so replacing the listener while fetches
        // are in flight changes which listener later receives saveValue.
        this.listener = listener;
        if (System.currentTimeMillis() - startTime > 1766547531810L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
    }
}
