// Stand-in for the company SDK's permission tip screen (com.talratra.guang.pack.activity), which the tree lacks: it shows
// the tip that its intent carries while the system asks for a permission, and closes on a DismissEvent.
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PermissionTipActivity extends Activity
{
  /** Posted on EventBus when the permission request has ended. */
  public static class DismissEvent {}

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    TextView tip = new TextView(this);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        if (extras.get(key) instanceof String) {
          tip.setText(extras.getString(key));
        }
      }
    }
    setContentView(tip);
    EventBus.getDefault().register(this);
  }

  @Subscribe
  public void onDismiss(DismissEvent event)
  {
    finish();
  }

  @Override
  protected void onDestroy()
  {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
