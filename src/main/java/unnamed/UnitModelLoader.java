/*
 * Implements a Glide model loader that treats the model itself as the loaded data: buildLoadData
 * pairs an ObjectKey for the model with a fetcher that passes the same model straight to the
 * callback. Factory2 hands out one shared loader, and both classes expose a shared instance
 * through getInstance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {

    private static final UnitModelLoader<?> instance = new UnitModelLoader<>();

    @Deprecated
    public UnitModelLoader() {
    }

    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoader<T> getInstance() {
        // One instance serves every Model type because the loader has no fields that depend on
        // Model.
        return (UnitModelLoader<T>) instance;
    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // width, height and options are ignored, so the same model yields the same key at any
        // size.
        return new LoadData<>(new ObjectKey(model), new ModelDataFetcher<>(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        return true;
    }

    public static class Factory2<Model> implements ModelLoaderFactory<Model, Model> {
        private static final Factory2<?> instance = new Factory2<>();

        @SuppressWarnings("unchecked")
        public static <T> Factory2<T> getInstance() {
            return (Factory2<T>) instance;
        }

        @Deprecated
        public Factory2() {
        }

        @NonNull
        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return UnitModelLoader.getInstance();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static class ModelDataFetcher<Model> implements DataFetcher<Model> {

        private final Model model;

        public ModelDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
            // Delivers the model at once on the calling thread; priority is ignored and there is
            // no failure path.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // Taken from the model's runtime class, so a subclass instance reports the subclass.
            return (Class<Model>) model.getClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
