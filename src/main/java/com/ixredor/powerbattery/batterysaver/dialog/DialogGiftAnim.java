package com.ixredor.powerbattery.batterysaver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.gift.TreasureBoxAdLoadingView;

/**
 * Loading dialog that DialogGift shows before the ad content.
 */
public class DialogGiftAnim extends Dialog {
  @BindView(R.id.gift_loading) public TreasureBoxAdLoadingView treasureBoxAdLoadingView;

  public DialogGiftAnim(Context context) {
    super(context, R.style.Theme_AppCompat_Dialog_Alert);
    getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    setCancelable(false);
    // Unlike DialogGift, neither back nor outside touches close it, so it must be dismissed in
    // code.
    setCanceledOnTouchOutside(false);
    setContentView(R.layout.layout_gift_content);
    ButterKnife.bind(this);
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(params);
  }

  /**
   * Needs the bound view, so call it only after construction. DialogGift calls it right after
   * show().
   */
  public void startAnimation() {
    treasureBoxAdLoadingView.startLoading();
  }
}
