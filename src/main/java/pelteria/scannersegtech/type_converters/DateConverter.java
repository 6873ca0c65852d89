/*
 * Room converters between Date and epoch milliseconds. A null on either side becomes the epoch (0
 * ms), so a stored null reads back as a real Date.
 */
package pelteria.scannersegtech.type_converters;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        // For example, a stored 1000 becomes a Date one second after the epoch.
        return timestamp == null ? new Date(0) : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? new Date(0).getTime() : date.getTime();

    }
}
