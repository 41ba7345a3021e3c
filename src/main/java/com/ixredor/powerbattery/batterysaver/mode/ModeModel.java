package com.ixredor.powerbattery.batterysaver.mode;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ModeModelCreator;

/**
 * Parcelable settings for one mode. Ids 1005 to 1009 are assigned in ModeActivity; other ids come
 * from ModeDatabaseHelper.
 */
public class ModeModel implements Parcelable {


  private int modeId;
  private String title;
  private String detail;

  private int brightness;
  private int timeout;

  private boolean vibrate;
  private boolean wifi;
  private boolean sync;
  /**
   * Defaults to true for the no-argument constructor used when a mode is saved from
   * NewModeActivity.
   */
  private boolean custom = true;

  private int iconRes;

  public ModeModel() {
  }

  public ModeModel(int modeId, int iconRes, String title, String detail, int brightness, int timeout,
                   boolean vibrate, boolean wifi, boolean sync, boolean custom) {
    this.modeId = modeId;
    this.iconRes = iconRes;
    this.title = title;
    this.detail = detail;
    this.brightness = brightness;
    this.timeout = timeout;
    this.vibrate = vibrate;
    this.wifi = wifi;
    this.sync = sync;
    this.custom = custom;
  }

  /**
   * Fields must be read in the same order writeToParcel writes them. iconRes is not in the parcel
   * and keeps its default, and custom stays true.
   */
  public ModeModel(Parcel in) {
    this.modeId = in.readInt();
    this.title = in.readString();
    this.detail = in.readString();
    this.brightness = in.readInt();
    this.timeout = in.readInt();
    this.vibrate = in.readByte() != 0;
    this.wifi = in.readByte() != 0;
    this.sync = in.readByte() != 0;
  }

  public int getModeId() {
    return modeId;
  }

  public void setModeId(int modeId) {
    this.modeId = modeId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setVibrate(boolean vibrate) {
    this.vibrate = vibrate;
  }

  public String getTitle() {
    return title;
  }

  public void setBrightness(int brightness) {
    this.brightness = brightness;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }

  public void setWifi(boolean wifi) {
    this.wifi = wifi;
  }

  public String getDetail() {
    return detail;
  }

  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  public void setSync(boolean sync) {
    this.sync = sync;
  }

  public int getBrightness() {
    return brightness;
  }

  public void setCustom(boolean custom) {
    this.custom = custom;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public int getTimeout() {
    return timeout;
  }

  public boolean isVibrate() {
    return vibrate;
  }

  public boolean isWifi() {
    return wifi;
  }

  public boolean isSync() {
    return sync;
  }

  public boolean isCustom() {
    return custom;
  }

  public int getIconRes() {
    return iconRes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Booleans are written as one byte each, 1 or 0; the reading constructor treats any non-zero
    // byte as true.
    dest.writeInt(this.modeId);
    dest.writeString(this.title);
    dest.writeString(this.detail);
    dest.writeInt(this.brightness);
    dest.writeInt(this.timeout);
    dest.writeByte(this.vibrate ? (byte) 1 : (byte) 0);
    dest.writeByte(this.wifi ? (byte) 1 : (byte) 0);
    dest.writeByte(this.sync ? (byte) 1 : (byte) 0);
  }

  public static final Creator<ModeModel> CREATOR = new ModeModelCreator();

  @Override
  public String toString() {
    return  " id: " + modeId +
            " icon " + iconRes +
            " title: " + title +
            " detail: " + detail +
            " brightness: " + brightness +
            " timeout: " + timeout +
            " vibrate: " + vibrate +
            " wifi: " + wifi +
            " sync: " + sync
            ;
  }
}
