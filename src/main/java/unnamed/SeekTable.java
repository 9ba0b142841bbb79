/*
 * Maps a time to stored (time, position) entries held in two parallel arrays. The constructor
 * makes the table start at time zero, and the lookup returns the entry at the found index either
 * alone or together with the next entry. With an empty table nothing is seekable, and a single
 * constant point is returned.
 */
package unnamed;

/**
 * 基于位置/时间索引表的寻址映射实现
 */
public final class SeekTable implements u3007o00ou3007fmxt {

    /**
     * 是否可寻址（索引表非空）
     */
    private final boolean seekable;

    /**
     * 索引表：位置
     */
    private final long[] positions;

    /**
     * 索引表：时间（微秒）
     */
    private final long[] timesUs;

    /**
     * 持续时长（微秒）
     */
    private final long durationUs;

    /**
     * 通过给定的位置表和时间表创建一个SeekTable
     *
     * <p>两个表的长度必须一样
     *
     * @param positions  位置表
     * @param timesUs    时间表（微秒）
     * @param durationUs 时长（微秒）
     */
    public SeekTable(final long[] positions,
                     final long[] timesUs, final long durationUs) {
        oO00OO0u3007u3007fmxt.O8〇oO8〇88fmxt(positions.length == timesUs.length);
        int tableSize = timesUs.length;
        // An empty table is not seekable; lookups then never touch the arrays.
        this.seekable = tableSize > 0;
        // 首个时间点大于0时，在表头插入(0, 0)项
        if (this.seekable && timesUs[0] > 0) {
            // New long arrays start as zeros, so shifting by one leaves a (0, 0) entry first:
            // times [500, 900] and positions [10, 20] become [0, 500, 900] and [0, 10, 20].
            tableSize += 1;
            this.positions = new long[tableSize];
            this.timesUs = new long[tableSize];
            System.arraycopy(positions, 0, this.positions, 1, tableSize - 1);
            System.arraycopy(timesUs, 0, this.timesUs, 1, tableSize - 1);
        } else {
            // Otherwise the caller's arrays are kept as given, not copied, so later changes to
            // them show up in lookups.
            this.positions = positions;
            this.timesUs = timesUs;
        }
        this.durationUs = durationUs;
    }

    /**
     * 把给定的时间转换成寻址点
     *
     * <p>如果找到的寻址点时间与{@code timeUs}不相等且不是最后一项，将获得两个寻址点：
     * 一个在该时间之前，一个在该时间之后。否则只有一个寻址点。
     *
     * @param timeUs 要转换的时间（微秒）
     * @return 寻址点
     */
    @Override
    public u3007o00ou3007fmxt.O8u3007oO8u300788fmxt 〇o0〇o0fmxt(final long timeUs) {
        if (!seekable) {
            return new u3007o00ou3007fmxt.O8u3007oO8u300788fmxt(o0OOoou30078u3007fmxt.O8〇oO8〇88fmxt);
        }

        int targetIndex = OoO8u30078u3007Ofmxt.〇〇fmxt(timesUs, timeUs, true, true);
        long targetTimeUs = timesUs[targetIndex];
        long targetPosition = positions[targetIndex];
        o0OOoou30078u3007fmxt targetSeekPoint = new o0OOoou30078u3007fmxt(targetTimeUs, targetPosition);
        if (targetSeekPoint.〇Ooofmxt == timeUs || targetIndex == timesUs.length - 1) {
            return new u3007o00ou3007fmxt.O8u3007oO8u300788fmxt(targetSeekPoint);
        } else {
            // targetIndex + 1 stays in range because the last index was handled above.
            long secondTimeUs = timesUs[targetIndex + 1];
            long secondPosition = positions[targetIndex + 1];
            o0OOoou30078u3007fmxt secondSeekPoint = new o0OOoou30078u3007fmxt(secondTimeUs, secondPosition);
            return new u3007o00ou3007fmxt.O8u3007oO8u300788fmxt(targetSeekPoint, secondSeekPoint);
        }
    }

    @Override
    public boolean 〇oOfmxt() {
        return seekable;
    }

    @Override
    public long 〇〇fmxt() {
        return durationUs;
    }
}
