/*
 * Reads the APK Signing Block of a ZIP file and returns its ID-value pairs as strings.
 * readSigningBlockPairs opens the file and calls findSigningBlock, which scans backward from the
 * file end for the End of Central Directory record. It follows that record's central-directory
 * offset to the 24-byte footer just before the central directory, then loads the whole block into
 * a little-endian buffer. parsePairs slices each length-prefixed pair out of that buffer without
 * copying. Any failure after the path check is swallowed, so callers get an empty map rather than
 * an exception.
 */
package app.device.probe;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * ZIP/APK 文件解析器。
 * 解析 Android APK Signing Block（签名分块），提取 ID-Value 对。
 */
public final class ApkZipParser {

    // ZIP End of Central Directory (EOCD) 签名
    private static final int EOCD_SIGNATURE = 0x06054b50;

    /**
     * 从 APK 文件中读取 Signing Block 的所有 ID-Value 对（排除 VERITY_PADDING 1896449818）。
     *
     * @param apkPath APK 文件路径
     * @return ID → 字符串 的 HashMap；路径为空返回 null，解析失败返回空表
     */
    public static HashMap readSigningBlockPairs(String apkPath) {
        // A null or empty path returns null, which callers can tell apart from the empty map
        // returned for an unreadable or unsigned file.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        HashMap resultMap = new HashMap();

        // Declared outside the try so the finally block can close it whichever step fails.
        RandomAccessFile file = null;
        try {
            String mode = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{103});
            file = new RandomAccessFile(apkPath, mode);
            FileChannel channel = file.getChannel();

            // findSigningBlock returns null when it finds a record but that record fails its
            // checks; getFirst then throws, the outer catch swallows it, and the empty map is
            // returned.
            Pair signingBlock = findSigningBlock(channel);
            ByteBuffer blockBuffer = (ByteBuffer) signingBlock.getFirst();
            LinkedHashMap pairs = parsePairs(blockBuffer);

            // Iteration follows the LinkedHashMap's insertion order, the order the pairs appear in
            // the block, though the HashMap result keeps no order.
            for (Map.Entry entry : (Set<Map.Entry>) pairs.entrySet()) {
                if (entry == null || entry.getKey() == null) continue;

                Integer id = (Integer) entry.getKey();
                // 排除 VERITY_PADDING (0x7109871a = 1896449818)
                if (id.intValue() == 0x7109871a) continue;

                // 读取 value 为字符串
                try {
                    // Each value is a slice whose index 0 sits at arrayOffset() in the shared
                    // block array, so position and limit are shifted by it; e.g. a slice at array
                    // offset 40 with position 0 and limit 12 copies array bytes 40 to 52.
                    ByteBuffer valueBuffer = (ByteBuffer) entry.getValue();
                    int arrayOffset = valueBuffer.arrayOffset();
                    int start = arrayOffset + valueBuffer.position();
                    int end = arrayOffset + valueBuffer.limit();
                    byte[] valueBytes = Arrays.copyOfRange(valueBuffer.array(), start, end);
                    // Decodes with the platform default charset; a failure on one entry skips only
                    // that entry.
                    String valueStr = new String(valueBytes);
                    resultMap.put(id, valueStr);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        } finally {
            // Closing the file also closes its channel; close errors are ignored so the map is
            // still returned.
            try {
                if (file != null) {
                    file.close();
                }
            } catch (Throwable ignored) {
            }
        }

        return resultMap;
    }

    /**
     * 在文件末尾查找 EOCD，然后定位 Signing Block。
     *
     * @param channel 文件通道
     * @return Signing Block 的 ByteBuffer 和其在文件中的起始偏移；魔数或大小不符时返回 null
     * @throws IOException          文件读取错误或未找到 EOCD
     * @throws ZipFormatException   APK 格式错误
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel)
            throws IOException, ZipFormatException {
        long fileSize = channel.size();

        // ZIP 文件最小尺寸 = EOCD 最小尺寸 (22 字节)
        if (fileSize < 22) {
            throw new IOException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }

        // EOCD 位于文件末尾，格式:
        //   签名                  (4字节)
        //   磁盘编号              (2字节)
        //   中心目录起始磁盘      (2字节)
        //   本磁盘中心目录记录数  (2字节)
        //   中心目录总记录数      (2字节)
        //   中心目录大小          (4字节)
        //   中心目录偏移量        (4字节)
        //   注释长度              (2字节)
        // 最大注释长度 65535，故 EOCD 头部 22 字节 + 注释，最多搜索此范围
        long searchStart = fileSize - 22;
        // Caps the backward scan at the largest comment length a 2-byte field allows, and at the
        // file start for shorter files; e.g. a 100-byte file scans offsets 0 to 78.
        long maxOffset = Math.min(searchStart, 65535L);

        // 从末尾向前搜索 EOCD 签名
        for (int offset = 0; offset <= maxOffset; ++offset) {
            // offset is both the distance back from the last possible EOCD start and the comment
            // length that an EOCD here would need in order to end exactly at the file end.
            long eocdOffset = searchStart - offset;

            // A fresh 4-byte buffer is used on each pass, read at an absolute position and decoded
            // little-endian as ZIP requires.
            ByteBuffer sigBuffer = ByteBuffer.allocate(4);
            channel.position(eocdOffset);
            channel.read(sigBuffer);
            sigBuffer.order(ByteOrder.LITTLE_ENDIAN);
            int sig = sigBuffer.getInt(0);

            if (sig == EOCD_SIGNATURE) {
                // 找到 EOCD，读取注释长度以验证偏移量正确性
                ByteBuffer commentBuffer = ByteBuffer.allocate(2);
                channel.position(eocdOffset + 20);
                channel.read(commentBuffer);
                commentBuffer.order(ByteOrder.LITTLE_ENDIAN);
                short commentLength = commentBuffer.getShort(0);

                // A match is accepted only when the recorded comment length exactly fills the
                // bytes after the record, so signature bytes that happen to sit inside a comment
                // are passed over.
                if (commentLength == offset) {
                    // 读取中心目录起始偏移量（APK Signing Block 紧随其前）
                    int cdStartOffset;
                    ByteBuffer cdOffsetBuffer = ByteBuffer.allocate(4);
                    cdOffsetBuffer.order(ByteOrder.LITTLE_ENDIAN);

                    // size - commentLength - 6 equals eocdOffset + 16, the EOCD field holding the
                    // central directory's start offset.
                    long cdOffsetSearchStart = channel.size() - commentLength - 6;
                    channel.position(cdOffsetSearchStart);
                    channel.read(cdOffsetBuffer);
                    cdStartOffset = cdOffsetBuffer.getInt(0);

                    // At least 32 bytes must precede the central directory: the 24-byte footer
                    // plus the block's 8-byte leading size field.
                    if (cdStartOffset < 32) {
                        throw new ZipFormatException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L,
                                "", new byte[]{42}));
                    }

                    // 读取 APK Signing Block 尾部信息
                    channel.position(cdStartOffset - 24);
                    // The footer is the block's last 24 bytes: an 8-byte size at index 0, followed
                    // by two 8-byte magic values at indexes 8 and 16.
                    ByteBuffer footerBuffer = ByteBuffer.allocate(24);
                    channel.read(footerBuffer);
                    footerBuffer.order(ByteOrder.LITTLE_ENDIAN);

                    // 验证魔数标记
                    if (footerBuffer.getLong(8) == 2334950737559900225L
                            && footerBuffer.getLong(16) == 3617552046287187010L) {
                        // 读取签名分块大小（8字节，不含首部 8 字节长度字段）
                        long blockSize = footerBuffer.getLong(0);

                        // The size must cover at least the footer, and be small enough that adding
                        // 8 still fits an int buffer size.
                        if (blockSize >= footerBuffer.capacity() && blockSize <= 2147483639L) {
                            // The stored size excludes its own leading 8-byte field; e.g.
                            // blockSize 4088 with the central directory at 10000 gives a 4096-byte
                            // buffer starting at 5904.
                            int blockBufferSize = (int) (blockSize + 8);
                            long blockStart = cdStartOffset - blockBufferSize;

                            // A negative start means the stated size would reach before the start
                            // of the file.
                            if (blockStart >= 0) {
                                channel.position(blockStart);
                                ByteBuffer blockBuffer = ByteBuffer.allocate(blockBufferSize);
                                channel.read(blockBuffer);
                                blockBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                // The block stores its size twice, at its start and in the footer,
                                // and both copies must agree.
                                long headerBlockSize = blockBuffer.getLong(0);

                                if (headerBlockSize == blockSize) {
                                    // After the read, the buffer's position sits at its end;
                                    // parsePairs works from capacity and resets position, so this
                                    // does not affect parsing.
                                    return Pair.of(blockBuffer, blockStart);
                                }
                            }
                        }
                    }
                    // Once an EOCD with a matching comment length is found, the search stops here;
                    // any failed later check returns null instead of trying earlier offsets.
                    return null;
                }
            }
        }

        // Reached when no scanned offset holds the signature together with a matching comment
        // length.
        throw new IOException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
    }

    /**
     * 从 Signing Block 缓冲区中解析出所有 ID-Value 对。
     *
     * @param buf Signing Block 的 ByteBuffer (LITTLE_ENDIAN)
     * @return ID → ByteBuffer 的 LinkedHashMap
     * @throws ZipFormatException 格式错误
     */
    public static LinkedHashMap parsePairs(ByteBuffer buf) throws ZipFormatException {
        // 断言: buf 必须为 LITTLE_ENDIAN
        if (buf.order() != ByteOrder.LITTLE_ENDIAN) {
            // Buffers that are not little-endian are refused, since every length and ID below is
            // read as little-endian.
            throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L,
                    "", new byte[]{33}));
        }

