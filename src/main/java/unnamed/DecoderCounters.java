/*
 * Mutable public counters for decoding activity that callers increment directly and can combine
 * with merge. Offset samples are kept as a running sum plus a count, so an average can be derived
 * from them: offsets 100 and 300 give 400 over 2.
 */
package unnamed;

/**
 * 解码器计数器数据
 */
public final class DecoderCounters {
    /**
     * 放入解码器的输入数
     */
    public int queuedInputCount;

    /**
     * 被跳过的输入数
     */
    public int skippedInputCount;

    /**
     * 已渲染的输出数
     */
    public int renderedOutputCount;

    /**
     * 被跳过而没有渲染的输出数
     */
    public int skippedOutputCount;

    /**
     * 丢弃的缓冲区数
     */
    public int droppedBufferCount;

    /**
     * 丢弃到下一个关键帧的次数
     */
    public int droppedToKeyframeCount;

    /**
     * 强制渲染的次数
     */
    public int forcedRenderCount;

    /**
     * 连续丢弃的最大缓冲区数量
     */
    public int maxConsecutiveDroppedCount;

    /**
     * 延迟的缓冲区数
     */
    public int lateBufferCount;

    /**
     * 累计的处理偏移（微秒）
     */
    public long totalProcessingOffsetUs;

    /**
     * 偏移样本计数
     */
    public int offsetSampleCount;

    /**
     * 累加偏移
     *
     * @param offsetUs    偏移（微秒）
     * @param sampleCount 样本数
     */
    private void accumulateOffset(long offsetUs, int sampleCount) {
        // Adds both parts together so the sum and the count stay in step; merge reuses it to fold
        // in another instance's totals.
        this.totalProcessingOffsetUs += offsetUs;
        this.offsetSampleCount += sampleCount;
    }

    /**
     * 记录一个表示偏移的样本
     *
     * @param offsetUs 偏移（微秒）
     */
    public void recordProcessingOffset(long offsetUs) {
        this.accumulateOffset(offsetUs, 1);
    }

    /**
     * 空的同步方法，用于在线程间同步计数器数据
     */
    public synchronized void barrier() {}

    /**
     * 合并其他的计数器数据
     *
     * @param other 其他计数的值
     */
    public void merge(DecoderCounters other) {
        // Every int counter is summed, and a sum past Integer.MAX_VALUE wraps to a negative value.
        this.queuedInputCount += other.queuedInputCount;
        this.skippedInputCount += other.skippedInputCount;
        this.renderedOutputCount += other.renderedOutputCount;
        this.skippedOutputCount += other.skippedOutputCount;
        this.droppedBufferCount += other.droppedBufferCount;
        this.droppedToKeyframeCount += other.droppedToKeyframeCount;
        this.forcedRenderCount += other.forcedRenderCount;
        // A longest run does not add across instances, so the larger value is kept: 3 and 5 merge
        // to 5, not 8.
        this.maxConsecutiveDroppedCount = Math.max(this.maxConsecutiveDroppedCount, other.maxConsecutiveDroppedCount);
        this.lateBufferCount += other.lateBufferCount;
        this.accumulateOffset(other.totalProcessingOffsetUs, other.offsetSampleCount);
    }
}
