package unnamed;

/**
 * 构建信息常量
 */
public interface BoosterInfo2{
    /**
     * 构件 ID
     */
    String ARTIFACT_ID = "booster-transform-util";

    /**
     * 版本
     */
    String VERSION = "4.2.0";

    /**
     * 组织 ID（域名反写）
     */
    String GROUP_ID = "com.didiglobal.booster";

    /**
     * 源码修订号
     */
    String REVISION = "2a4581ceac600a151b42f093cece1882158dd66c";
}
