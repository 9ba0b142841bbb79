/*
 * Byte-level helpers that find where whitespace ends in a byte range. Carriage return, newline,
 * tab and space are whitespace, and they are looked up in a 256-entry table.
 */
package unnamed;

public class WhitespaceScanner {
   private static final boolean[] whitespace = new boolean[256];

   static {
      whitespace['\r'] = true;
      whitespace['\n'] = true;
      whitespace['\t'] = true;
      whitespace[' '] = true;
   }

   private WhitespaceScanner() {
   }

   public static boolean isWhitespace(byte value) {
      // Masking with 255 turns negative bytes into 0 to 255, so the table index is always in
      // range.
      return whitespace[value & 255];
   }

   public static int trimEnd(byte[] buffer, int start, int end) {
      int index;
      // Walks back from end - 1 while it is still at or after start: for "ab  " with start 0 and
      // end 4, it returns 2.
      for(index = end - 1; start <= index && isWhitespace(buffer[index]); --index) {
         ;
      }

      return index + 1;
   }

   public static int skipWhitespace(byte[] buffer, int start, int end) {
      while(start < end && isWhitespace(buffer[start])) {
         ++start;
      }

      // Returns end when the whole range is whitespace.
      return start;
   }
}