        // buf 布局:
        //   前 8 字节 = blockSize (不计入解析)
        //   ID-Value 对序列 (从 buf[8] 起始)
        //   末尾 24 字节 = blockSizeCopy(8) + SIG_MAGIC_LO(8) + SIG_MAGIC_HI(8)
        int size = buf.capacity();
        // Pairs run from byte 8 up to the footer; e.g. a 4096-byte block parses bytes 8 to 4072.
        int pairsEnd = size - 24;  // ID-Value 对的结束位置
        // A buffer under 32 bytes has no room for both the leading size and the footer.
        if (pairsEnd < 8) {
            throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L,
                    "", new byte[]{113}));
        }

        int bufCapacity = buf.capacity();
        if (pairsEnd > bufCapacity) {
            throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L,
                    "", new byte[]{39}));
        }

        // 保存原始状态并设置解析边界
        int savedLimit = buf.limit();
        // The finally block restores buf's saved limit and position, resetting position to 0
        // first, so the caller's buffer is left as it was.
        int savedPosition = buf.position();
        ByteBuffer pairsBuf;
        // Position is set to 0 before the limit so that lowering the limit never clamps a larger
        // position; it is then moved to 8 so that slice() starts after the size field.
        try {
            ((Buffer) buf).position(0);    // 从头开始
            ((Buffer) buf).limit(pairsEnd);
            ((Buffer) buf).position(8);    // 跳过前8字节 blockSize
            // The slice shares buf's content, but it must have its byte order set again because
            // slice() does not carry the order over.
            pairsBuf = buf.slice();     // 切出 ID-Value 对区域
            pairsBuf.order(buf.order());
        } finally {
            ((Buffer) buf).position(0);
            ((Buffer) buf).limit(savedLimit);
            ((Buffer) buf).position(savedPosition);
        }

        // 解析 ID-Value 对列表
        LinkedHashMap result = new LinkedHashMap();
        // Each pair is an 8-byte length followed by a 4-byte ID and then (length - 4) bytes of
        // value.
        while (pairsBuf.hasRemaining()) {
            // 每个对至少需要 8 字节的长度字段
            if (pairsBuf.remaining() < 8) {
                throw new ZipFormatException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                        new byte[]{36}));
            }

            // 读取条目长度（8字节，小端序）
            long entryLong = pairsBuf.getLong();
            // The length must at least cover the ID and must fit in an int.
            if (entryLong < 4L || entryLong > 2147483647L) {
                throw new ZipFormatException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                        new byte[]{36}));
            }

            int entryTotalSize = (int) entryLong;
            // nextPair is counted from after the length field; e.g. length 12 for a pair at 0 puts
            // the ID at 8, the value at 12 to 20, and the next pair at 20.
            int nextPair = pairsBuf.position() + entryTotalSize;

            // A length that runs past the end of the pair region is a format error.
            if (entryTotalSize > pairsBuf.remaining()) {
                throw new ZipFormatException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                        new byte[]{113}));
            }

            // 读取 ID（4字节，小端序）
            Integer id = pairsBuf.getInt();
            int valueLen = entryTotalSize - 4;
            if (valueLen < 0) {
                throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L,
                        "", new byte[]{118}));
            }

            // 切出 Value 部分
            int savedLimit2 = pairsBuf.limit();
            int valueStart = pairsBuf.position();
            int valueEnd = valueStart + valueLen;

            // The valueEnd >= valueStart test guards against int overflow in the addition.
            if (valueEnd >= valueStart && valueEnd <= savedLimit2) {
                ((Buffer) pairsBuf).limit(valueEnd);
                ByteBuffer valueBuf;
                try {
                    // The limit is narrowed so the slice holds only the value, and restored in the
                    // finally so later pairs stay reachable.
                    valueBuf = pairsBuf.slice();
                    valueBuf.order(pairsBuf.order());
                    ((Buffer) pairsBuf).position(valueEnd);    // 移动位置到 Value 之后
                } finally {
                    ((Buffer) pairsBuf).limit(savedLimit2);
                }

                // A repeated ID replaces the earlier value but keeps the earlier insertion
                // position; parsing then jumps to the pair end given by the length field.
                result.put(id, valueBuf);

                // 跳到下一个 ID-Value 对的起始位置
                ((Buffer) pairsBuf).position(nextPair);
            } else {
                throw new BufferUnderflowException();
            }
        }

        return result;
    }

    // ZIP 格式异常
    public static final class ZipFormatException extends Exception {
        /**
         * A checked exception for structural errors in the ZIP or the signing block.
         */
        public ZipFormatException(String msg) {
            super(msg);
        }
    }

    // 简单二元组容器
    public static final class Pair<A, B> {
        private final A first;
        private final B second;

        private Pair(A a, B b) {
            this.first = a;
            this.second = b;
        }

        /**
         * Accepts only a buffer and a file offset, matching what findSigningBlock returns.
         */
        public static Pair of(ByteBuffer a, Long b) {
            return new Pair<>(a, b);
        }

        public final A getFirst() {
            return this.first;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other == null || (Object) ((Object) this).getClass() != other.getClass()) return false;
            Pair that = (Pair) other;
            // Both components are compared with equals, and a null component is equal only to
            // another null.
            if (this.first == null ? that.first != null : !this.first.equals(that.first)) return false;
            return this.second == null ? that.second == null : this.second.equals(that.second);
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as (h1 + 31) * 31 + h2, using 0 for a null component.
            int result = (this.first == null ? 0 : this.first.hashCode()) + 31;
            return result * 31 + (this.second == null ? 0 : this.second.hashCode());
        }
    }
}
