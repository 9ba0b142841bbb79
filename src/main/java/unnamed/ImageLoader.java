/*
 * Fetches bitmaps for a URL, size and scale type through a Volley RequestQueue, serving them from
 * an ImageCache when it can. On a cache miss the listener is first called at once with no bitmap.
 * The request then joins a ResponseBatch already waiting on the same key, or starts a new request
 * tracked in inFlightRequests. When a request ends, its batch moves to batchedResponses, and a
 * single delayed main-thread pass delivers every batch collected within batchDelayMs.
 * ImageContainer handles let callers leave a batch before delivery, and the network request is
 * cancelled once no requester is left.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ResponseListeners.ErrorListener;
import unnamed.ResponseListeners.SuccessCallback;

public class ImageLoader {
    private final ImageCache imageCache;
    /**
     * Maps a cache key to the batch whose network request has not answered yet. An entry leaves
     * this map on success, on error, or when its last requester cancels.
     */
    private final HashMap<String, ResponseBatch> inFlightRequests = new HashMap();
    /**
     * Holds batches that have a result but are waiting for the delayed delivery pass. New
     * requesters for the same key can still join them here.
     */
    private final HashMap<String, ResponseBatch> batchedResponses = new HashMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null exactly while a delivery pass is posted and not yet run, so all responses arriving
     * in that window share one pass.
     */
    private Runnable batchRunnable;
    private final RequestQueue requestQueue;
    /**
     * Delay in milliseconds before a scheduled pass delivers. For example, with 100, responses
     * arriving at 0 ms and 40 ms are both delivered at about 100 ms.
     */
    private int batchDelayMs = 100;

    /**
     * Queues a finished batch and schedules a delivery pass only if none is pending. Later batches
     * just join the map that the pending pass will drain.
     */
    private void batchResponse(String cacheKey, ResponseBatch request) {
      this.batchedResponses.put(cacheKey, request);
      if (this.batchRunnable == null) {
        this.batchRunnable = new Runnable() {
          @Override
          public void run() {
            Iterator batches = ImageLoader.this.batchedResponses.values().iterator();

            while(batches.hasNext()) {
              ResponseBatch batch = (ResponseBatch)batches.next();
              Iterator containers = batch.requesters.iterator();

              while(containers.hasNext()) {
                ImageLoader.ImageContainer container = (ImageLoader.ImageContainer)containers.next();
                // Containers with a null listener are skipped. Only cache-hit containers are built
                // without a listener, and they are never added to a batch.
                if (container.listener != null) {
                  if (batch.getError() == null) {
                    // The bitmap is stored on each container before the callback, so listeners can
                    // read it through getBitmap.
                    container.bitmap = batch.bitmap;
                    container.listener.onResponse(container, false);
                  } else {
                    container.listener.onError(batch.getError());
                  }
                }
              }
            }

            // Clearing the map and resetting the runnable lets the next response schedule a fresh
            // pass instead of joining this one.
            ImageLoader.this.batchedResponses.clear();
            ImageLoader.this.batchRunnable = null;
          }
        };
        this.mainHandler.postDelayed(this.batchRunnable, (long)this.batchDelayMs);
      }

    }

    /**
     * Builds a key that differs for each URL, size and scale type. For "a.png", 100, 50 and a
     * scale type with ordinal 3, it returns "#W100#H50#S3a.png". The 12 is only an initial
     * capacity hint for the builder.
     */
    private static String makeCacheKey(String requestUrl, int maxWidth, int maxHeight, ScaleType scaleType) {
      return (new StringBuilder(requestUrl.length() + 12)).append("#W").append(maxWidth).append("#H").append(maxHeight).append("#S").append(scaleType.ordinal()).append(requestUrl).toString();
    }

    /**
     * Returns a listener that shows the bitmap when there is one. Otherwise it shows
     * defaultImageResId, which is what appears on the immediate cache-miss callback. A resource id
     * of 0 means leave the view unchanged.
     */
    public static ImageListener imageListener(final ImageView view, final int defaultImageResId, final int errorImageResId) {
      return new ImageListener() {
        @Override
        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
          if (response.getBitmap() != null) {
            view.setImageBitmap(response.getBitmap());
          } else if (defaultImageResId != 0) {
            view.setImageResource(defaultImageResId);
          }

        }

        @Override
        public void onError(VolleyError error) {
          if (errorImageResId != 0) {
            view.setImageResource(errorImageResId);
          }

        }
      };
    }

    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
      this.requestQueue = queue;
      this.imageCache = imageCache;
    }

    /**
     * Checks the cache only, using the same key as a load with these arguments. It never starts a
     * request.
     */
    @MainThread
    public boolean isCached(String requestUrl, int maxWidth, int maxHeight, ScaleType scaleType) {
      ThreadChecks.checkMainThread();
      String cacheKey = makeCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
      return this.imageCache.getBitmap(cacheKey) != null;
    }

    public boolean isCachedWithDefaults(String requestUrl, int maxWidth, int maxHeight) {
      return this.isCached(requestUrl, maxWidth, maxHeight, ScaleType.CENTER_INSIDE);
    }

    /**
     * Passes 0 for both sizes and uses CENTER_INSIDE through getWithSize. How 0 is read is up to
     * ImageRequest.
     */
    public ImageContainer getDefault(String requestUrl, ImageListener imageListener) {
      return this.getWithSize(requestUrl, imageListener, 0, 0);
    }

    public ImageContainer getWithSize(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight) {
      return this.getWithScaleType(requestUrl, imageListener, maxWidth, maxHeight, ScaleType.CENTER_INSIDE);
    }

    /**
     * imageListener must be non-null, since it is called before this method returns on both the
     * hit and the miss path.
     */
    @MainThread
    public ImageContainer getWithScaleType(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight, ScaleType scaleType) {
      ThreadChecks.checkMainThread();
      String cacheKey = makeCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
      Bitmap cachedBitmap = this.imageCache.getBitmap(cacheKey);
      if (cachedBitmap != null) {
        // A cache hit gets a container with no key and no listener, so its cancelRequest has
        // nothing to undo.
        ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, (String)null, (ImageListener)null);
        imageListener.onResponse(container, true);
        return container;
      } else {
        ImageContainer imageContainer = new ImageContainer((Bitmap)null, requestUrl, cacheKey, imageListener);
        // The immediate callback with a null bitmap lets the caller show a placeholder before the
        // network result arrives.
        imageListener.onResponse(imageContainer, true);
        ResponseBatch request = (ResponseBatch)this.inFlightRequests.get(cacheKey);
        if (request == null) {
          // A batch that has already finished but is not yet delivered can still be joined, and
          // the pending pass will serve this container too.
          request = (ResponseBatch)this.batchedResponses.get(cacheKey);
        }

        if (request != null) {
          request.addRequester(imageContainer);
          return imageContainer;
        } else {
          Request<Bitmap> newRequest = this.makeImageRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
          this.requestQueue.add(newRequest);
          // The request is queued before the batch is recorded. Both happen on the same thread
          // within this call.
          this.inFlightRequests.put(cacheKey, new ResponseBatch(newRequest, imageContainer));
          return imageContainer;
        }
      }
    }

    /**
     * Decodes to Config.RGB_565 and routes both outcomes back through onBitmapResponse or
     * onErrorResponse under the given key.
     */
    public Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight, ScaleType scaleType, final String cacheKey) {
      return new ImageRequest(requestUrl, new SuccessCallback<Bitmap>() {
        @Override
        public void onSuccess(Bitmap response) {
          ImageLoader.this.onBitmapResponse(cacheKey, response);
        }
      }, maxWidth, maxHeight, scaleType, Config.RGB_565, new ErrorListener() {
        @Override
        public void onError(VolleyError error) {
          ImageLoader.this.onErrorResponse(cacheKey, error);
        }
      });
    }

    public void onBitmapResponse(String cacheKey, Bitmap response) {
      // The bitmap is cached before the batch lookup, so it is stored even when every requester
      // has already cancelled and nothing is delivered.
      this.imageCache.putBitmap(cacheKey, response);
      // A null result means every requester cancelled, so there is nobody to deliver to.
      ResponseBatch request = (ResponseBatch)this.inFlightRequests.remove(cacheKey);
      if (request != null) {
        request.bitmap = response;
        this.batchResponse(cacheKey, request);
      }

    }

    /**
     * Errors are not cached, so a later get for the same key starts a new request.
     */
    public void onErrorResponse(String cacheKey, VolleyError error) {
      ResponseBatch request = (ResponseBatch)this.inFlightRequests.remove(cacheKey);
      if (request != null) {
        request.setError(error);
        this.batchResponse(cacheKey, request);
      }

    }

    /**
     * Only passes scheduled after this call use the new delay. A pass already posted keeps the old
     * one.
     */
    public void setBatchDelay(int newBatchDelay) {
      this.batchDelayMs = newBatchDelay;
    }

    /**
     * isImmediate is true for the synchronous call made inside getWithScaleType and false for
     * delivery from a batched pass.
     */
    public interface ImageListener extends ErrorListener {
      void onResponse(ImageLoader.ImageContainer container, boolean isImmediate);
    }

    /**
     * Groups every container waiting on one cache key with their shared request and its result,
     * either a bitmap or an error.
     */
    public static class ResponseBatch {
      private final List<ImageLoader.ImageContainer> requesters = new ArrayList();
      private VolleyError error;
      private final Request<?> request;
      private Bitmap bitmap;

      public ResponseBatch(Request<?> request, ImageLoader.ImageContainer container) {
        this.request = request;
        this.requesters.add(container);
      }

      /**
       * Cancels the shared request and returns true when the last requester leaves. Otherwise it
       * returns false and the request keeps running for the others.
       */
      public boolean removeRequester(ImageLoader.ImageContainer container) {
        this.requesters.remove(container);
        if (this.requesters.size() == 0) {
          this.request.cancel();
          return true;
        } else {
          return false;
        }
      }

      public VolleyError getError() {
        return this.error;
      }

      public void setError(VolleyError error) {
        this.error = error;
      }

      public void addRequester(ImageLoader.ImageContainer container) {
        this.requesters.add(container);
      }
    }

    /**
     * Handle returned from each get call. It carries the bitmap once it is delivered, and it is
     * the object passed to listeners.
     */
    public class ImageContainer {
      private final String requestUrl;
      private final String cacheKey;
      private final ImageListener listener;
      private Bitmap bitmap;

      public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageListener listener) {
        this.bitmap = bitmap;
        this.requestUrl = requestUrl;
        this.cacheKey = cacheKey;
        this.listener = listener;
      }

      /**
       * Detaches this container from its batch wherever that batch currently sits. Containers
       * without a listener are cache hits and are ignored.
       */
      @MainThread
      public void cancelRequest() {
        ThreadChecks.checkMainThread();
        if (this.listener != null) {
          ResponseBatch request = (ResponseBatch)ImageLoader.this.inFlightRequests.get(this.cacheKey);
          if (request != null) {
            boolean canceled = request.removeRequester(this);
            // Dropping the map entry means a later response finds no batch and delivers nothing.
            if (canceled) {
              ImageLoader.this.inFlightRequests.remove(this.cacheKey);
            }
          } else {
            // The batch has already been answered, so removing this container keeps the pending
            // pass from calling its listener. An emptied batch is dropped from the map.
            request = (ResponseBatch)ImageLoader.this.batchedResponses.get(this.cacheKey);
            if (request != null) {
              request.removeRequester(this);
              if (request.requesters.size() == 0) {
                ImageLoader.this.batchedResponses.remove(this.cacheKey);
              }
            }
          }

        }
      }

      public Bitmap getBitmap() {
        return this.bitmap;
      }

      public String getRequestUrl() {
        return this.requestUrl;
      }
    }

    /**
     * Keys come from makeCacheKey. A null from getBitmap is treated as a miss.
     */
    public interface ImageCache {
      void putBitmap(String key, Bitmap bitmap);

      @Nullable
      Bitmap getBitmap(String key);
    }
  }
