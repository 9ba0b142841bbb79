/*
 * Turns file URIs that point into the app's bundled assets into load data. buildLoadData strips
 * the fixed asset prefix from the URI text, hands the remaining path and the AssetManager to a
 * fetcher factory, and keys the result on the URI itself. Each nested factory is both the loader
 * factory and the fetcher factory, so build passes itself in. One yields AssetFileDescriptor
 * fetchers and the other InputStream fetchers. isAssetUri accepts file URIs whose first path
 * segment is android_asset.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  private static final String ASSET_AUTHORITY = "android_asset";
  private static final String ASSET_URI_PREFIX = "file:///android_asset/";
  private static final int PREFIX_LENGTH = ASSET_URI_PREFIX.length();
  private final AssetManager assetManager;
  private final AssetUriLoader.AssetFetcherFactory<Data> fetcherFactory;

  public AssetUriLoader(AssetManager assetManager, AssetUriLoader.AssetFetcherFactory<Data> fetcherFactory) {
    this.assetManager = assetManager;
    this.fetcherFactory = fetcherFactory;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
    String urlString = model.toString();
    String assetPath = urlString.substring(PREFIX_LENGTH);
    DataFetcher<Data> fetcher = this.fetcherFactory.createFetcher(this.assetManager, assetPath);
    // The key is the whole URI, so two URIs that differ only in query or fragment get different
    // keys.
    return new ModelLoader.LoadData<>(new ObjectKey(model), fetcher);
  }

  @Override
  public boolean isAssetUri(@NonNull Uri uri) {
    return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
  }

  public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetUriLoader.AssetFetcherFactory<AssetFileDescriptor> {
    private final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> createFetcher(AssetManager assetManager, String assetPath) {
      // Uses the AssetManager passed in by the loader rather than this factory's own field; build
      // supplies the same instance, so the two match.
      return new AssetFileDescriptorFetcher(assetManager, assetPath);
    }

    @Override
    @NonNull
    public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
      // Passing this lets the loader call back into createFetcher for every URI it builds.
      return new AssetUriLoader<>(this.assetManager, this);
    }

    @Override
    public void teardown() {
    }
  }

  public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetUriLoader.AssetFetcherFactory<InputStream> {
    private final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<InputStream> createFetcher(AssetManager assetManager, String assetPath) {
      return new AssetStreamFetcher(assetManager, assetPath);
    }

    @Override
    @NonNull
    public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
      return new AssetUriLoader<>(this.assetManager, this);
    }

    @Override
    public void teardown() {
    }
  }

  public interface AssetFetcherFactory<Data> {
    DataFetcher<Data> createFetcher(AssetManager assetManager, String assetPath);
  }
}
