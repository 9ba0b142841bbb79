package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/** The loader sets of a fallback pool (AdLoaderManager3, AdLoaderPool's record factory), written from its implementation and callers. */
public interface AdCallback3 {
    Set<PrioritizedAdLoader> getLoaders(String key, boolean flag);
    Collection<? extends SortedSet<PrioritizedAdLoader> > getAllLoaderSets();
    void addLoader2(String k, AdLoader v);
    Set<PrioritizedAdLoader> getLoaderSet(String k);
    void putLoaders(String k, AdCallback3 v);
    AdLoader loadAdLoaderAt(String ad, String loaderName, int index);
}
