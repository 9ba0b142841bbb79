/*
 * A static front over Glide: every method, whatever its name, returns Glide.with for its argument.
 * The argument's type (Context, Fragment or View) decides the request's lifecycle scope, not the
 * method's name.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide under the names the app's screens call it by: each form hands on to Glide.with. */
public final class ImageLoader3
{
  public static RequestManager with(Context context) { return Glide.with(context); }
  public static RequestManager with(Fragment fragment) { return Glide.with(fragment); }
  public static RequestManager with(View view) { return Glide.with(view); }

  /**
   * These Context forms all make the same call; none differs from with(Context) in scope.
   */
  public static RequestManager get(Context context) { return Glide.with(context); }
  public static RequestManager getInstance(Context context) { return Glide.with(context); }
  public static RequestManager withContext(Context context) { return Glide.with(context); }
  public static RequestManager fromContext(Context context) { return Glide.with(context); }
  public static RequestManager requestManager(Context context) { return Glide.with(context); }
  public static RequestManager getRequestManager(Context context) { return Glide.with(context); }
  /**
   * Takes any Context, not only an Activity; Glide scopes by what the context actually is.
   */
  public static RequestManager withActivity(Context activity) { return Glide.with(activity); }
  public static RequestManager load(Context context) { return Glide.with(context); }
  public static RequestManager load(View view) { return Glide.with(view); }
  public static RequestManager from(View view) { return Glide.with(view); }
  public static RequestManager fromView(View view) { return Glide.with(view); }
  public static RequestManager that(View view) { return Glide.with(view); }
  /**
   * Despite its name, this is scoped to the view, not to the application.
   */
  public static RequestManager getApplicationRequest(View view) { return Glide.with(view); }
}
