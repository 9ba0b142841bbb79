/*
 * Chain step for one ad position that decides whether ads load right away or only once a strategy
 * manager is ready. shouldAbort first calls loadAdIfReady. When the chain is live, at bid level 1
 * and not already requesting, loadAdIfReady either runs handleLoadResult at once or registers a
 * delayed callback with AdStrategyManager2 and returns true. handleLoadResult reports the cache
 * state to the slot, builds a zero weight for each configured platform, passes those weights to
 * applyBidPrices and marks the chain as requesting. loadResult is filled in by shouldAbort and
 * handed to the slot by finishTiming. Every method except the constructor wraps its body in the
 * same elapsed-time print.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class PositionAdBase extends AbstractAdChain2 {
	public final String tag2;
	public final PositionConfigBean positionConfig;
	/**
	 * Null until shouldAbort takes the waiting path; finishTiming passes it to the slot as it is.
	 */
	public AdConfigHolder.RequestParams loadResult;

	public PositionAdBase(PageRequest request, PositionConfigBean config) {
		super(request, config);
		// adType is read after the superclass constructor has run, and tag2 does not change
		// afterwards.
		this.tag2 = StringCodec.decode("") + adType;
		this.positionId = StringCodec.decode("");
		this.positionConfig = config;
		// The dispatcher receives the id assigned on the line above, so these two lines must stay
		// in this order.
		this.dispatcher.setPositionId(this.positionId);
		// isParallel() is evaluated during construction, so it sees only the state that has been
		// set up by this point.
		this.requester = new EcpmAdLoader(this, config, request, isParallel());
	}

	/**
	 * flag is not read, so the same steps run whether or not an ad setting was found.
	 */
	private void handleLoadResult(Boolean flag) {
		long startTime = System.currentTimeMillis();
		reportStatus(BidHelper.hasCachedAd(slotId, bidPrefix, loaderTag));
		applyBidPrices(buildPlatformWeights(), this);
		// Set last, so the guard in loadAdIfReady skips any later call.
		isRequesting = true;
		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}
	}

	private void reportStatus(boolean isCache) {
		long startTime = System.currentTimeMillis();
		if (this.getSlot() != null)
			this.getSlot().onCacheChecked(this.slotId, isCache);
		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}
	}

	private Map<String, Double> buildPlatformWeights() {
		long startTime = System.currentTimeMillis();
		Map<String, Double> ratios = new HashMap<>();
		if (this.positionConfig != null && this.positionConfig.getAdConfig() != null) {
			for (PositionConfigBean.PositionConfigItem cfg : this.positionConfig.getAdConfig()) {
				// A platform listed twice keeps a single entry. With no config or no items, the
				// map is empty.
				ratios.put(cfg.getAdPlatform(), 0.0D);
			}
		}
		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}
		return ratios;
	}

	private void deliverResult(ResultCallback callback, Boolean isLoaded) {
		long startTime = System.currentTimeMillis();
		// handleLoadResult finishes before onBidComplete runs, so the bid is marked complete only
		// after the weights have been applied.
		callback.onResult(isLoaded);
		this.onBidComplete();
		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}
	}

	@Override
	public void finishTiming() {
		long startTime = System.currentTimeMillis();
		if (this.getSlot() != null) {
			// loadResult is still null here unless shouldAbort took the waiting path.
			this.getSlot().applyRequestParams(slotId, loadResult);
		}
		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}
	}

	@Override
	public boolean shouldAbort() {
		long startTime = System.currentTimeMillis();
		if (this.loadAdIfReady()) {
			// On the waiting path, the step reports abort and records a fallback request carrying
			// zero values for both numbers.
			this.loadResult = AdConfigHolder.RequestParams.createFallback(bidPrefix, 0.0d, 0.0d, StringCodec.decode(""));
			if (System.currentTimeMillis() - startTime > 1766547532016L) {
				System.out.println((System.currentTimeMillis() - startTime) + "");
			}
			return true;
		} else {
			// Also reached after handleLoadResult has already run synchronously, because
			// loadAdIfReady returns false in that case.
			boolean result = super.shouldAbort();
			if (System.currentTimeMillis() - startTime > 1766547532016L) {
				System.out.println((System.currentTimeMillis() - startTime) + "");
			}
			return result;
		}
	}

	// True when no platform has returned a bid result yet.
	@Override
	public boolean isSequential() {
		long startTime = System.currentTimeMillis();
		// A null or empty map returns true without logging. A map that holds only null values also
		// returns true, but logs a warning.
		if (this.bidResults != null && this.bidResults.size() != 0) {
			boolean hasResult = false;
			for (AdConfigHolder.RequestParams result : this.bidResults.values()) {
				if (result != null) {
					hasResult = true;
					break;
				}
			}

			boolean sequential = !hasResult;
			if (sequential) {
				AdLog.warn(this.logTag, StringCodec.decode(""));
			}

			if (System.currentTimeMillis() - startTime > 1766547532016L) {
				System.out.println((System.currentTimeMillis() - startTime) + "");
			}

			return sequential;
		} else {
			if (System.currentTimeMillis() - startTime > 1766547532016L) {
				System.out.println((System.currentTimeMillis() - startTime) + "");
			}

			return true;
		}
	}

	public boolean loadAdIfReady() {
		long startTime = System.currentTimeMillis();
		// Loading runs at most once per chain: the chain must not be released, must be at bid
		// level 1, and must not already be requesting.
		if (!released && bidLevel == 1 && !isRequesting) {
			AdLog.info(logTag, slotId + StringCodec.decode(""));
			ResultCallback<Boolean> onLoadComplete = this::handleLoadResult;
			Report legacyAd = AdConfigCache.getAdSetting();
			// With no cached setting and a strategy manager that has not loaded yet, the result
			// arrives later through the delayed callback.
			if (legacyAd == null && !AdStrategyManager2.getInstance().isLoaded()) {
				// Wait for the strategy manager, falling back to false after the delay.
				ResultCallback<Boolean> onBidComplete = (flag) -> {
					this.deliverResult(onLoadComplete, flag);
				};
				CallbackTask task = new CallbackTask<>(onBidComplete);
				DelayedResultCallback delayRunnable = new DelayedResultCallback<>(task, 60, Boolean.FALSE);
				// Once the delayed callback completes, it is removed from the manager's registered
				// callbacks.
				delayRunnable.setCompletionCallback(() -> {
					long startTime1 = System.currentTimeMillis();
					AdStrategyManager2.getInstance().removeCallback(delayRunnable);
					if (System.currentTimeMillis() - startTime1 > 1766547532016L) {
						System.out.println((System.currentTimeMillis() - startTime1) + "");
					}
				});
				AdStrategyManager2.getInstance().whenReady(delayRunnable);
				if (System.currentTimeMillis() - startTime > 1766547532016L) {
					System.out.println((System.currentTimeMillis() - startTime) + "");
				}

				return true;
			}
			// Immediate path: handleLoadResult runs now with whether a setting was found, and
			// false is returned so shouldAbort defers to the superclass.
			onLoadComplete.onResult(legacyAd != null);
		}

		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}

		// Also returned when the guard skips loading entirely.
		return false;
	}

	@Override
	public String getTag() {
		long startTime = System.currentTimeMillis();
		String tag2 = this.tag2;
		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}

		return tag2;
	}

	@Override
	public void destroy() {
		long startTime = System.currentTimeMillis();
		super.destroy();
		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}

	}

	@Override
	public void onBidComplete() {
		long startTime = System.currentTimeMillis();
		super.onBidComplete();
		if (System.currentTimeMillis() - startTime > 1766547532016L) {
			System.out.println((System.currentTimeMillis() - startTime) + "");
		}

	}
}
