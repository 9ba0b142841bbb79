/*
 * Hands back one instance fixed at construction, first passing it and the given item to a static
 * HlsMediaSource.Factory method, so every caller shares that same object.
 */
package unnamed;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

/**
 * 持有一个固定实例的 {@link oou3007oOoo8fmxt} 实现，每次调用都返回该实例
 */
public final class ConfiguredSourceProvider implements oou3007oOoo8fmxt {

  /**
   * 被持有的实例
   */
  public final u3007880fmxt source;

  /**
   * 实例化一个ConfiguredSourceProvider
   *
   * @param source 被持有的实例
   */
  public ConfiguredSourceProvider(u3007880fmxt source) {
    this.source = source;
  }

  @Override
  public final u3007880fmxt O8〇oO8〇88fmxt(ou3007888o0fmxt item) {
    u3007880fmxt result = this.source;
    HlsMediaSource.Factory.oo0〇OO〇O8fmxt(result, item);
    return result;
  }
}
