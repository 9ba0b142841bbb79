/*
 * Declares callbacks for text messages, a start signal and completion, on top of
 * ProgressListener2's callbacks.
 */
package unnamed;

public interface EventListener3 extends ProgressListener2 {
	void onMessage(String message);
	void onStart2();
	void onFinish();
}
