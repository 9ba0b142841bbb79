/*
 * Holds one timestamp both in memory and in a PrefsStore4 store. setTimestamp writes the store
 * first and then the field. getTimestamp returns the field unless its value is more than
 * TIMEOUT_MS behind the current clock, in which case it rereads the store.
 */
package unnamed;

/**
 * 时间戳缓存管理器
 * 
 * 功能： - 缓存时间戳 - 30秒超时策略 - 减少对 PrefsStore4 的频繁读取
 * 
 *
 */
public class TimestampCache {

	// 时间戳默认存在 30 秒
	private static final int TIMEOUT_MS = 30000;

	private final PrefsStore4 store;
	/**
	 * Starting at 0 makes the first getTimestamp call always read the store.
	 */
	private long timestamp;

	public TimestampCache() {
		this.store = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
		this.timestamp = 0;
	}

	/**
	 * 设置时间戳
	 */
	public void setTimestamp(long timestamp) {
		long startTime = System.currentTimeMillis();

		store.putLong(StringCipher.decryptString(""), timestamp);
		this.timestamp = timestamp;

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532355L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 获取超时时间（毫秒）
	 */
	public long getTimeoutMs() {
		long startTime = System.currentTimeMillis();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532355L) {
			System.out.println(elapsed + "");
		}
		// The constant 30000 is returned widened to long.
		return TIMEOUT_MS;
	}
	
	/**
	 * 获取时间戳（优先从内存缓存读取）
	 */
	public long getTimestamp() {
		long startTime = System.currentTimeMillis();
        
		// 如果内存中的时间戳超过 30秒，则尝试读取数据源的时间戳
		if ((System.currentTimeMillis() - timestamp) > TIMEOUT_MS) {
            timestamp = store.getLong(StringCipher.decryptString(""));
        }

        long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547532355L) {
			System.out.println(elapsed + "");
		}
		return timestamp;
	}

}
