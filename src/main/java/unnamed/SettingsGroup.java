/*
 * Collects labelled entries into three lists: string, secondary and int. Groups form a chain
 * through parent, and only the root group, with a null parent, creates the lists. Every add method
 * on a child forwards to its parent until the root stores the entry, so all entries end up in the
 * root. Subclasses give init and getName, and may replace getPrefix, which the prefixed add
 * methods branch on. Two lookups build AdVersionRegistry.AdVersionInfo objects, one by reflection
 * on a named class and one from AdSourceManager, and both return null when nothing is found.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class SettingsGroup {

	private final SettingsGroup parent;
	/**
	 * These lists exist only on the root group. On a child they stay null, so read them from the
	 * root.
	 */
	public List<StrategyRecord> stringEntries;
	public List<StrategyRecord> secondaryEntries;
	public List<StrategyRecord> intEntries;

	public SettingsGroup(SettingsGroup parent) {
		this.parent=parent;
		if(parent==null) {
			this.stringEntries = new ArrayList<>();
			this.secondaryEntries = new ArrayList<>();
			this.intEntries = new ArrayList<>();
		}
	}

	public void addPrefixed(String path) {
		long currentTimeMillis = System.currentTimeMillis();
		// The default getPrefix returns the empty string, so this first branch runs unless a
		// subclass supplies a prefix.
		if (TextUtils.isEmpty(getPrefix())) {
			addStringEntry(path,StringCipher.decryptString(""));
		} else {
			addStringEntry(path, StringCipher.decryptString("") + getPrefix());
		}
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
	}

	public abstract void init(Context context);

	public abstract String getName();

	public AdVersionRegistry.AdVersionInfo loadFromClass(String path) {
		long currentTimeMillis = System.currentTimeMillis();
		AdVersionRegistry.AdVersionInfo strategy=new AdVersionRegistry.AdVersionInfo();
		try {
			// Loads the class by name and reads two declared fields with get(null), so both must
			// be static. A missing class or field, or a failed cast, lands in the catch and yields
			// null.
			Class<?> clazz = Class.forName(path);

			Field codeField = clazz.getDeclaredField(StringCipher.decryptString(""));
			Field nameField = clazz.getDeclaredField(StringCipher.decryptString(""));

			codeField.setAccessible(true);
			nameField.setAccessible(true);

			Object code = codeField.get(null);
			Object name = nameField.get(null);

			strategy.targetCode=(Integer) code;
			strategy.targetName=(String) name;
		} catch (Exception e) {
			long currentTimeMillis2 = System.currentTimeMillis();
			long nn = currentTimeMillis2 - currentTimeMillis;
			if (nn > 1766547538425L) {
				System.out.println(nn + "");
			}
			return null;
		}
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
		return strategy;
	}

	public boolean checkCatch(Context context) {
		long currentTimeMillis = System.currentTimeMillis();
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
		// The base version always returns false. Subclasses may override it.
		return false;
	}

	public void addStringEntry(String title,String path){
		long currentTimeMillis = System.currentTimeMillis();
		// Root groups store the entry themselves. Any other group hands it up the chain, so the
		// entry lands in the root's list.
		if(parent==null) {
			StrategyRecord entry=new StrategyRecord();
			entry.label=title;
			entry.path=path;
			stringEntries.add(entry);
		}else {
			parent.addStringEntry(title,path);
		}
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
	}

	public void addSecondaryEntry(String title, String path){
		long currentTimeMillis = System.currentTimeMillis();
		if(parent==null) {
			StrategyRecord entry=new StrategyRecord();
			entry.label=title;
			entry.path=path;
			secondaryEntries.add(entry);
		}else {
			parent.addSecondaryEntry(title,path);
		}
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
	}

	public AdVersionRegistry.AdVersionInfo lookupEntry(String position) {
		long currentTimeMillis = System.currentTimeMillis();
		// Copies hostCode and targetName from the matching ClassBinding. Returns null when
		// getConfig finds none.
		ClassBinding config = AdSourceManager.getConfig(position);
		if (config != null) {
			AdVersionRegistry.AdVersionInfo strategyInfo = new AdVersionRegistry.AdVersionInfo();
			strategyInfo.targetCode = config.hostCode;
			strategyInfo.targetName = config.targetName;
			long currentTimeMillis2 = System.currentTimeMillis();
			long nn = currentTimeMillis2 - currentTimeMillis;
			if (nn > 1766547538425L) {
				System.out.println(nn + "");
			}
			return strategyInfo;
		}
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn2 = currentTimeMillis2 - currentTimeMillis;
		if (nn2 > 1766547538425L) {
			System.out.println(nn2 + "");
		}
		return null;
	}

	public void addIntEntry(String title,int value,String path){
		long currentTimeMillis = System.currentTimeMillis();
		if(parent==null) {
			StrategyRecord entry=new StrategyRecord();
			entry.label=title;
			// priority is set only here. Entries from addSimpleEntry go into the same intEntries
			// list but keep the default priority.
			entry.priority=value;
			entry.path=path;
			intEntries.add(entry);
		}else {
			parent.addIntEntry(title,value,path);
		}
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
	}

	public String getPrefix() {
		long currentTimeMillis = System.currentTimeMillis();
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
		// The base version gives no prefix, and subclasses can override it to change how the
		// prefixed methods build paths.
		return "";
	}

	public String getTag() {
		long currentTimeMillis = System.currentTimeMillis();
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
		return "";
	}

	public void addSimpleEntry(String description, String value) {
		long currentTimeMillis = System.currentTimeMillis();
		if (parent == null) {
			StrategyRecord entry = new StrategyRecord();
			entry.label = description;
			entry.path = value;
			// Shares intEntries with addIntEntry but sets no priority.
			intEntries.add(entry);
		} else {
			parent.addSimpleEntry(description,value);
		}
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
	}

	public void addSecondaryPrefixed(String s) {
		long currentTimeMillis = System.currentTimeMillis();
		// An empty or null s adds nothing. Otherwise the entry is labelled with getName(), with
		// the prefix appended after a decrypted separator when one exists.
		if (TextUtils.isEmpty(s)) {
			long currentTimeMillis2 = System.currentTimeMillis();
			long nn = currentTimeMillis2 - currentTimeMillis;
			if (nn > 1766547538425L) {
				System.out.println(nn + "");
			}
			return;
		}
		if (TextUtils.isEmpty(getPrefix())) {
			addSecondaryEntry(getName(),s);
		} else {
			addSecondaryEntry(getName(), s + StringCipher.decryptString("") + getPrefix());
		}
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547538425L) {
			System.out.println(nn + "");
		}
	}
}
