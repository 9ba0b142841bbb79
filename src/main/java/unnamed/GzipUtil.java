/*
 * Compresses a byte array to GZIP format and expands it back, entirely in memory. Each method
 * copies data through a 4096-byte buffer between a byte-array stream and a GZIP stream. Every
 * stream it opened is then closed in a finally block, with errors from close ignored.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {
    /**
     * An empty input still yields a valid result made only of the GZIP header and trailer.
     */
    public static byte[] gzip(byte data[]) throws IOException {
        byte [] ret = null;
        ByteArrayInputStream byteIn = null;
        ByteArrayOutputStream byteOut = null;
        GZIPOutputStream gzipOut = null;
        try {
            byteIn = new ByteArrayInputStream(data);
            byteOut = new ByteArrayOutputStream();
            gzipOut = new GZIPOutputStream(byteOut);
            // The buffer only bounds each copy step; 10000 input bytes are written as 4096, 4096
            // and 1808.
            byte [] buf = new byte[4096];
            int num;
            while ((num = byteIn.read(buf)) != -1) {
                gzipOut.write(buf, 0, num);
            }
            gzipOut.flush();
            // finish() writes the remaining deflated data and the trailer into byteOut without
            // closing it. It must run before toByteArray, or the returned stream would be
            // incomplete.
            gzipOut.finish();
            ret = byteOut.toByteArray();
        }finally {
            if (byteIn != null) {
                try {
                    byteIn.close();
                }catch (Exception exc) {
                }
            }
            if (byteOut != null) {
                try {
                    byteOut.close();
                }catch (Exception exc) {
                }
            }
            if (gzipOut != null) {
                try {
                    gzipOut.close();
                }catch (Exception exc) {
                }
            }
        }
        return ret;
    }
    /**
     * The GZIPInputStream constructor reads and checks the header at once, so non-GZIP input fails
     * there with an IOException before any output exists.
     */
    public static byte[] gunzip(byte data[]) throws IOException{
        byte [] ret = null;
        ByteArrayInputStream byteIn = null;
        ByteArrayOutputStream byteOut = null;
        GZIPInputStream gzipIn = null;
        try {
            byteIn = new ByteArrayInputStream(data);
            gzipIn = new GZIPInputStream(byteIn);
            byte [] buf = new byte[4096];
            int num;
            byteOut = new ByteArrayOutputStream();
            while ((num = gzipIn.read(buf, 0, buf.length)) != -1) {
                byteOut.write(buf, 0, num);
            }
            byteOut.flush();
            ret = byteOut.toByteArray();
        }finally {
            if (byteOut != null) {
                try {
                    byteOut.close();
                }catch (Exception exc) {
                }
            }
            if (gzipIn != null) {
                try {
                    gzipIn.close();
                }catch (Exception exc) {
                }
            }
            if (byteIn != null) {
                try {
                    byteIn.close();
                }catch (Exception exc) {
                }
            }
        }
        return ret;
    }
}
