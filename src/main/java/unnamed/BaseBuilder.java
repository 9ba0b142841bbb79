package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Abstract base class for generic builders.
 * @param <B> The type of the builder itself.
 * @param <R> The type of the result that is build by the builder.
 */
public abstract class BaseBuilder<B extends BaseBuilder, R extends AdResult> extends AbstractBuilder<B, R> {

	private AdSettings settings;
	private ExtraOptions extras;

	/**
	 * Creates default values for fields that are not set so far.
	 * @throws IllegalArgumentException If an argument is not valid.
	 * @throws IOException If preparing the defaults fails.
	 * @return The builder itself, for method chaining.
	 */
	@Override
	public B applyDefaults() throws IllegalArgumentException, IOException {
		super.applyDefaults();
		if (getSettings() == null) {
			this.setSettings(new AdSettings());
		}
		if (getExtras() == null) {
			this.setExtras(new ExtraOptions());
		}
		return (B) this.self();
	}

	/**
	 * Only accepts {@code null}.
	 * @throws IllegalArgumentException If {@code javaKeyFile != null}.
	 * @param javaKeyFile {@code null}.
	 * @return The builder itself, for method chaining.
	 */
	@Override
	public B setKeyFile(File javaKeyFile) {
		if (javaKeyFile != null) {
			throw new IllegalArgumentException();
		} else {
			return (B) this.self();
		}
	}

	/**
	 * Only accepts {@code null}.
	 * @throws IllegalArgumentException If {@code certFile != null}.
	 * @param certFile {@code null}.
	 * @return The builder itself, for method chaining.
	 */
	@Override
	public B setCertFile(File certFile) {
		if (certFile != null) {
			throw new IllegalArgumentException();
		} else {
			return (B) this.self();
		}
	}

	/**
	 * Only accepts {@code null}.
	 * @throws IllegalArgumentException If {@code chainFile != null}.
	 * @param chainFile {@code null}.
	 * @return The builder itself, for method chaining.
	 */
	@Override
	public B setChainFile(File chainFile) {
		if (chainFile != null) {
			throw new IllegalArgumentException();
		} else {
			return (B) this.self();
		}
	}

	/**
	 * Only accepts {@code null}.
	 * @throws IllegalArgumentException If {@code privateBaseKeyFile != null}.
	 * @param privateBaseKeyFile {@code null}.
	 * @return The builder itself, for method chaining.
	 */
	@Override
	public B setPrivateKeyFile(File privateBaseKeyFile) {
		if (privateBaseKeyFile != null) {
			throw new IllegalArgumentException();
		} else {
			return (B) this.self();
		}
	}

	/**
	 * Not supported.
	 * @throws UnsupportedOperationException Always.
	 * @param f File to be rejected.
	 * @return Never returns normally.
	 */
	@Override
	public B rejectFile(File f) {
		throw new UnsupportedOperationException(SettingsHolder.getInstance().unsupportedMessage);
	}

	/**
	 * Returns the {@link AdSettings} that have been previously set.
	 * @return The {@link AdSettings} previously set, or {@code null}.
	 */
	public AdSettings getSettings() {
		return this.settings;
	}

	/**
	 * Sets the {@link AdSettings} to use.
	 * @param settings The {@link AdSettings} to use.
	 * @return The builder itself, for method chaining.
	 */
	public B setSettings(AdSettings settings) {
		this.settings = settings;
		return (B) this.self();
	}

	/**
	 * Returns the extras that have previously been set.
	 * @return The extras that have previously been set, or {@code null}.
	 */
	public ExtraOptions getExtras() {
		return this.extras;
	}

	/**
	 * Sets the extras to use.
	 * @param extras The extras to use.
	 * @return The builder itself, for method chaining.
	 */
	public B setExtras(ExtraOptions extras) {
		this.extras = extras;
		return (B) this.self();
	}

	/**
	 * Builds the result.
	 * @throws IOException If building the result fails.
	 * @return The result build by the builder.
	 */
	@Override
	public abstract R build() throws IOException;
}
