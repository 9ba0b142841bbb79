// Stand-in for the company SDK's notice that the app can no longer be used (com.talratra.guang.pack.activity), which
// the tree lacks: the notice's title and text are kept under hidden keys (StartupGate), so it shows a plain notice.
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class AppUnusableNoticeActivity extends Activity
{
  public static void launch(Context context)
  {
    context.startActivity(new Intent(context, AppUnusableNoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    TextView notice = new TextView(this);
    notice.setText("This app can no longer be used.");
    setContentView(notice);
  }
}
