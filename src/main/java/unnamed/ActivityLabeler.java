/*
 * Interface for turning an Android Activity into a String label.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLabeler {

  String getLabel(Activity activity);

}
