/*
 * Finds a fixed byte pattern inside a ByteSequence range without regard to letter case. The
 * constructor converts the pattern string to bytes with DigestFactory.toBytes and folds each byte
 * once, so indexOf only has to fold the text side. The search is a naive scan that returns the
 * first start index or -1.
 */
package unnamed;

public class BytePattern {
   private final String pattern;
   private final byte[] needle;

   public BytePattern(String pattern) {
      // An empty pattern is rejected because indexOf reads needle[0] unconditionally.
      if(pattern.length() == 0) {
         throw new IllegalArgumentException(SettingsHolder.getInstance().emptyPatternMessage);
      } else {
         this.pattern = pattern;
         byte[] bytes = DigestFactory.toBytes(pattern);
         this.needle = new byte[bytes.length];

         for(int i = 0; i < bytes.length; ++i) {
            this.needle[i] = foldCase(bytes[i]);
         }

      }
   }

   /**
    * Masking with 255 maps negative bytes to chars 128–255 before StringUtils2.toLower, and the
    * result is then narrowed back to a byte.
    */
   private static final byte foldCase(byte value) {
      return (byte) StringUtils2.toLower((char) (value & 255));
   }

   /**
    * The needle byte is already folded, so a text byte matches if it is equal or if its folded
    * form is equal; e.g. if toLower maps 'A' to 'a', needle 'a' matches text 'A'.
    */
   private static final boolean differs(byte expected, byte actual) {
      return expected != actual && expected != foldCase(actual);
   }

   public String getPattern() {
      return this.pattern;
   }

   // Case-insensitive search for the pattern within the sequence's range; returns the start index or -1.
   public int indexOf(ByteSequence sequence) {
      byte[] needleBytes = this.needle;
      int needleLength = needleBytes.length;
      byte first = needleBytes[0];
      byte[] text = sequence.bytes;
      int position = sequence.offset;
      // last is the final start index where the whole needle still fits before sequence.end; e.g.
      // offset 0, end 10 and needle length 3 give last 7.
      int last = sequence.end - needleLength;

      while(position <= last) {
         int matched = 1;
         if(differs(first, text[position])) {
            // skip ahead to the next occurrence of the first pattern byte
            while(++position <= last && differs(first, text[position])) {
            }
            if(position > last) {
               return -1;
            }
         }

         // On a mismatch the search restarts one past the current candidate, so overlapping
         // occurrences are still found.
         int next = position + 1;
         int textIndex = next;
         while(true) {
            if(matched >= needleLength) {
               return position;
            }
            if(differs(this.needle[matched], text[textIndex])) {
               position = next;
               break;
            }
            matched++;
            textIndex++;
         }
      }

      return -1;
   }

   @Override
   public String toString() {
      return this.getPattern();
   }
}
