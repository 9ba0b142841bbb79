package unnamed;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 用于处理任意字符集
 * This class helps TickerView animate between all characters 该类有助于TickerView在所有字符之间进行动画处理。.
 */

public class TickerCharset {

    private final int size;
    private final char[] ring;
    private final Map<Character, Integer> indexByChar;

    public TickerCharset(String charList) {
        if (charList.contains(Character.toString('\0'))) {
            throw new IllegalArgumentException(
                    "You cannot include TickerUtils.EMPTY_CHAR in the character list."
            );
        }

        // Easier to work with as a char[].
        char[] chars = charList.toCharArray();
        size = chars.length;

        // Map from Character to its index.
        indexByChar = new HashMap<>(size);

        // Fill in indexByChar.
        for (int i = 0; i < size; i++) {
            indexByChar.put(chars[i], i);
        }

        // Our ring is twice as large, plus an additional char for the empty char.
        ring = new char[size * 2 + 1];

        // Empty char is the starting point.
        ring[0] = '\0';

        // The first half of our ring is the character list.
        // The second half is the character list again.
        // We do this so that, regardless of scrolling direction, we will always traverse our ring
        // content linearly.
        for (int i = 0; i < size; ++i) {
            ring[i + 1] = chars[i];
            ring[i + 1 + size] = chars[i];
        }
    }

    // Computes the "ring index" for this character.
    private int charIndex(char c) {
        if (c == '\0') {
            return 0;
        } else if (indexByChar.containsKey(c)) {
            return indexByChar.get(c) + 1;
        }

        return -1;
    }

    /**
     * 获取从一个字符动画到另一个字符的环形索引。
     * @param from target char to animate from
     * @param to target char to animate to
     * @param scrollingDirection direction to scroll in
     * @return scroll offsets, or null if either char is not in the charset
     */
    public ScrollOffsets getScrollOffsets(char from, char to, TickerView.ScrollingDirection scrollingDirection) {
        int fromIndex = charIndex(from);
        int toIndex = charIndex(to);

        // If either character is not supported by our charset, don't scroll.
        if (fromIndex < 0 || toIndex < 0) {
            return null;
        }

        switch (scrollingDirection) {
            case UP:
                // If we're scrolling up, we want to make sure that total offset is >= 0,
                // so treat this as a special case.
                if (fromIndex < toIndex) {
                    // We want our offset to be positive so we consider the same character in the
                    // second half of the ring.
                    fromIndex = fromIndex + size;
                }
                break;
            case DOWN:
                // If we're scrolling down, the reverse is true.
                if (to == '\0') {
                    toIndex = ring.length;
                } else if (toIndex < fromIndex) {
                    toIndex = toIndex + size;
                }
                break;
            case ANY:
                if (from != '\0' && to != '\0') {
                    // If the distance is closer going up, then do so.
                    if (toIndex < fromIndex) {
                        final int upwardScrollDistance = (size - fromIndex) + toIndex;
                        final int downScrollDistance = fromIndex - toIndex;

                        if (upwardScrollDistance < downScrollDistance) {
                            toIndex += size;
                        }

                        break;
                    }

                    // Else if closer going down, then do so.
                    if (fromIndex < toIndex) {
                        final int upwardScrollDistance = toIndex - fromIndex;
                        final int downScrollDistance = (size - toIndex) + fromIndex;

                        if (downScrollDistance < upwardScrollDistance) {
                            fromIndex += size;
                        }

                        break;
                    }
                    break;
                }
        }

        return new ScrollOffsets(fromIndex, toIndex);
    }

    public char[] getRing() {
        return ring;
    }

    public Set<Character> getCharacters() {
        return indexByChar.keySet();
    }


    public class ScrollOffsets {
        public final int from;
        public final int to;

        public ScrollOffsets(int from, int to) {
            this.from = from;
            this.to = to;
        }

    }
}
