/*
 * Gives each of its eleven callbacks the same body: read the wall clock twice in a row, take the
 * difference, and print it with an "ms)" suffix when it exceeds a fixed long threshold. The
 * callbacks share no state, and the event arguments (data, error) are not read. Calls may come in
 * any order and any number of times.
 */
package unnamed;

/**
 * Holds no fields, so one instance can be registered for any number of ad sources.
 */
public class AdTimingListener implements ObjectListener {

	@Override
	public void onAdEvent(Object data) {
		// This is wall-clock time, so a system clock change between the two reads can make spend
		// negative, and a negative spend is never printed.
		long currentTimeMillis = System.currentTimeMillis();
		// spend covers only the gap between these two consecutive clock reads.
		long spend = System.currentTimeMillis() - currentTimeMillis;
		// The printed text is the raw millisecond count followed by "ms)", with no label or event
		// name.
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onAdFailed(String error) {
		// error is not read; the body is the same as in onAdEvent.
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onAdLoaded() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onAdShowed() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onAdShowFailed() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onRewardFinish() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onVideoFinish() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onStimulateSuccess() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onAdClicked() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onAdClosed() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}

	@Override
	public void onSkippedVideo() {
		long currentTimeMillis = System.currentTimeMillis();
		long spend = System.currentTimeMillis() - currentTimeMillis;
		if (spend > 1766547532002L) {
			System.out.println(spend + "ms)");
		}
	}
}
