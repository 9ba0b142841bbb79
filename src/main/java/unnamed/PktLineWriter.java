/*
 * Frames byte payloads as git pkt-lines on an output stream. Each packet gets a prefix of four hex
 * digits giving a length that counts the prefix itself, plus an optional band byte, and the packet
 * is logged at debug level. One five-byte header buffer is shared by every write and refilled by
 * formatLength each time, with no locking. Flush packets ("0000") also flush the stream when
 * autoFlush is on, which is the default. Delimiter ("0001") and data packets leave flushing to the
 * caller.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class PktLineWriter {

    private static final Logger4 LOG = LoggerProvider.getLogger(PktLineWriter.class);

    private static final byte[] HEX_DIGITS = new byte[]{(byte) '0', (byte) '1', (byte) '2', (byte) '3',
            (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9',
            (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'};

    /**
     * When true, writePacket writes band byte 1 after the length prefix and counts that byte in
     * the length.
     */
    private boolean useSideband;

    private final OutputStream out;

    private boolean autoFlush;

    /**
     * Scratch space for the length prefix; only its first four bytes are ever written out.
     */
    private final byte[] header;

    public PktLineWriter(OutputStream outputStream) {
        this.out = outputStream;
        this.header = new byte[5];

        this.autoFlush = true;
    }


    public boolean isUseSideband() {


        return this.useSideband;
    }

    public void setUseSideband(boolean useSideband) {


        this.useSideband = useSideband;
    }


    private void writeHeader(int length) {


        formatLength(this.header, length);
    }

    // writes the length as four lowercase hex digits, padded with '0'
    public static void formatLength(byte[] buffer, int length) {


        // Digits are filled from the right, starting at pos 3 and taking the low nibble each time;
        // the positions left over are then padded. For example, 300 = 0x12c gives "012c", and 0
        // skips the first loop to give "0000". Only the low four hex digits of larger values are
        // kept.
        int start = 0;
        int pos = 3;
        while (pos >= 0 && length != 0) {
            buffer[pos] = PktLineWriter.HEX_DIGITS[length & 0xf];
            length >>>= 4;
            pos--;
        }
        while (start <= pos) {
            buffer[start] = (byte) 48;
            start++;
        }
    }

    public void writeDelim() throws IOException {


        writeHeader(1);
        this.out.write(this.header, 0, 4);
        LOG.debug("git> 0001");
    }

    public void writeFlush() throws IOException {


        writeHeader(0);
        this.out.write(this.header, 0, 4);
        LOG.debug("git> 0000");
        if (this.autoFlush) {
            flush();
        }
    }

    public void writeString(String str) throws IOException {


        writePacket(StringEncoder.toBytes(str));
    }

    public void writePacket(byte[] packet) throws IOException {


        writePacket(packet, 0, packet.length);
    }

    public void flush() throws IOException {


        this.out.flush();
    }

    public void setAutoFlush(boolean autoFlush) {


        this.autoFlush = autoFlush;
    }

    public void writePacket(byte[] pBuffer, int pOff, int pLength) throws IOException {


        if (this.useSideband) {
            // The length counts the four prefix bytes, the band byte and the payload: a 10-byte
            // payload gives 5 + 10 = 15, written as "000f".
            writeHeader(5 + pLength);
            this.out.write(this.header, 0, 4);
            this.out.write(1);
        } else {
            // Without sideband the length is the payload plus the four prefix bytes: 10 bytes
            // gives 14, written as "000e".
            writeHeader(pLength + 4);
            this.out.write(this.header, 0, 4);
        }
        this.out.write(pBuffer, pOff, pLength);
        Logger4 logger4 = LOG;
        // The payload is decoded to a string only when debug logging is on, so there is no
        // conversion cost otherwise.
        if (logger4.isDebugEnabled()) {
            logger4.debug("git> " + RawTextDecoder.decode(StandardCharsets.UTF_8, pBuffer, pOff, pLength));
        }
    }
}
