/*
 * Declares abstract holder types for a chunked format: Reader2 carries public mutable counters and
 * offsets and three abstract read methods that return Position, Footer and Header. Those three
 * hold only public long fields and int type constants.
 */
package unnamed;

import java.io.IOException;

public
interface ChunkFormat{

    abstract class Reader2{
        public static final int FLAG_ONE     = 0x01;
        public static final int FLAG_TWO     = 0x02;
        /**
         * Has the same value as FLAG_TWO, so a mask test cannot tell the two apart.
         */
        public static final int FLAG_TWO_ALT = 0x02;

        public int  level;
        public int  count;
        public int  mode;
        public long totalLength;
        public long position;
        public int  depth;
        public int  width;
        public int  height;
        public boolean closed;



        public abstract Position readPosition(int i) throws IOException;


        public abstract Footer readFooter(long len) throws IOException;

        /**
         * Takes a long and an int length; subclasses decide how both are read.
         */
        public abstract Header readHeader(long len,int len02) throws IOException;
    }

    abstract class Header{
        public static final int TYPE_ZERO = 0;
        public static final int TYPE_FIVE = 5;
        public static final int TYPE_ONE  = 1;
        public long startOffset ;
        public long endOffset;
    }
    abstract class Position{
        public long value;
    }
    abstract class Footer{
        public static final int TYPE_TWO = 2;
        public static final int TYPE_ONE = 1;
        public long  crc;
        public long  length ;
        public long  size;
        public long  offset;
    }
}
