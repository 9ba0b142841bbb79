/*
 * Contract for an ad source that is created from saved state, saves its state back, and reports
 * item clicks and changes through a listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public interface AdSource {
    /**
     * Source type codes: zero means none, one primary, two secondary.
     */
    int TYPE_NONE = 0;
    int TYPE_PRIMARY = 1;
    int TYPE_SECONDARY = 2;

    void onCreate(@NonNull Bundle savedInstanceState);

    void setItemListener(ItemListener itemListener);

    void onSaveState(@NonNull Bundle outState);


    interface ItemListener {
        void onItemClick(View view, int position);

        /**
         * Reports a change of count items starting at position.
         */
        void onItemChanged(int position, int count);
    }
}
