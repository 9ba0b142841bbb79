// Stand-in for the company SDK's privacy check box (com.talratra.guang.pack.view), which the tree lacks: the box the
// user ticks to agree, with the privacy policy's and the user agreement's links, each told to the dialog's listener.
package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import com.talratra.guang.antiaddictionsdk.R;

public class PrivacyCheckBox extends LinearLayout
{
  private final CheckBox box;
  private final TextView privacy;
  private final TextView agreement;

  public PrivacyCheckBox(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflate(context, R.layout.antiaddiction_privacy_check_box, this);
    box = findViewById(R.id.cb_agree);
    privacy = findViewById(R.id.tv_privacy);
    agreement = findViewById(R.id.tv_agreement);
  }

  public boolean isChecked()
  {
    return box.isChecked();
  }

  public void setItemClickListener(BaseMinWidthDialog.ItemClickListener listener)
  {
    privacy.setOnClickListener(v -> { if (listener != null) listener.onLogout(); });
    agreement.setOnClickListener(v -> { if (listener != null) listener.onFinish(); });
  }
}
