/*
 * Tests whether a whole string fits a pattern in which '?' consumes one character and '*' lets the
 * next literal chunk land further on, with optional case-insensitive comparison. Each call to
 * matches re-splits the pattern into chunks. It then places each literal with indexOfMatch after a
 * star, or with regionMatchesAt at a fixed position. When a literal after a star also occurs later
 * in the text, that later position is stacked, and a failed walk resumes from the newest stacked
 * entry.
 */
package unnamed

import java.util.Stack

/**
 * 提供模式执行期间无状态、线程安全的通配符匹配。
 */
class WildcardPattern(private val pattern: String, private val ignoreCase: Boolean = false) {

    /**
     * Scans forward one index at a time for the first start at or after strStartIndex where search
     * fits, or returns -1; for "abcabc", "bc", start 2 it rejects 2 and 3 and returns 4.
     */
    private fun indexOfMatch(str: String, strStartIndex: Int, search: String): Int {
        var strStartIndex = strStartIndex
        val endOffset = str.length - search.length
        if (endOffset < strStartIndex || strStartIndex > endOffset)
            return -1
        while (!regionMatchesAt(str, strStartIndex, search)) {
            if (strStartIndex == endOffset) return -1
            strStartIndex++
        }
        return strStartIndex
    }

    private fun regionMatchesAt(str: String, strStartIndex: Int, search: String): Boolean {
        return str.regionMatches(strStartIndex, search, 0, search.length, ignoreCase)
    }

    /**
     * A pattern with no '?' or '*' stays one literal chunk; otherwise it becomes ordered chunks,
     * so "a*?b**" yields ["a", "*", "?", "b", "*"].
     */
    private fun splitPattern(text: String): Array<String> {
        val startMetaSymbolIndex = text.indexOf('?')
        if (startMetaSymbolIndex == -1 && text.indexOf('*') == -1)
            return arrayOf(text)
        val charChain = text.toCharArray()
        val splitList: MutableList<String> = arrayListOf()
        val literalStrBuilder = StringBuilder()
        var i = 0
        while (i < charChain.size) {
            if (charChain[i] == '?' || charChain[i] == '*') {
                if (literalStrBuilder.isNotEmpty()) {
                    splitList.add(literalStrBuilder.toString())
                    literalStrBuilder.setLength(0) // 重置缓冲区以便重复使用
                }
                if (charChain[i] == '?') {
                    splitList.add("?")
                } else if (splitList.isEmpty() || (i > 0 && splitList[splitList.size - 1] != "*")) {
                    splitList.add("*")
                }
            } else {
                literalStrBuilder.append(charChain[i])
            }
            i++
        }
        if (literalStrBuilder.isNotEmpty()) {
            splitList.add(literalStrBuilder.toString())
        }
        return splitList.toTypedArray() //返回有序的数组
    }

    override fun equals(other: Any?): Boolean {
        // Equality and the hash use only the pattern text.
        return other === this || other is WildcardPattern && other.pattern == pattern
    }

    override fun hashCode(): Int {
        return pattern.hashCode()
    }

    override fun toString(): String {
        return pattern
    }

    /**
     * 如果所提供的字符串匹配模式, 则返回true;否则,返回false.
     *
     * @param text 要检查的字符串
     * @return true /false。
     */
    fun matches(text: String): Boolean {
        // actionCount is the current position in text, and chunkIndex is the next chunk to place.
        var chunkIndex = 0
        var actionCount = 0
        val matchStack: Stack<IntArray> = Stack() // 使用堆栈根据模式评估文本
        var afterStarWildcard = false // 如果我们刚刚通过*使用，则为true。

        // 将模式拆分为 ? / * 语块。
        val patternChunks = splitPattern(pattern)
        while (true) { // 主循环是为了在匹配失败时回溯
            while (chunkIndex < patternChunks.size) {
                if (patternChunks[chunkIndex] == "?") { // 匹配任意单个字符
                    actionCount++
                    if (actionCount > text.length) { // 比文本长，则不匹配
                        break
                    }
                    afterStarWildcard = false
                } else if (patternChunks[chunkIndex] == "*") {
                    // A trailing star absorbs the rest of the text; a star elsewhere leaves the
                    // position unchanged.
                    if (chunkIndex == patternChunks.size - 1) { // 假如出现最后一个索引，则跳到文本末尾
                        actionCount = text.length
                    }
                    afterStarWildcard = true
                } else {// normal string, see if it matches at current text index
                    if (afterStarWildcard) {
                        // 前一个模式是*，则尝试模式后面的所有点
                        actionCount = indexOfMatch(text, actionCount, patternChunks[chunkIndex])
                        if (actionCount == -1) break // 未找到通配符匹配，评估失败
                        // 记录下一个候选匹配位置，以便之后匹配失败时回溯
                        val indexOfLaterCandidateMatch = indexOfMatch(
                            text,
                            actionCount + 1,
                            patternChunks[chunkIndex]
                        )
                        if (indexOfLaterCandidateMatch >= 0) {
                            matchStack.push(
                                intArrayOf(
                                    chunkIndex,
                                    indexOfLaterCandidateMatch
                                )
                            )
                        }
                    } else if (!regionMatchesAt(text, actionCount, patternChunks[chunkIndex])) break

                    actionCount += patternChunks[chunkIndex].length
                    afterStarWildcard = false
                }
                chunkIndex++
            }
            // Success needs every chunk placed and the position at the end of the text. For "*a?"
            // on "aab", the first walk ends at 2, then resumes with "a" at 1 and ends at 3.
            if (chunkIndex == patternChunks.size && actionCount == text.length) {
                return true
            }
            if (matchStack.isEmpty()) {
                return false
            }
            val lastRecord = matchStack.pop()
            chunkIndex = lastRecord[0]
            actionCount = lastRecord[1]
            // Restoring the star flag makes the resumed literal search forward instead of
            // requiring a fixed position.
            afterStarWildcard = true
        }
    }

    companion object {
        /**
         * 编译给定的模式字符串并创建基于它的新匹配器。
         *
         * @param pattern  要编译的模式
         * @return 编译后的模式
         */
        fun compile(pattern: String) = WildcardPattern(pattern)
    }
}
