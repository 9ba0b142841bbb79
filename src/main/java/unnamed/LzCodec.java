/*
 * Compresses and decompresses byte arrays with an LZ77-style scheme at level 1 or 3, after a
 * header whose first byte carries the level and flags. The tokens are grouped under 32-bit flag
 * words, where bit 0 of each word marks the first token and a set bit means a back reference.
 * Level 1 sends only a 12-bit hash of the match start, so `decompress` must rebuild the same hash
 * table from its output. Level 3 searches a 16-entry chain per hash and writes explicit distances.
 * The last 11 input bytes are always stored as literals, and output that does not shrink enough is
 * stored raw.
 */
package unnamed;

public final class LzCodec {

    public static final int FORMAT_RAW = 0;

    /**
     * Long header: the type byte followed by two 4-byte little-endian sizes.
     */
    private static final int HEADER_LONG = 9;

    /**
     * One slot per 12-bit hash value, which is why each hash is masked with 0xFFF.
     */
    private static final int HASH_SIZE = 4096;

    /**
     * Ring size for the level 3 chains; it must stay 16 because slots are picked with `mark &
     * 0xF`.
     */
    private static final int CHAIN_LENGTH = 16;

    private static final int LEVEL_ONE = 1;

    private static final int LONG_SIZE = 4;

    public static final int MODE_FAST = 1;

    private static final int FORMAT_FLAG = 1 << 1;

    public static final int FLAG_NONE = 0;

    public static final int MODE_FULL = 5;

    public static final int MODE_ZERO = 0;

    private static final int HEADER_OFFSET = 6;

    /**
     * Size in bytes of every flag word.
     */
    private static final int HEADER_LEN = 4;

