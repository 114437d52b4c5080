// Stand-in for Material's time picker model (TimeModel: the clock format, hour and minute), which the served Material lacks.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimePickerModel implements Parcelable {
    /** 1 for the 24-hour clock, 0 for the 12-hour one. */
    public final int format;
    public int hour;
    public int minute;

    public TimePickerModel(int format) {
        this.format = format;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(format);
        dest.writeInt(hour);
        dest.writeInt(minute);
    }

    public static final Creator<TimePickerModel> CREATOR = new Creator<TimePickerModel>() {
        @Override
        public TimePickerModel createFromParcel(Parcel source) {
            TimePickerModel model = new TimePickerModel(source.readInt());
            model.hour = source.readInt();
            model.minute = source.readInt();
            return model;
        }

        @Override
        public TimePickerModel[] newArray(int size) {
            return new TimePickerModel[size];
        }
    };
}
