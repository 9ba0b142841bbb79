// Stand-in for the company SDK's logout tip screen (com.talratra.guang.pack.activity), which the tree lacks: it tells
// the user that the account is logged out and closes with its button.
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LogoutTipActivity extends Activity
{
  public static void start(Activity activity)
  {
    activity.startActivity(new Intent(activity, LogoutTipActivity.class));
  }

  public static void launch(Context context)
  {
    context.startActivity(new Intent(context, LogoutTipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    TextView message = new TextView(this);
    message.setText("This account has been logged out.");
    Button close = new Button(this);
    close.setText("OK");
    close.setOnClickListener(v -> finish());
    root.addView(message);
    root.addView(close);
    setContentView(root);
  }
}
