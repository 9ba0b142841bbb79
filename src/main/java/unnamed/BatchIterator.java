/*
 * Turns a source iterator into list windows: computeNext tops the queue up to batchSize, copies
 * it, then drops step elements, first from the queue and then from the source. Leftovers carry
 * between calls, so batchSize 3 and step 1 over 1..5 give [1,2,3], [2,3,4], [3,4,5].
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

/**
 * 按批次分组的迭代器：每次返回缓冲区中最多batchSize个元素，然后向前移动step个元素。
 *
 * @param <T> 元素类型
 */
public class BatchIterator<T> extends ComputedIterator<List<T>> {

    /**
     * 源迭代器
     */
    private final Iterator<? extends T> source;
    /**
     * 一批数量
     */
    private final int batchSize;

    /**
     * 步长
     */
    private final int step;

    /**
     * 缓冲区
     */
    private final Queue<T> buffer;

    /**
     * 构造一个BatchIterator对象
     *
     * @param source    源迭代器
     * @param batchSize 一批数量
     * @param step      步长
     */
    public BatchIterator(Iterator<? extends T> source,
                         int batchSize,
                         int step) {
        this.source = source;
        this.batchSize = batchSize;
        this.step = step;
        this.buffer = CollectionCompat.newQueue();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public List<T> computeNext() {
        // 先填充到批量数
        for (int i = buffer.size(); i < batchSize && source.hasNext(); i++) {
            buffer.offer(source.next());
        }

        // The copy is taken before polling, so the returned list does not change when the queue
        // does.
        List<T> ret = new ArrayList<>(buffer);

        // 移除步长数量的元素，如果不足，全部移除
        int leftover = Math.min(buffer.size(), step);

        for (int i = 0; i < leftover; i++) {
            buffer.poll();
        }

        // 步长大于批量时，跳过源中多余的元素
        for (int i = batchSize; i < step && source.hasNext(); i++) {
            source.next();
        }

        return ret;
    }
}
