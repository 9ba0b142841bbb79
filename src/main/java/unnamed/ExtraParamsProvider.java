package unnamed;

import androidx.annotation.Nullable;

import com.bytedance.vf.s.m;

import java.util.Map;

/**
 * 额外参数提供者接口
 */
public interface ExtraParamsProvider {
    /**
     * 获取额外的参数
     * 
     * @param request 请求实体
     * @return 额外的参数Map（可为null）
     */
    @Nullable
    Map<? extends String, ? extends String> getParams(m request);
}
