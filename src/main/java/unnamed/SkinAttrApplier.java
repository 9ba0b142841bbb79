/*
 * Contract for applying a skin. Implementers get the skin manager, an int tag, the theme to
 * resolve values from, and an optional attribute map.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public interface SkinAttrApplier {
    void applySkin(@NonNull QMUISkinManager skinManager, int tag, @NonNull Resources.Theme theme,
                   @Nullable SimpleArrayMap<String, Integer> arrayMap);
}
