package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.VisibleForTesting;

import java.util.Collections;
import java.util.Map;

/**
 * An immutable lookup table from a Character to a String, indexed by character value.
 */
@Beta
@GwtCompatible
public final class CharLookupTable {

    /**
     * Empty table
     */
    private static final char[][] EMPTY = new char[0][0];

    /**
     * Underlying table representation
     */
    private final char[][]        table;

    /**
     * Don't construct directly, but instead use the class function {@link #of(Map)}
     *
     */
    private CharLookupTable(char[][] table){
        this.table = table;
    }

    /**
     * Creates and returns a new lookup table from a Map
     *
     */
    public static CharLookupTable of(Map<Character, String> map){
        return new CharLookupTable(toTable(map));
    }

    /**
     * Creates a table representation from map, which can be used directly for lookups
     */
    @VisibleForTesting
    public static char[][] toTable(Map<Character, String> map){
        // 1、约束检测
        NullChecks.checkNotNull(map);

        // 2、有效检测
        if(map.isEmpty()){
            // Every empty map gets this one shared zero-length array.
            return EMPTY;
        }

        // 核心逻辑
        char[][] result = new char[Collections.max(map.keySet()) + 1][];
        // The array length is the largest key plus one, so keys 'a' (97) and 'z' (122) give length
        // 123; characters absent from the map keep null entries.
        for(char key : map.keySet()){
            // A null value in the map throws NullPointerException here.
            result[key] = map.get(key).toCharArray();
        }
        return result;
    }

    /**
     * Returns the underlying table representation
     *
     */
    public char[][] getTable(){
        return table;
    }
}
