package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

/**
 * ModeModel.CREATOR: rebuilds a mode passed in the "mode" extra from ModeActivity to
 * NewModeActivity.
 */
public class ModeModelCreator implements Parcelable.Creator<ModeModel> {
    @Override
    public ModeModel createFromParcel(Parcel in) {
        return new ModeModel(in);
    }

    @Override
    public ModeModel[] newArray(int size) {
        return new ModeModel[size];
    }
}
