package sticker.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A countdown day: its name, target time, category, repeat and the notify and pin flags.
 */
@Entity(tableName = "item_record")
public class ItemRecord implements Serializable {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @PrimaryKey(autoGenerate = true)
    public long id;
    public long eventTime;
    public String eventName;
    public int classify;
    public int repeatIndex;
    public boolean notifyEnabled;
    public boolean topEnabled;

    /**
     * Whole days between today and the target day, counted forward or back, so a target that is
     * past and one that is ahead by the same distance give the same number.
     */
    public int dayCount() {
        long days = Math.round((startOfDay(eventTime) - startOfDay(System.currentTimeMillis())) / (double) DAY);
        return (int) Math.abs(days);
    }

    /** The target time: records sort by it, earliest first. */
    public long sortKey() {
        return eventTime;
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
