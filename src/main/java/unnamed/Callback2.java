package unnamed;

public interface Callback2 {
	/**
	 * Called when this callback is triggered.
	 */
	public void handle(ResultHolder error);
}
