/*
 * Binds MainActivity's views and click handlers through a Finder, and unbind undoes both. The
 * constructor looks up each id in source and writes the view into a field of the target. For a
 * clickable id it also keeps the view in a private field here and attaches a debounced listener
 * that calls one MainActivity method. unbind nulls every target field that the constructor set,
 * detaches the 19 listeners and clears target. The constructor therefore runs once, and unbind may
 * follow only once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.MainActivity;
import com.ixredor.powerbattery.batterysaver.view.BatteryTextView;
import com.ixredor.powerbattery.batterysaver.view.WaveView2;
import com.ixredor.powerbattery.batterysaver.view.bt.ImageButtonAnimation;

/**
 * The target fields and handler methods used here belong to a class in another package, so they
 * must be public on MainActivity. T lets a subclass of MainActivity be passed as the target.
 */
public class MainActivityBinding<T extends MainActivity> implements Unbinder {
  /**
   * This is non-null from construction until unbind. A null here is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * This field and the 18 View fields below keep each clickable view only so that unbind can reach
   * it again to remove its listener.
   */
  private View modeView;

  private View saverView;

  private View coolerView;

  private View giftLayoutView;

  private View coolDownView;

  private View smartChargeView;

  private View settingView;

  private View optimizeView;

  private View wifiView;

  private View dataView;

  private View syncView;

  private View rotationView;

  private View airplaneView;

  private View bluetoothView;

  private View gpsView;

  private View vibrationView;

  private View ringtoneView;

  private View timeoutView;

