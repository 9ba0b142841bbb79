/*
 * Supplies a fixed username and password held in memory, without user interaction. The password is
 * kept as a char array so that clear can overwrite it with zeros and then drop both values.
 */
package unnamed;

import java.util.Arrays;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/**
 * Credentials using username + password.
 */
public class UserPasswordCredentials extends CredentialProvider {
	private String username;

	private char[] password;

	public UserPasswordCredentials(String username, String password) {
		// Converts the String with toCharArray, so a null password throws NullPointerException
		// here.
		this(username, password.toCharArray());
	}


	public UserPasswordCredentials(String username, char[] password) {
		this.username = username;
		// The array is stored as passed, not copied, so clear also zeroes the caller's array.
		this.password = password;
	}

	@Override
	public boolean isInteractive() {
		return false;
	}

	@Override
	public boolean supports(SensitiveData... items) {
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
		// Handles the same item kinds as supports, plus a string item named "Password: ". Any
		// other item throws UnsupportedCredentialItem. Otherwise the method returns true, even
		// after clear has set the values to null.
		for (SensitiveData i : items) {
			if (i instanceof SensitiveData.Username) {
				((SensitiveData.Username) i).setValue(username);
				continue;
			}
			if (i instanceof SensitiveData.Password) {
				((SensitiveData.Password) i).setValue(password);
				continue;
			}
			if (i instanceof SensitiveData.StringItem
					&& i.getName().equals("Password: ")) {
				((SensitiveData.StringItem) i).setValue(
						new String(password));
				continue;
			}
			throw new UnsupportedCredentialItem(uri,
					i.getClass().getName() + ":" + i.getName());
		}
		return true;
	}

	/**
	 * Clear the username and password data stored in this provider.
	 */
	public void clear() {
		username = null;

		// Zeroes the characters in the array before dropping the reference. A second call skips
		// this step because password is already null.
		if (password != null) {
			Arrays.fill(password, (char)0);
			password = null;
		}
	}

}
