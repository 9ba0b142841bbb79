package unnamed;

import com.tencent.mmkv.MMKV;

/** Another name callers use for the MMKV store of a name: hands on to MmkvCache. */
public final class MmkvStore
{
  public static MMKV getMmkv(String name) { return MmkvCache.INSTANCE.getInstanceById(name); }
}
