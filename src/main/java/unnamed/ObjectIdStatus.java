package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class ObjectIdStatus {
	
	public static final int RANK_NONE = Integer.MAX_VALUE;
	
	public static final int STATE_PENDING = 0;
	
	public static final int STATE_DONE = 1;
	
	public static final int STATE_FAILED = 2;

	
	/**
	 * @return whether the state is {@link #STATE_DONE} or {@link #STATE_PENDING}.
	 */
	public boolean isComplete() {
		int s = getState();
		return (s == STATE_DONE) || (s == STATE_PENDING);
	}
	
	/**
	 * @return ObjectId of this object; null by default.
	 */
	public ObjectId getObjectId() {
		return null;
	}
	
	/**
	 * @return the rank; Integer.MAX_VALUE by default.
	 */
	public int getRank() {
		return Integer.MAX_VALUE;
	}
	
	/**
	 * @return One of {@link #STATE_PENDING},
	 * {@link #STATE_DONE},
	 * {@link #STATE_FAILED}; {@link #STATE_FAILED} by default.
	 */
	public int getState() {
		return STATE_FAILED;
	}

}
