package unnamed;

import java.util.List;

public class AdListenerGroup implements AdListener2
{

    private AdListener3 primaryListener;

    private final List<AdListener3> listeners;

    public AdListenerGroup(List<AdListener3> listeners) {
        this(null, listeners);
    }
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

    @Override
    public void loadAd(LabeledValue bestParams) {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            if ((this.primaryListener instanceof AdListener2)) {
                ((AdListener2)this.primaryListener).loadAd(bestParams);
            }
            if (this.primaryListener != null) {
                this.primaryListener.loadAdWithDefaults();
            }
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                if ((listener instanceof AdListener2)) {
                    ((AdListener2)listener).loadAd(bestParams);
                }
                listener.loadAdWithDefaults();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void loadAdWithDefaults() {
        long startTime = System.currentTimeMillis();
        LabeledValue defaultParams = new LabeledValue();
        defaultParams.setValue(-500);
        defaultParams.setLabel("");
        loadAd(defaultParams);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void preloadAd(LabeledValue bestParams) {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            if ((this.primaryListener instanceof AdListener2)) {
                ((AdListener2)this.primaryListener).preloadAd(bestParams);
            }
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                if ((listener instanceof AdListener2)) {
                    ((AdListener2)listener).preloadAd(bestParams);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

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

    @Override
    public void onVideoPlayed() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onVideoPlayed();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onVideoPlayed();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void onDataReceived(AdInfo3 info) {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            if ((this.primaryListener instanceof AdListener2)) {
                ((AdListener2)this.primaryListener).onDataReceived(info);
            }
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                if ((listener instanceof AdListener2)) {
                    ((AdListener2)listener).onDataReceived(info);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.destroy();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.destroy();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void pause() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.pause();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.pause();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.resume();
        }
        if (this.listeners != null) {
            for (AdListener3 listener : this.listeners) {
                if (listener == null) {
                    continue;
                }
                listener.resume();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547532002L) {  System.out.println((endTime - startTime) + "ms)"); }
    }
}
