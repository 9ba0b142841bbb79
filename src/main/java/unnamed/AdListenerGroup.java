/*
 * Fans one ad event out to an optional primary listener and then to every non-null entry of a
 * list, in list order, so a single AdListener2 can stand in front of several receivers. Receivers
 * are typed as AdListener3. Events that only AdListener2 declares (showed, rendered, reward
 * verification) reach a receiver only when it is an AdListener2 instance, while the other events
 * reach all receivers. onAdExposed on the group is routed through onAdShowed with default
 * parameters. No call catches exceptions, so a receiver that throws stops delivery to those after
 * it.
 */
package unnamed;

import java.util.List;

public class AdListenerGroup implements AdListener2
{

    /**
     * Notified before any list entry on every event; null means only the list is notified. It is
     * not excluded from the list, so a listener that is both primary and listed receives each
     * event twice.
     */
    private AdListener3 primaryListener;

    /**
     * Held as the reference passed in and iterated afresh on each event, so later changes to that
     * list change who is notified. A null list means no extra receivers, and null elements are
     * skipped.
     */
    private final List<AdListener3> listeners;

    /**
     * Starts with no primary listener; events reach only the list until setPrimaryListener is
     * called.
     */
    public AdListenerGroup(List<AdListener3> listeners) {
        this(null, listeners);
    }
    /**
     * Affects only events dispatched after the call; passing null stops primary notification while
     * list entries keep receiving events.
     */
    public void setPrimaryListener(AdListener3 adListener) {
        long startTime = System.currentTimeMillis();
        primaryListener = adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532001L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    public AdListenerGroup(AdListener3 primaryListener, List<AdListener3> listeners) {
        this.primaryListener = primaryListener;
        this.listeners = listeners;
    }

    /**
     * Each receiver, primary first, gets onAdShowed only if it is an AdListener2, and then gets
     * onAdExposed regardless. Example: with no primary and list [A, null, B], where A is an
     * AdListener2 and B is not, the calls are A.onAdShowed(p), A.onAdExposed(), B.onAdExposed(),
     * and the null entry is skipped.
     */
    @Override
    public void onAdShowed(LabeledValue bestParams) {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            if ((this.primaryListener instanceof AdListener2)) {
                ((AdListener2)this.primaryListener).onAdShowed(bestParams);
            }
            if (this.primaryListener != null) {
                this.primaryListener.onAdExposed();
            }
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                if ((listener instanceof AdListener2)) {
                    ((AdListener2)listener).onAdShowed(bestParams);
                }
                // Runs for plain AdListener3 entries too, so exposure reaches listeners that
                // cannot take the shown parameters.
                listener.onAdExposed();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    /**
     * Has no parameters of its own, so it builds a default LabeledValue with value -500 and reuses
     * onAdShowed. Receivers therefore get onAdShowed (if capable) followed by onAdExposed, never
     * onAdExposed alone.
     */
    @Override
    public void onAdExposed() {
        long startTime = System.currentTimeMillis();
        LabeledValue defaultParams = new LabeledValue();
        defaultParams.setValue(-500);
        defaultParams.setLabel("");
        onAdShowed(defaultParams);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    /**
     * Unlike onAdShowed, there is no base-interface fallback here: receivers that are not
     * AdListener2 get nothing for this event.
     */
    @Override
    public void onAdRendered(LabeledValue bestParams) {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            if ((this.primaryListener instanceof AdListener2)) {
                ((AdListener2)this.primaryListener).onAdRendered(bestParams);
            }
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                if ((listener instanceof AdListener2)) {
                    ((AdListener2)listener).onAdRendered(bestParams);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    /**
     * Base-interface event, so every non-null receiver gets it, primary first; the same pattern
     * holds for the closed, failed, loaded, skipped, play start, play end, dismissed and received
     * events below.
     */
    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdClicked();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdClicked();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532001L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdClosed();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdClosed();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    /**
     * The error text is passed to each receiver unchanged, null included.
     */
    @Override
    public void onAdFailed(String error) {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdFailed(error);
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdFailed(error);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532001L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdLoaded();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdLoaded();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532001L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onSkippedVideo();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onSkippedVideo();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    /**
     * Start and end are separate events; the group does not check that they arrive in order or in
     * pairs.
     */
    @Override
    public void onVideoPlayStart() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onVideoPlayStart();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onVideoPlayStart();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    /**
     * Like onAdRendered, this is delivered only to AdListener2 receivers. The same info object
     * goes to all of them, so a receiver that mutates it affects those notified later.
     */
    @Override
    public void onRewardVerify(AdInfo3 info) {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            if ((this.primaryListener instanceof AdListener2)) {
                ((AdListener2)this.primaryListener).onRewardVerify(info);
            }
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                if ((listener instanceof AdListener2)) {
                    ((AdListener2)listener).onRewardVerify(info);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void onVideoPlayEnd() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onVideoPlayEnd();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onVideoPlayEnd();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void onAdDismissed() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdDismissed();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdDismissed();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void onAdReceived() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdReceived();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdReceived();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }
}
