package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class ProgressSpinner {

	private static final long UPDATE_INTERVAL_MS = 500;

	private static final char[] SPINNER_CHARS = { '-', '\\', '|', '/' };

	private final OutputStream output;

	private boolean writable;

	private String message;

	private boolean started;

	private int frameIndex;

	private long nextUpdateTime;


	/**
	 * Create the spinner's state.
	 *
	 * @param stream
	 *            stream to send the animation updates to.
	 */
	public ProgressSpinner(OutputStream stream) {
		output = stream;
		writable = true;
	}

	private void drawSpinner(long now) {
		StringBuilder s = new StringBuilder(message.length() + 16);
		s.append('\r');
		s.append(message);
		s.append("... (");
		s.append(SPINNER_CHARS[frameIndex]);
		s.append(")  ");
		started = true;
		write(s.toString());
		nextUpdateTime = now + UPDATE_INTERVAL_MS;
	}

	private void write(String s) {
		if (writable) {
			try {
				output.write(s.getBytes(StandardCharsets.UTF_8));
				output.flush();
			} catch (IOException e) {
				// Stop writing once the stream has failed.
				writable = false;
			}
		}
	}

	/**
	 * Initialize a spinner with a message.
	 *
	 * @param msg
	 *            message to show before the spinner's animation begins.
	 * @param delay
	 *            delay before the spinner is shown. If 0 the spinner is shown
	 *            immediately.
	 * @param delayUnit
	 *            unit of {@code delay}.
	 */
	public void start(String msg, long delay, TimeUnit delayUnit) {
		message = msg;
		frameIndex = 0;
		started = false;

		long now = System.currentTimeMillis();
		if (delay > 0) {
			nextUpdateTime = now + delayUnit.toMillis(delay);
		} else {
			drawSpinner(now);
		}
	}

	/**
	 * Mark the spinner as done and print a message, if it was shown.
	 *
	 * @param msg
	 *            message to appear after the spinner.
	 */
	public void finish(String msg) {
		if (started) {
			StringBuilder s = new StringBuilder();
			s.append('\r');
			s.append(message);
			s.append("... ");
			s.append(msg);
			s.append('\n');
			write(s.toString());
		}
	}

	/**
	 * Update the spinner to the next frame of animation.
	 * <p>
	 * The spinner only redraws itself when the update interval has passed.
	 */
	public void tick() {
		long now = System.currentTimeMillis();
		if (now >= nextUpdateTime) {
			drawSpinner(now);
			frameIndex = (frameIndex + 1) % SPINNER_CHARS.length;
		}
	}
}