    /**
     * Accepts only levels 1 and 3. Returns a 9-byte header followed by flag words and tokens, or
     * the header followed by a raw copy when compression saves too little.
     */
    public static byte[] compress(byte[] input, int level) {
        long startTime = System.currentTimeMillis();
        byte[] output = new byte[input.length + 400];
        // level 1: the last 3-byte sequence seen for each hash
        int[] backRefs = new int[HASH_SIZE];
        // positions of earlier sequences for each hash
        int[][] offsets;
        // Level 1 remembers only the most recent position per hash.
        if (level == LEVEL_ONE) {
            offsets = new int[HASH_SIZE][1];
        } else {
            offsets = new int[HASH_SIZE][CHAIN_LENGTH];
        }
        // level 1: hash slot in use; level 3: number of positions stored for the hash
        byte[] entries = new byte[HASH_SIZE];
        // last input position at which a back reference may start
        int maxPos = input.length - HEADER_OFFSET - HEADER_LEN - 1;
        // Rejects a bad level before the empty-input check, so an empty input with level 2 still
        // throws.
        if (level != MODE_FAST && level != 3) {
            RuntimeException runtimeException = new RuntimeException(StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547525526L) {
                System.out.println("" + elapsed);
            }
            throw runtimeException;
        }
        int len = input.length;
        // Empty input gives an empty array with no header.
        if (len == 0) {
            byte[] result = new byte[0];
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547525526L) {
                System.out.println("" + elapsed);
            }
            return result;
        }
        // position of the pending flag word; the data follows the header and the first flag word
        int nextTokenFlag = HEADER_LONG;
        // Reserves the 4 bytes for the first flag word at offset 9.
        int outOff = HEADER_LONG + HEADER_LEN;
        // level 1: literals since the last match; level 3: length of the best match
        int sequenceEnd = 0;
        // the next 3 bytes of the input
        int sequence;
        long flags;
        int flag;
        boolean hasMark;
        // With fewer than 11 input bytes `maxPos` is negative, the main loop never runs, and every
        // byte is stored as a literal.
        if (maxPos >= 0) {
            sequence = (int) readLittleEndian(input, 0, 3);
        } else {
            sequence = 0;
        }
        // one bit per token, the marker bit reaching bit 0 means the word is full
        flags = 0x80000000L;
        int inOff = 0;
        while (inOff <= maxPos) {
            // After 31 tokens the marker bit has reached bit 0, so the word is full.
            if ((flags & 1) == 1) {
                // store the data uncompressed when it does not shrink enough
                if (inOff > (input.length >> 2) * 3) {
                    // Checked only at flag-word boundaries past three quarters of the input; with
                    // 1000 input bytes and `inOff` 800, output above 775 bytes makes it give up
                    // and store the input raw with bit 0 of the type byte clear.
                    if (outOff > inOff - (inOff >> 5)) {
                        byte[] result = new byte[input.length + HEADER_LONG];
                        writeHeader(result, level, false, input.length, input.length + HEADER_LONG);
                        System.arraycopy(input, 0, result, HEADER_LONG, input.length);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1766547525526L) {
                            System.out.println("" + elapsed);
                        }
                        return result;
                    }
                }
                // Drops the marker bit and sets bit 31 as the end sentinel, leaving the first
                // token's bit at bit 0 and 31 token bits below it.
                writeLittleEndian(output, nextTokenFlag, flags >>> 1
                        | 0x80000000L, HEADER_LEN);
                nextTokenFlag = outOff;
                flags = 0x80000000L;
                outOff += HEADER_LEN;
            }
            if (level == MODE_FAST) {
                // Folds the 24-bit little-endian sequence to 12 bits by XOR-ing its top 12 bits
                // into its low 12.
                int hash = ((sequence ^ (sequence >>> 12)) & 0xFFF);
                int ref = backRefs[hash];
                int head = offsets[hash][0];
                // The slot keeps the previous sequence value, so a zero XOR proves the three bytes
                // match without reading the input again.
                flag = ref ^ sequence;
                hasMark = entries[hash] != 0;
                backRefs[hash] = sequence;
                offsets[hash][0] = inOff;
                // a reference of distance 1 or 2 is only used inside a run of equal bytes
                if (flag == 0 && hasMark && (inOff - head > 2
                        || inOff == head + 1 && sequenceEnd >= 3 && inOff > 3 && input[inOff] == input[inOff - 3] && input[inOff] == input[inOff - 2] && input[inOff] == input[inOff - 1] && input[inOff] == input[inOff + 1] && input[inOff] == input[inOff + 2])) {
                    // A back reference shifts a 1 into bit 31 of the flag word.
                    flags = (flags >>> 1) | 0x80000000L;
                    int end = inOff + 3;
                    // A differing fourth byte gives length 3, which is sent as code 1 and decoded
                    // as 1 + 2.
                    if (input[head + 3] != input[end]) {
                        // three matching bytes: the hash and length code 1
                        flag = ((hash << 4) | 1);
                        output[outOff + 0] = (byte) ((flag) >>> 0);
                        output[outOff + 1] = (byte) ((flag) >>> 8);
                        outOff += 2;
                    } else {
                        int maxLen;
                        // Keeps a match ending at least 4 bytes before the end of the input, and
                        // at most 255 bytes long.
                        maxLen = (input.length - LONG_SIZE) - inOff + 1 - 1;
                        if (maxLen > 0xFF) {
                            maxLen = 0xFF;
                        }
                        end = inOff + 4;
                        if (input[head + end - inOff] == input[end]) {
                            end++;
                            if (input[head + end - inOff] == input[end]) {
                                end++;
                                while (input[head + end - inOff] == input[end] && end - inOff < maxLen) {
                                    end++;
                                }
                            }
                        }
                        // The match length, which is at least 4 on this path because the fourth
                        // byte matched.
                        int i = end - inOff;
                        // 12 bits store the hash
                        flag = hash << 4;
                        // 4 bits store the match length, longer matches get a length byte
                        if (i < 18) {
                            // Lengths 4 to 17 become codes 2 to 15; for example, length 10 becomes
                            // code 8. Code 0 is reserved for the form with a length byte, and code
                            // 1 is the 3-byte case.
                            i -= 2;
                            flag |= i;
                            output[outOff + 0] = (byte) ((flag) >>> 0);
                            output[outOff + 1] = (byte) ((flag) >>> 8);
                            outOff += 2;
                        } else {
                            // The low nibble stays 0 and a third byte carries the full length; for
                            // example, length 40 gives the bytes `hash<<4` (low, high) followed by
                            // 40.
                            flag |= i << 16;
                            writeLittleEndian(output, outOff,
                                    flag, 3);
                            outOff += 3;
                        }
                    }
                    // Scanning resumes after the match, so the positions inside it are never
                    // hashed; the decoder skips the same positions.
                    sequence = (int) readLittleEndian(input, end, 3);
                    inOff = end;
                    sequenceEnd = 0;
                    continue;
                }
                // Counts literals since the last match, which the distance-1 run test above
                // requires to be at least 3.
                sequenceEnd++;
                entries[hash] = 1;
                output[outOff] = input[inOff];
                inOff++;
                outOff++;
                // Rolls the window one byte by dropping the low byte and adding the byte two past
                // the new `inOff` as the high byte.
                sequence = ((sequence >>> 8) & 0x0FFFF)
                        | (((int) input[inOff + 2] & 0xFF) << 16);
                flags = flags >>> 1;
                continue;
            }
            // read three bytes as sequence base
            sequence = (int) readLittleEndian(input, inOff, 3);
            // Caps the length in the same way as level 1: the match must end 4 bytes before the
            // end of the input and be no longer than 255 bytes.
            int maxLen = (input.length - LONG_SIZE) - inOff + 1 - 1;
            if (maxLen > 0xFF) {
                maxLen = 0xFF;
            }
            // number of bytes the best sequence matches
            sequenceEnd = 0;
            int matchPos = 0;
            // find the key for this sequence
            int hash = ((sequence ^ (sequence >>> 12)) & 0xFFF);
            // mark contains the number of positions stored for this hash
            int mark = entries[hash];
            // `mark` counts insertions in a byte; below 16 only that many slots are filled, and
            // once the count passes 127 it turns negative and all 16 slots are searched.
            for (int i = 0; i < CHAIN_LENGTH && (mark > i || mark < 0); i++) {
                // The candidate must lie more than 2 bytes back, so every level 3 distance is at
                // least 3.
                int go = offsets[hash][i];
                // first 3 bytes are the same?
                if ((byte) sequence == input[go + 0]
                        && (byte) (sequence >>> 8) == input[go + 1]
                        && (byte) (sequence >>> 16) == input[go + 2]
                        && go < inOff - 2) {
                    int pos = 3;
                    for (; input[go + pos] == input[inOff + pos]
                            && pos < maxLen; pos++) {
                    }
                    // prefer the longest, then the nearest match
                    if (pos > sequenceEnd || pos == sequenceEnd
                            && go > matchPos) {
                        sequenceEnd = pos;
                        matchPos = go;
                    }
                }
            }
            // the slots are used as a ring buffer
            offsets[hash][mark & 0xF] = inOff;
            // Inserts the current position after the search, so a position never matches itself.
            entries[hash] = (byte) (mark + 1);
            hasMark = sequenceEnd >= 3;
            // The distance is `inOff - matchPos`; if no match was found the length stays 0 and the
            // literal path is taken.
            flag = inOff - matchPos;
            // distance lower than 17 bits
            hasMark &= flag < 0x1FFFF;
            // is there a reference sequence?
            if (!hasMark) {
                output[outOff] = input[inOff];
                inOff++;
                outOff++;
                flags = flags >>> 1;
                continue;
            }
            // add the positions inside the match to the hash table
            for (int i = 1; i < sequenceEnd; i++) {
                // Hashes every position inside the match so that later searches can reach them;
                // level 3 needs no mirror table in the decoder.
                int i1 = inOff + i;
                sequence = (int) readLittleEndian(input, i1, 3);
                hash = ((sequence ^ (sequence >>> 12)) & 0xFFF);
                mark = entries[hash];
                entries[hash] = (byte) (mark + 1);
                offsets[hash][mark & 0xF] = i1;
            }
            // The low two bits select the token form: 00 is one byte (length 3, distance below
            // 64), 01 is two bytes (length 3), 10 is two bytes (length up to 18, distance up to
            // 1023), and 11 is three or four bytes.
            inOff += sequenceEnd;
            flags = (flags >>> 1) | 0x80000000L;
            if (sequenceEnd == 3 && flag <= 0x3F) {
                // distance is marked with 00 in the lowest bits
                flag = flag << 2;
                writeLittleEndian(output, outOff, flag, 1);
                outOff += 1;
            } else if (sequenceEnd == 3 && flag <= 0x3FFF) {
                // distance is marked with 01 in the lowest bits
                flag = flag << 2 | 0x01;
                writeLittleEndian(output, outOff, flag, 2);
                outOff += 2;
            } else if (sequenceEnd <= 0x12 && flag <= 0x03FF) {
                // Example: length 10 at distance 100 gives `100<<6 | 7<<2 | 2`, which is 6430.
                sequenceEnd -= 3;
                flag = ((flag << 6) | (sequenceEnd << 2) | 0x02);
                writeLittleEndian(output, outOff, flag, 2);
                outOff += 2;
            } else if (sequenceEnd <= 0x21) {
                // Storing length minus 2 keeps the 5-bit field non-zero for lengths 3 to 33, so
                // its low 7 bits never equal 0000011, the pattern the decoder reads as the 4-byte
                // form.
                sequenceEnd -= 2;
                flag = ((flag << 7) | (sequenceEnd << 2) | 0x03);
                writeLittleEndian(output, outOff, flag, 3);
                outOff += 3;
            } else {
                // A 17-bit distance sits above 8 length bits (length minus 3, at most 252) and the
                // 0000011 tag.
                sequenceEnd -= 3;
                flag = ((flag << 15) | (sequenceEnd << 7) | (0x03));
                writeLittleEndian(output, outOff, flag, 4);
                outOff += 4;
            }
        }
        // the bytes after maxPos are copied as literals
        while (inOff <= len - 1) {
            // The tail uses the same flag-word rollover as the main loop, with all bits 0.
            if ((flags & 1) == 1) {
                writeLittleEndian(output, nextTokenFlag, flags >>> 1 | 0x80000000L, HEADER_LEN);
                nextTokenFlag = outOff;
                flags = 0x80000000L;
                outOff += HEADER_LEN;
            }
            output[outOff] = input[inOff];
            inOff++;
            outOff++;
            flags = flags >>> 1;
        }
        // move the marker bit of the last flag word down and store it
        while ((flags & 0x01) != 1) {
            flags = flags >>> 1;
        }
        // The last word ends up with its first token at bit 0 and zeros above its last token, so
        // the decoder's tail loop, which stops at the stored size, never reads those zeros.
        writeLittleEndian(output, nextTokenFlag, flags >>> 1 | 0x80000000L, HEADER_LEN);
        // Writes the header only now, because the compressed size `outOff` is known only at the
        // end.
        writeHeader(output, level, true, input.length, outOff);
        byte[] result = new byte[outOff];
        System.arraycopy(output, 0, result, 0, outOff);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547525527L) {
            System.out.println("" + elapsed);
        }
        return result;
    }

    /**
     * With a long header this returns the 4-byte field at offset 1, which `writeHeader` fills with
     * the compressed size; with a short header it returns byte 1.
     */
    public static long readUncompressedLength(byte[] input) {
        long startTime = System.currentTimeMillis();
        if (readHeaderSize(input) == HEADER_LONG) {
            long l = readLittleEndian(input, 1, LONG_SIZE);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547525526L) {
                System.out.println("" + elapsed);
            }
            return l;
        } else {
            long l = readLittleEndian(input, 1, 1);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547525526L) {
                System.out.println("" + elapsed);
            }
            return l;
        }
    }

    /**
     * Assembles up to 8 bytes with the lowest first; for example, bytes 0x34 0x12 read with `len`
     * 2 give 0x1234.
     */
    public static long readLittleEndian(byte[] array, int offset, int len) {
        long startTime = System.currentTimeMillis();
        long value = 0;
        for (int i = 0; i < len; i++) {
            value = value | ((array[offset + i] & 0xFFL) << (i * 8));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547525527L) {
            System.out.println("" + elapsed);
        }
        return value;
    }

    /**
     * Reads the field at offset 5, which `writeHeader` fills with the uncompressed size;
     * `decompress` uses it as the output length.
     */
    public static long readSize(byte[] input) {
        long startTime = System.currentTimeMillis();
        if (readHeaderSize(input) == HEADER_LONG) {
            long l = readLittleEndian(input, 5, LONG_SIZE);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547525526L) {
                System.out.println("" + elapsed);
            }
            return l;
        } else {
            long l = readLittleEndian(input, 2, 1);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547525526L) {
                System.out.println("" + elapsed);
            }
            return l;
        }
    }

    /**
     * Reverses `compress` for levels 1 and 3 and returns a new array of the stored uncompressed
     * size.
     */
    public static byte[] decompress(byte[] input) {
        long startTime = System.currentTimeMillis();
        long size = readSize(input);
        int hs = readHeaderSize(input);
        // every token takes at least one input byte and yields at most 0xFF + 3 bytes
        if (hs > input.length || size > (long) (input.length - hs) * (0xFF + 3)) {
            // For example, 100 input bytes with a 9-byte header allow at most 91 * 258 = 23478
            // output bytes.
            throw new IllegalArgumentException("Corrupt compressed data");
        }
        int fileSize = (int) size;
        byte[] output = new byte[fileSize];
        int inOffset = 0;
        // mode 1: the last output position of each 3-byte sequence hash
        int[] backRefs = new int[HASH_SIZE];
        byte[] entries = new byte[HASH_SIZE];
        int outputOffset = 0;
        // last output position at which a back reference may start
        int maxPos = fileSize - HEADER_OFFSET - HEADER_LEN - 1;
        // check for correct mark bits
        int mark = ((input[inOffset] >>> 2) & 0x03);
        // Bits 2 and 3 of the type byte hold the level written by `writeHeader`; `maxPos` above
        // mirrors the encoder's limit, so both switch to the literal-only tail at the same offset.
        if (mark != MODE_FAST && mark != 3) {
            RuntimeException runtimeException = new RuntimeException(StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547525527L) {
                System.out.println("" + elapsed);
            }
            throw runtimeException;
        }
        // data stored uncompressed
        if ((input[inOffset] & 1) != 1) {
            // A clear bit 0 means `compress` stored the input raw after the header.
            byte[] result = new byte[fileSize];
            System.arraycopy(input, readHeaderSize(input), result, 0, fileSize);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547525527L) {
                System.out.println("" + elapsed);
            }
            return result;
        }
        int nextToken = -1;
        // the next input bytes of the token
        int buffer = 0;
        // Starting at the bare sentinel forces the first flag word to be read straight after the
        // header.
        long flags = 1;
        int inOff = hs;
        while (true) {
            // Only the sentinel is left, so the previous word's 31 tokens are used up.
            if (flags == 1) {
                flags = readLittleEndian(input, inOff, LONG_SIZE);
                inOff += LONG_SIZE;
                // Preloads the next token bytes: 3 for level 1 and 4 for level 3, the largest
                // token size of each level.
                if (outputOffset <= maxPos) {
                    if (mark == 1) {
                        buffer = (int) readLittleEndian(input, inOff, 3);
                    } else {
                        buffer = (int) readLittleEndian(input, inOff, LONG_SIZE);
                    }
                }
            }
            // A set bit means a back reference.
            if ((flags & 1) == 1) {
                flags >>>= 1;
                int len, start, mb;
                if (mark == 1) {
                }
                if (mark == 1) {
                    // the position is looked up by the hash
                    mb = (buffer >>> 4) & 0xFFF;
                    // The position comes from the decoder's own hash table, which points to the
                    // same earlier position the encoder found.
                    start = backRefs[mb];
                    len = buffer & 0x0F;
                    // A non-zero nibble is length minus 2 in 2 bytes; zero means the third byte
                    // holds the full length.
                    if (len != 0) {
                        len = len + 2;
                        inOff += 2;
                    } else {
                        len = ((int) input[inOff + 2] & 0xFF);
                        inOff += 3;
                    }
                } else {
                    int distance;
                    // Tests the low tag bits in the reverse order of how `compress` chose them;
                    // the 4-byte form is recognised by its low 7 bits being exactly 0000011.
                    if ((buffer & 3) == 0) {
                        distance = (buffer & 0xFF) >>> 2;
                        len = 3;
                        inOff += 1;
                    } else if ((buffer & 2) != 0) {
                        if ((buffer & 1) == 0) {
                            distance = (buffer & 0xFFFF) >>> 6;
                            len = (buffer >>> 2 & 0x0F) + 3;
                            inOff += 2;
                        } else {
                            if ((buffer & 0x7F) != 0x03) {
                                distance = buffer >>> 7 & 0x1FFFF;
                                len = (buffer >>> 2 & 0x1F) + 2;
                                inOff += 3;
                            } else {
                                distance = buffer >>> 15;
                                len = (buffer >>> 7 & 0xFF) + 3;
                                inOff += 4;
                            }
                        }
                    } else {
                        distance = (buffer & 0xFFFF) >>> 2;
                        len = 3;
                        inOff += 2;
                    }
                    // The distance counts back from the current output end.
                    start = outputOffset - distance;
                }
                // Requires a source before the current output and room for at least 3 bytes,
                // because the first three bytes are copied unconditionally.
                if (start < 0 || start >= outputOffset || Math.max(len, 3) > fileSize - outputOffset) {
                    throw new IllegalArgumentException("Corrupt compressed data");
                }
                // Copies forward one byte at a time, so a source that overlaps the destination
                // repeats its bytes; distance 1 with length 5 writes one byte five times.
                output[outputOffset + 0] = output[start + 0];
                output[outputOffset + 1] = output[start + 1];
                output[outputOffset + 2] = output[start + 2];
                for (int i = 3; i < len; i++) {
                    output[outputOffset + i] = output[start + i];
                }
                outputOffset += len;
                // Hashes every position up to and including this match's start, but no position
                // inside the copied block, matching the positions the encoder hashed.
                if (mark == 1) {
                    // hash the sequences before the copied block
                    buffer = (int) readLittleEndian(output, nextToken + 1, 3);
                    for (; nextToken < outputOffset - len; ) {
                        nextToken++;
                        int hash = (buffer ^ (buffer >>> 12)) & 0xFFF;
                        backRefs[hash] = nextToken;
                        entries[hash] = 0x01;
                        buffer >>>= 8;
                        buffer |= ((output[nextToken + 3] & 0xFF) << 16);
                    }
                    buffer = (int) readLittleEndian(input, inOff, 3);
                } else {
                    buffer = (int) readLittleEndian(input, inOff, LONG_SIZE);
                }
                // Marks the whole copied block as handled, so the literal path does not hash
                // positions inside it.
                nextToken = outputOffset - 1;
                continue;
            }
            // A literal at or beyond `maxPos` starts the tail, which the encoder also wrote only
            // as literals.
            if (outputOffset > maxPos) {
                break;
            }
            // copy one uncompressed byte
            output[outputOffset] = input[inOff];
            outputOffset++;
            inOff++;
            flags >>>= 1;
            // A position is hashed only once the three bytes from it are output, so at a token
            // start the last two positions are still missing; this is why the encoder uses
            // distance 1 only inside a run of equal bytes and never uses distance 2.
            if (mark == 1) {
                while (nextToken < outputOffset - 3) {
                    nextToken++;
                    int sequence = (int) readLittleEndian(output, nextToken, 3);
                    int htableMarker = (sequence ^ (sequence >>> 12)) & 0x0FFF;
                    backRefs[htableMarker] = nextToken;
                    entries[htableMarker] = 1;
                }
                buffer >>= 8;
                buffer |= ((input[inOff + HEADER_OFFSET - HEADER_LEN] & 0xFF) << 16);
            } else {
                // Shifts out the consumed byte and appends input bytes `inOff+2` and `inOff+3`,
                // keeping a 4-byte look-ahead.
                buffer = buffer >> 8 & 0xFFFF;
                buffer |= ((input[inOff + 2] & 0xFF) << 16) | ((input[inOff + 3] & 0xFF) << 24);
            }
        }
        // copy the remaining literal bytes, skipping their flag words
        while (outputOffset <= fileSize - 1) {
            // Tail flag words carry no information, so they are skipped every 31 bytes without
            // being read.
            if (flags == 1) {
                inOff += HEADER_LEN;
                flags = 0x80000000L;
            }
            output[outputOffset] = input[inOff];
            outputOffset++;
            inOff++;
            flags = flags >>> 1;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547525527L) {
            System.out.println("" + elapsed);
        }
        return output;
    }

    /**
     * Writes the low `len` bytes of `value` with the lowest first; higher bits are dropped.
     */
    public static void writeLittleEndian(byte[] array, int offset, long value, int len) {
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < len; i++) {
            array[offset + i] = (byte) (value >>> (i * 8));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547525527L) {
            System.out.println("" + elapsed);
        }
    }

    /**
     * Bit 1 of the type byte selects the 9-byte header; otherwise the header is 3 bytes.
     */
    public static int readHeaderSize(byte[] input) {
        long startTime = System.currentTimeMillis();
        int headerSize = ((input[0] & 2) == 2) ? HEADER_LONG : 1 + 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547525526L) {
            System.out.println("" + elapsed);
        }
        return headerSize;
    }

    /**
     * Always sets bit 1 (long header) and bit 6, puts the level in bits 2 and 3, and sets bit 0
     * only for compressed data.
     */
    private static void writeHeader(byte[] output, int mark, boolean lengths, int uncompressedSize, int compressedSize) {
        long startTime = System.currentTimeMillis();
        output[0] = (byte) ((lengths ? 0x1 : 0x0) | 0x2);
        output[0] |= (mark << 2);
        output[0] |= 0x40;
        output[0] |= 0 << 6;
        writeLittleEndian(output, 1, compressedSize, LONG_SIZE);
        writeLittleEndian(output, 5, uncompressedSize, LONG_SIZE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547525526L) {
            System.out.println("" + elapsed);
        }
    }
}
