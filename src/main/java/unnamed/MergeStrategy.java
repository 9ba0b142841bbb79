/*
 * Keeps a process-wide registry of merge strategies by name. It is filled at class load with two
 * side strategies and three factories, and synchronized static methods look up, add or list
 * entries.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;

public abstract class MergeStrategy {

	public static final MergeStrategy OURS;

	public static final MergeStrategy THEIRS;

	public static final MergeFactory SIMPLE;

	public static final MergeFactory RECURSIVE;

	public static final MergeFactory IN_CORE;

	static {
		OURS = new SideMergeStrategy("ours", 0);
		THEIRS = new SideMergeStrategy("theirs", 1);
		SIMPLE = new SimpleMergeFactory();
		RECURSIVE = new RecursiveMergeFactory();
		IN_CORE = new InCoreMergeFactory();
	}

	/**
	 * Static initializers run in textual order, so this map must be created before the block that
	 * registers the built-in strategies, or it would be null there.
	 */
	private final static HashMap<String, MergeStrategy> REGISTRY = new HashMap<>();

	static {
		register(OURS);
		register(THEIRS);
		register(SIMPLE);
		register(RECURSIVE);
		register(IN_CORE);
	}

	public synchronized static MergeStrategy forName(String name) {
		return REGISTRY.get(name);
	}

	public synchronized static void register(String mergeStrategyName, MergeStrategy mergeStrategy) {
		if (REGISTRY.containsKey(mergeStrategyName)) {
			// Each name can be registered once; a repeat throws IllegalArgumentException with the
			// name formatted into the message.
			throw new IllegalArgumentException(MessageFormat.format(SettingsHolder.getInstance().duplicateMessage, mergeStrategyName));
		}
		REGISTRY.put(mergeStrategyName, mergeStrategy);
	}

	public synchronized static MergeStrategy[] getAll() {
		// The order follows the HashMap and is not fixed.
		MergeStrategy[] result = new MergeStrategy[REGISTRY.size()];
		REGISTRY.values().toArray(result);
		return result;
	}

	public static void register(MergeStrategy strategy) {
		register(strategy.getName(), strategy);
	}

	public abstract MergeResult2 createTask(Repository db, boolean inCore);

	public abstract MergeResult2 createTask(MergeRepository mergeRepo, ConfigReader config);

	public abstract MergeResult2 createTask(Repository db);

	public abstract String getName();
}
