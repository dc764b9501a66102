/*
 * Queries behind the batch list, the record query and the statistics screen. Time windows are
 * half-open, [start, end), in the device's time zone.
 */
package tai.mengzhu.circle.stats;

import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.entity.DuckBatch;
import tai.mengzhu.circle.entity.Record;

/**
 * All members are static and read through LitePal, so each call runs fresh queries and no state is
 * kept between calls.
 */
public class StatsQuery {

    public static List<DuckBatch> findAllBatches() {
        return LitePal.findAll(DuckBatch.class);
    }

    public static List<Record> findRecordsByType(int type) {
        // Newest first. The type code is passed as a string parameter because where takes only
        // strings.
        return LitePal.where("type = ?", String.valueOf(type)).order("date desc").find(Record.class);
    }

    public static List<Record> findRecordsBetween(long start, long end) {
        // A record exactly at end belongs to the next window; no order is requested for the rows.
        return LitePal.where("date >= ? and date < ?", String.valueOf(start), String.valueOf(end))
                .find(Record.class);
    }

    /**
     * Type codes used here are 7 for eggs, 3 for deaths and 4 for feed, matching Record's name
     * table.
     */
    public static int getTodayEggQuantity() {
        return getTodayQuantity(7);
    }

    public static int getTodayDeathQuantity() {
        return getTodayQuantity(3);
    }

    public static int getTodayFeedQuantity() {
        return getTodayQuantity(4);
    }

    /** Start of this month and start of the next one. */
    public static long[] getMonthRange() {
        // From the 17th of any month, for example, start moves to the 1st at midnight and end one
        // month later; Calendar rolls December into January.
        Calendar start = startOfToday();
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * Sums live counts over every batch, so it is 0 when there are no batches.
     */
    public static int getTotalQuantity() {
        int total = 0;
        for (DuckBatch batch : findAllBatches()) {
            total += batch.getCurrentQuantity();
        }
        return total;
    }

    /**
     * Loads all of today's records, then keeps one type in memory. Adding a calendar day instead
     * of 24 hours keeps the window right across a daylight-saving shift.
     */
    private static int getTodayQuantity(int type) {
        Calendar start = startOfToday();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        int total = 0;
        for (Record record : findRecordsBetween(start.getTimeInMillis(), end.getTimeInMillis())) {
            if (record.getType() == type) {
                total += record.getQuantity();
            }
        }
        return total;
    }

    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
