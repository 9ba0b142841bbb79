/*
 * Answers credential requests without interaction, using the .netrc entry for the URI's host to
 * fill username and password items. install registers a new instance as the default provider.
 */
package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.NetRC;
import org.eclipse.jgit.transport.URIish;

/**
 * Allows authentication using credentials found in .netrc
 *
 * <pre>
 *   machine example.org login test password test
 * </pre>
 */
public class NetRcCredentials extends CredentialProvider {

	public NetRC netRc = new NetRC();

	/**
	 * Install a new NetRcCredentials as the default provider.
	 */
	public static void install() {
		CredentialProvider.setInstance(new NetRcCredentials());
	}

	@Override
	public boolean isInteractive() {
		return false;
	}

	@Override
	public boolean supports(SensitiveData... items) {
		// Only username and password items are supported, and one item of any other kind makes the
		// whole set unsupported. An empty array returns true.
		for (SensitiveData i : items) {
			if (i instanceof SensitiveData.Username
					|| i instanceof SensitiveData.Password)
				continue;
			return false;
		}
		return true;
	}

	@Override
	public boolean get(URIish uri, SensitiveData... items)
			throws UnsupportedCredentialItem {
		// With no entry for the host, false is returned before any item is filled.
		NetRC.O8u3007oO8u300788fmxt entry = netRc.〇o0〇o0fmxt(uri.getHost());
		if (entry == null) {
			return false;
		}
		for (SensitiveData i : items) {
			if (i instanceof SensitiveData.Username) {
				((SensitiveData.Username) i).setValue(entry.O8〇oO8〇88fmxt);
				continue;
			}
			if (i instanceof SensitiveData.Password) {
				((SensitiveData.Password) i).setValue(entry.〇Ooofmxt);
				continue;
			}
			// A string item named exactly "Password: " also receives the password, as a new
			// String.
			if (i instanceof SensitiveData.StringItem
					&& i.getName().equals("Password: ")) {
				((SensitiveData.StringItem) i).setValue(
						new String(entry.〇Ooofmxt));
				continue;
			}
			throw new UnsupportedCredentialItem(uri,
					i.getClass().getName() + ":" + i.getName());
		}
		// The result comes from hasNullItem applied to the filled items.
		return !hasNullItem(items);
	}

}
