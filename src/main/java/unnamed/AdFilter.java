package unnamed;

public abstract class AdFilter {

    /**
     * 是否支持过滤
     *
     * @param candidate 需要过滤的记录
     */
    public abstract boolean matches(Candidate candidate);
}