  private View lightnessView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source. castView and
   * findRequiredViewAsType throw if the view has the wrong type. The quoted text names the field
   * or method in that error. A throw leaves in place the fields and listeners set by earlier
   * steps, because no binding is returned that could unbind them.
   */
  public MainActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A scratch reference that is reassigned for each clickable id. Its value after the
    // constructor has no meaning.
    View view;
    target.mBatteryLevel = finder.findRequiredViewAsType(source, R.id.battery_level, "field 'mBatteryLevel'", BatteryTextView.class);
    target.mBatteryTemp = finder.findRequiredViewAsType(source, R.id.home_temp_process, "field 'mBatteryTemp'", BatteryTextView.class);
    target.mTextHomeUnit = finder.findRequiredViewAsType(source, R.id.home_unit, "field 'mTextHomeUnit'", BatteryTextView.class);
    target.mBatteryVoltage = finder.findRequiredViewAsType(source, R.id.home_voltage_process, "field 'mBatteryVoltage'", BatteryTextView.class);
    target.mBatteryCapacity = finder.findRequiredViewAsType(source, R.id.home_capacity_batter, "field 'mBatteryCapacity'", BatteryTextView.class);
    // Bound as a plain View, so there is no cast and no type check.
    target.light1 = finder.findRequiredView(source, R.id.view_light1, "field 'light1'");
    // The same view backs both a field and a click handler. It is found once and then cast, rather
    // than found a second time through findRequiredViewAsType.
    view = finder.findRequiredView(source, R.id.mode_layout, "field 'modeEntranceView' and method 'gotoMode'");
    target.modeEntranceView = finder.castView(view, R.id.mode_layout, "field 'modeEntranceView'", ImageButtonAnimation.class);
    // Kept here because unbind nulls target.modeEntranceView before it detaches the listeners, so
    // removing the listener cannot rely on the target's field.
    modeView = view;
    // setOnClickListener replaces any listener that was set earlier on this view, including one
    // set by the layout or by the activity before binding.
    view.setOnClickListener(new ModeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.saver_layout, "field 'saverEntranceView' and method 'gotoSaver'");
    target.saverEntranceView = finder.castView(view, R.id.saver_layout, "field 'saverEntranceView'", ImageButtonAnimation.class);
    saverView = view;
    view.setOnClickListener(new SaverClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cooler_layout, "field 'coolerEntranceView' and method 'gotoCooler'");
    target.coolerEntranceView = finder.castView(view, R.id.cooler_layout, "field 'coolerEntranceView'", ImageButtonAnimation.class);
    coolerView = view;
    view.setOnClickListener(new CoolerClickListener(this, target));
    // The icon and text pairs are only stored. Their clicks are bound to the separate home_* ids
    // further down: for example, icon_wifi and home_text_wifi get no listener, while home_wifi
    // gets the stateWifi one.
    target.mIconWifi = finder.findRequiredViewAsType(source, R.id.icon_wifi, "field 'mIconWifi'", ImageView.class);
    target.mTextWifi = finder.findRequiredViewAsType(source, R.id.home_text_wifi, "field 'mTextWifi'", BatteryTextView.class);
    target.mIconData = finder.findRequiredViewAsType(source, R.id.icon_data, "field 'mIconData'", ImageView.class);
    target.mTextData = finder.findRequiredViewAsType(source, R.id.home_text_data, "field 'mTextData'", BatteryTextView.class);
    target.mIconSync = finder.findRequiredViewAsType(source, R.id.icon_sync, "field 'mIconSync'", ImageView.class);
    target.mTextSync = finder.findRequiredViewAsType(source, R.id.home_text_autosync, "field 'mTextSync'", BatteryTextView.class);
    target.mIconRotation = finder.findRequiredViewAsType(source, R.id.icon_rotation, "field 'mIconRotation'", ImageView.class);
    target.mTextRotation = finder.findRequiredViewAsType(source, R.id.home_text_rotation, "field 'mTextRotation'", BatteryTextView.class);
    target.mIconAirplane = finder.findRequiredViewAsType(source, R.id.icon_airplane, "field 'mIconAirplane'", ImageView.class);
    target.mTextAirplane = finder.findRequiredViewAsType(source, R.id.home_text_airplane, "field 'mTextAirplane'", BatteryTextView.class);
    target.mIconBluetooth = finder.findRequiredViewAsType(source, R.id.icon_bluetooth, "field 'mIconBluetooth'", ImageView.class);
    target.mTextBluetooth = finder.findRequiredViewAsType(source, R.id.home_text_blutooth, "field 'mTextBluetooth'", BatteryTextView.class);
    target.mIconGPS = finder.findRequiredViewAsType(source, R.id.icon_gps, "field 'mIconGPS'", ImageView.class);
    target.mTextGps = finder.findRequiredViewAsType(source, R.id.home_text_gps, "field 'mTextGps'", BatteryTextView.class);
    target.mIconVibration = finder.findRequiredViewAsType(source, R.id.icon_vibrate, "field 'mIconVibration'", ImageView.class);
    target.mTextVibration = finder.findRequiredViewAsType(source, R.id.home_text_vibrate, "field 'mTextVibration'", BatteryTextView.class);
    target.mIconRingtone = finder.findRequiredViewAsType(source, R.id.icon_ringtone, "field 'mIconRingtone'", ImageView.class);
    target.mTextRingtone = finder.findRequiredViewAsType(source, R.id.home_text_ringtone, "field 'mTextRingtone'", BatteryTextView.class);
    target.mTextSubSmart = finder.findRequiredViewAsType(source, R.id.smart_subtitle, "field 'mTextSubSmart'", BatteryTextView.class);
    target.mLayoutSmart = finder.findRequiredViewAsType(source, R.id.layout_smart_charge, "field 'mLayoutSmart'", RelativeLayout.class);
    target.mWaveView = finder.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView2.class);
    // giftView is the action_gift view. The click goes on the separate action_gift_layout id,
    // which is bound next.
    target.giftView = finder.findRequiredViewAsType(source, R.id.action_gift, "field 'giftView'", ImageView.class);
    view = finder.findRequiredView(source, R.id.action_gift_layout, "field 'layoutGift' and method 'goGift'");
    // layoutGift is a plain View field, so the found view is stored without castView.
    target.layoutGift = view;
    giftLayoutView = view;
    view.setOnClickListener(new GiftClickListener(this, target));
    // From here on the ids are bound only for clicks, so the error text names just the method and
    // no target field is written.
    view = finder.findRequiredView(source, R.id.btn_cool_down, "method 'goCoolDown'");
    coolDownView = view;
    view.setOnClickListener(new CoolDownClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_smart, "method 'goEnableSmartCharge'");
    smartChargeView = view;
    view.setOnClickListener(new SmartChargeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.action_setting, "method 'goSetting'");
    settingView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.apply_screen, "method 'optimize'");
    optimizeView = view;
    view.setOnClickListener(new OptimizeClickListener(this, target));
    // Each of the eleven home_* ids below maps to one stateX method on the activity. home_timeout
    // and home_lightness have no icon or text fields above, only a listener.
    view = finder.findRequiredView(source, R.id.home_wifi, "method 'stateWifi'");
    wifiView = view;
    view.setOnClickListener(new WifiClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_data, "method 'stateData'");
    dataView = view;
    view.setOnClickListener(new DataClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_autosync, "method 'stateSync'");
    syncView = view;
    view.setOnClickListener(new SyncClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_rotation, "method 'stateRotation'");
    rotationView = view;
    view.setOnClickListener(new RotationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_airplane, "method 'stateAirplane'");
    airplaneView = view;
    view.setOnClickListener(new AirplaneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_bluetooth, "method 'stateBluetooth'");
    bluetoothView = view;
    view.setOnClickListener(new BluetoothClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_gps, "method 'stateGPS'");
    gpsView = view;
    view.setOnClickListener(new GpsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_vibrate, "method 'stateVibration'");
    vibrationView = view;
    view.setOnClickListener(new VibrationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_ringtone, "method 'stateRingtone'");
    ringtoneView = view;
    view.setOnClickListener(new RingtoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_timeout, "method 'stateTimeout'");
    timeoutView = view;
    view.setOnClickListener(new TimeoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.home_lightness, "method 'stateLightness'");
    lightnessView = view;
    view.setOnClickListener(new LightnessClickListener(this, target));
  }

  /**
   * Undoes the constructor in order. It first nulls each target field written there, then detaches
   * and forgets each stored clickable view. Finally it drops target, so the binding holds no
   * reference to the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these means the activity's fields no longer keep the views reachable once its view
    // hierarchy is gone.
    target.mBatteryLevel = null;
    target.mBatteryTemp = null;
    target.mTextHomeUnit = null;
    target.mBatteryVoltage = null;
    target.mBatteryCapacity = null;
    target.light1 = null;
    target.modeEntranceView = null;
    target.saverEntranceView = null;
    target.coolerEntranceView = null;
    target.mIconWifi = null;
    target.mTextWifi = null;
    target.mIconData = null;
    target.mTextData = null;
    target.mIconSync = null;
    target.mTextSync = null;
    target.mIconRotation = null;
    target.mTextRotation = null;
    target.mIconAirplane = null;
    target.mTextAirplane = null;
    target.mIconBluetooth = null;
    target.mTextBluetooth = null;
    target.mIconGPS = null;
    target.mTextGps = null;
    target.mIconVibration = null;
    target.mTextVibration = null;
    target.mIconRingtone = null;
    target.mTextRingtone = null;
    target.mTextSubSmart = null;
    target.mLayoutSmart = null;
    target.mWaveView = null;
    target.giftView = null;
    target.layoutGift = null;

    // setOnClickListener(null) drops the view's reference to the listener, and through it the
    // references to this binding and to the activity.
    modeView.setOnClickListener(null);
    modeView = null;
    saverView.setOnClickListener(null);
    saverView = null;
    coolerView.setOnClickListener(null);
    coolerView = null;
    giftLayoutView.setOnClickListener(null);
    giftLayoutView = null;
    coolDownView.setOnClickListener(null);
    coolDownView = null;
    smartChargeView.setOnClickListener(null);
    smartChargeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    optimizeView.setOnClickListener(null);
    optimizeView = null;
    wifiView.setOnClickListener(null);
    wifiView = null;
    dataView.setOnClickListener(null);
    dataView = null;
    syncView.setOnClickListener(null);
    syncView = null;
    rotationView.setOnClickListener(null);
    rotationView = null;
    airplaneView.setOnClickListener(null);
    airplaneView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    gpsView.setOnClickListener(null);
    gpsView = null;
    vibrationView.setOnClickListener(null);
    vibrationView = null;
    ringtoneView.setOnClickListener(null);
    ringtoneView = null;
    timeoutView.setOnClickListener(null);
    timeoutView = null;
    lightnessView.setOnClickListener(null);
    lightnessView = null;

    // Marks the binding as spent, so any later unbind hits the check at the top.
    this.target = null;
  }
}
