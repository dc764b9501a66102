/*
 * Robolectric tests that drive the launcher, batch entry, record entry, record query and
 * statistics screens through their views and check what reaches the database. Helpers type into
 * fields, read labels and list rows, and seed batches and records directly with save(). A save
 * runs from a callback posted to the main looper, so tests call idle() before reading stored rows,
 * and one test checks that nothing is written before that. Record entry is always opened from the
 * intent that RecordInputActivity.start builds, so the type extra travels the same way as in the
 * app.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bcvsf.bcgd.ergxa.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.BatchInputActivity;
import tai.mengzhu.circle.activty.BatchListActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.RecordInputActivity;
import tai.mengzhu.circle.activty.RecordListActivity;
import tai.mengzhu.circle.activty.StatisticsActivity;
import tai.mengzhu.circle.entity.DuckBatch;
import tai.mengzhu.circle.entity.Record;
import tai.mengzhu.circle.stats.StatsQuery;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Runs every task queued on the main looper, such as posted save callbacks, dialog results and
     * list updates. Without it, those have not happened yet when the assertions run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Also reads EditText fields such as et_unit, since EditText is a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The item texts that a list screen shows. */
    private static String[] items(Activity activity, int listId) {
        // Idles first so a pending list update is laid out. It reads only the row views the
        // RecyclerView has created, which covers every row for the short lists used here.
        idle();
        ViewGroup list = activity.findViewById(listId);
        String[] texts = new String[list.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            // Each row is a plain TextView, because ListAdapter sets the text on itemView itself.
            texts[i] = ((TextView) list.getChildAt(i)).getText().toString();
        }
        return texts;
    }

    /**
     * Seeds a batch whose live count equals its initial count, as the batch form stores them;
     * save() assigns the id that records later refer to.
     */
    private static DuckBatch batch(String name, int quantity) {
        DuckBatch batch = new DuckBatch();
        batch.setName(name);
        batch.setInitialQuantity(quantity);
        batch.setCurrentQuantity(quantity);
        batch.save();
        return batch;
    }

    /**
     * Seeds a record with no name, unit or remark, and with batchId left at its default of 0, not
     * the -1 the entry screen stores.
     */
    private static Record record(int type, long date, int quantity, double amount) {
        Record record = new Record();
        record.setType(type);
        record.setDate(date);
        record.setQuantity(quantity);
        record.setAmount(amount);
        record.save();
        return record;
    }

    /** Opens the record entry the way other screens do, through RecordInputActivity.start. */
    private static RecordInputActivity openRecordInput(int type) {
        // Under Robolectric, starting an activity is only recorded. The intent is taken back and
        // used to build the screen, and setup() runs it through create, start and resume.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecordInputActivity.start(main, type);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(RecordInputActivity.class, intent).setup().get();
    }

    /**
     * Spinner position 0 means no batch and position n means the n-th stored batch, as the spinner
     * test checks.
     */
    private static void saveRecord(RecordInputActivity activity, int batchPosition, String quantity) {
        ((Spinner) activity.findViewById(R.id.spinner_batch)).setSelection(batchPosition);
        type(activity, R.id.et_quantity, quantity);
        activity.findViewById(R.id.btn_save).performClick();
        // The click alone stores nothing; idle() runs the posted callback that does the save.
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherOpensEveryJobAndIsSavedAsPng() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The content view's first child is the ScrollView, and its only child is the button
        // column, hence two getChildAt(0) steps.
        ViewGroup menu = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        menu = (ViewGroup) menu.getChildAt(0);
        // Twelve buttons: batch management, nine record types, query and statistics.
        assertEquals(12, menu.getChildCount());
        for (int i = 0; i < 12; i++) {
            menu.getChildAt(i).performClick();
            // getNextStartedActivity removes the recorded intent, so each pass sees only the
            // intent from its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            Class<?> screen = i == 0 ? BatchListActivity.class : i == 10 ? RecordListActivity.class
                    : i == 11 ? StatisticsActivity.class : RecordInputActivity.class;
            assertEquals(screen.getName(), next.getComponent().getClassName());
            // Buttons 1 to 9 must pass their index as extra_type. The other buttons set none, so
            // the default of 0 comes back.
            assertEquals(i <= 9 ? i : 0, next.getIntExtra("extra_type", 0));
        }

        View root = main.getWindow().getDecorView();
        // NATIVE graphics mode makes draw render real pixels, so the bitmap holds the laid-out
        // screen at the decor view's size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This checks only that bytes were written, not what the image shows.
        assertTrue(png.length() > 0);
    }

    @Test
    public void addBatchStoresItAfterTheAdWithTheChosenDate() {
        BatchInputActivity activity = Robolectric.setupActivity(BatchInputActivity.class);
        type(activity, R.id.et_name, "一号棚");
        type(activity, R.id.et_breed, "麻鸭");
        type(activity, R.id.et_quantity, "120");
        type(activity, R.id.et_remark, "春苗");
        activity.findViewById(R.id.tv_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so Calendar.MARCH is passed rather than 3.
        dialog.updateDate(2026, Calendar.MARCH, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2026-03-05", text(activity, R.id.tv_date));

        activity.findViewById(R.id.btn_save).performClick();
        // This is checked before idle(), so a screen that saved on the click itself would fail
        // here.
        assertTrue("nothing is written before the ad closes", StatsQuery.findAllBatches().isEmpty());
        idle();

        List<DuckBatch> batches = StatsQuery.findAllBatches();
        assertEquals(1, batches.size());
        DuckBatch batch = batches.get(0);
        assertEquals("一号棚", batch.getName());
        assertEquals("麻鸭", batch.getBreed());
        assertEquals(120, batch.getInitialQuantity());
        assertEquals(120, batch.getCurrentQuantity());
        assertEquals("春苗", batch.getRemark());
        // The stored time is compared by calendar fields in the default zone, so any time of day
        // on the chosen date passes.
        Calendar inDate = Calendar.getInstance();
        inDate.setTimeInMillis(batch.getInDate());
        assertEquals(2026, inDate.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, inDate.get(Calendar.MONTH));
        assertEquals(5, inDate.get(Calendar.DAY_OF_MONTH));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addBatchWithoutNameOrQuantityStoresNothing() {
        BatchInputActivity activity = Robolectric.setupActivity(BatchInputActivity.class);
        type(activity, R.id.et_quantity, "120");
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        // The name is empty but the quantity is valid, so only the name check can fire.
        assertEquals("请输入批次名称", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_name, "一号棚");
        // A quantity of only a space must count as missing, not as a bad number.
        type(activity, R.id.et_quantity, " ");
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("请输入入栏数量", ShadowToast.getTextOfLatestToast());

        // Eleven digits exceed int's maximum of 2147483647, so the value has to be rejected as
        // invalid rather than stored or crashing the screen.
        type(activity, R.id.et_quantity, "99999999999");
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("请输入有效的入栏数量", ShadowToast.getTextOfLatestToast());
        assertTrue(StatsQuery.findAllBatches().isEmpty());
        // A rejected save must leave the screen open for correction.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void batchListShowsEveryBatchAndRefreshesOnReturn() {
        batch("一号棚", 100);
        // The controller is kept so the test can pause and resume the same screen later.
        ActivityController<BatchListActivity> controller = Robolectric.buildActivity(BatchListActivity.class).setup();
        BatchListActivity activity = controller.get();
        assertEquals(1, items(activity, R.id.rv_batch).length);
        assertTrue(items(activity, R.id.rv_batch)[0].contains("一号棚"));

        activity.findViewById(R.id.btn_add).performClick();
        // Nothing starts on the click itself; the batch form opens only once idle() runs the
        // posted callback.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        idle();
        assertEquals(BatchInputActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        batch("二号棚", 50);
        // Pause then resume must reload the list, so a batch saved while the screen was away
        // appears. It is second because rows come back in insertion order.
        controller.pause().resume();
        String[] shown = items(activity, R.id.rv_batch);
        assertEquals(2, shown.length);
        assertTrue(shown[1].contains("二号棚"));
    }

    @Test
    public void recordEntryStoresTheRecordAndAddsToTheBatch() {
        DuckBatch batch = batch("一号棚", 10);
        RecordInputActivity activity = openRecordInput(1);
        // Type 1 fills the unit in advance and sets the name hint to match.
        assertEquals("只", text(activity, R.id.et_unit));
        assertEquals("来源/去向", ((EditText) activity.findViewById(R.id.et_name)).getHint().toString());
        type(activity, R.id.et_amount, "300.5");
        type(activity, R.id.et_name, "孵化场");
        // Position 1 is the only stored batch.
        saveRecord(activity, 1, "5");

        List<Record> records = LitePal.findAll(Record.class);
        assertEquals(1, records.size());
        Record record = records.get(0);
        assertEquals(1, record.getType());
        assertEquals(batch.getId(), record.getBatchId());
        assertEquals(5, record.getQuantity());
        // A delta of 0 is exact here because 300.5 has an exact binary double form.
        assertEquals(300.5, record.getAmount(), 0);
        assertEquals("孵化场", record.getName());
        assertEquals("只", record.getUnit());
        // Type 1 adds to the live count: 10 + 5 = 15.
        assertEquals(15, LitePal.find(DuckBatch.class, batch.getId()).getCurrentQuantity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordEntryWithoutQuantityStoresNothing() {
        RecordInputActivity activity = openRecordInput(7);
        saveRecord(activity, 0, "");
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        // "." is not empty, so it reaches number parsing and fails there.
        saveRecord(activity, 0, ".");
        assertEquals("请输入有效的数量", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_amount, ".");
        saveRecord(activity, 0, "5");
        // Once the quantity is valid, the amount is checked too, and "." is rejected.
        assertEquals("请输入有效的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(Record.class).isEmpty());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void outAndDeathSubtractWithAFloorOfZeroAndOtherTypesKeepTheCount() {
        DuckBatch batch = batch("一号棚", 10);
        saveRecord(openRecordInput(2), 1, "4");
        // Type 2 subtracts: 10 - 4 = 6.
        assertEquals(6, LitePal.find(DuckBatch.class, batch.getId()).getCurrentQuantity());
        saveRecord(openRecordInput(4), 1, "3");
        // Type 4 leaves the count at 6.
        assertEquals(6, LitePal.find(DuckBatch.class, batch.getId()).getCurrentQuantity());
        saveRecord(openRecordInput(3), 1, "15");
        // Type 3 of 15 would give 6 - 15 = -9, which must stop at 0.
        assertEquals(0, LitePal.find(DuckBatch.class, batch.getId()).getCurrentQuantity());
    }

    @Test
    public void batchSpinnerPositionPicksTheMatchingBatchAndZeroPicksNone() {
        batch("一号棚", 10);
        DuckBatch second = batch("二号棚", 20);
        // Position 2 picks the second batch; the record saved next, at position 0, links to none.
        saveRecord(openRecordInput(1), 2, "5");
        saveRecord(openRecordInput(1), 0, "7");
        // Ordering by quantity puts the record of 5 before the record of 7.
        List<Record> records = LitePal.order("quantity").find(Record.class);
        assertEquals(second.getId(), records.get(0).getBatchId());
        assertEquals(-1, records.get(1).getBatchId());
        // findAllBatches asks for no order, so this relies on rows coming back in insertion order.
        // The first batch keeps 10, and the second gets 20 + 5 = 25.
        assertEquals(10, StatsQuery.findAllBatches().get(0).getCurrentQuantity());
        assertEquals(25, StatsQuery.findAllBatches().get(1).getCurrentQuantity());
    }

    @Test
    public void unitAndHintFollowTheType() {
        // Each row gives a type code, its expected unit, and its expected name hint.
        String[][] expected = {{"4", "斤", "饲料名称"}, {"6", "支/毫升", "药品/疫苗名称"}, {"9", "个", "鸭蛋规格/客户"}};
        for (String[] row : expected) {
            RecordInputActivity activity = openRecordInput(Integer.parseInt(row[0]));
            assertEquals(row[1], text(activity, R.id.et_unit));
            assertEquals(row[2], ((EditText) activity.findViewById(R.id.et_name)).getHint().toString());
        }
    }

    @Test
    public void recordQueryShowsAllNewestFirstOrOneType() {
        // Seeded out of date order so the list's sort is what puts them in order.
        record(3, 1000, 1, 0);
        record(7, 3000, 30, 0);
        record(3, 2000, 2, 0);
        RecordListActivity activity = Robolectric.setupActivity(RecordListActivity.class);
        String[] all = items(activity, R.id.rv_record);
        assertEquals(3, all.length);
        // Newest first: the record at 3000 is the egg record, then quantity 2 at 2000, then
        // quantity 1 at 1000. A "\n2 " match works because RecordAdapter starts its second line
        // with the quantity.
        assertTrue(all[0].contains("产蛋"));
        assertTrue(all[1].contains("\n2 "));
        assertTrue(all[2].contains("\n1 "));

        Spinner types = activity.findViewById(R.id.spinner_type);
        // Spinner position 3 holds the name of type code 3, so positions line up with type codes.
        assertEquals("死亡", types.getItemAtPosition(3));
        types.setSelection(3);
        idle();
        String[] deaths = items(activity, R.id.rv_record);
        assertEquals(2, deaths.length);
        // Only the two deaths remain, still newest first.
        assertTrue(deaths[0].contains("死亡") && deaths[0].contains("\n2 "));
        assertTrue(deaths[1].contains("死亡") && deaths[1].contains("\n1 "));
    }

    @Test
    public void statisticsShowTodayMonthAndStock() {
        long now = System.currentTimeMillis();
        // Every record is stamped now, so each counts for both today and this month.
        record(7, now, 30, 0);
        record(3, now, 2, 0);
        record(4, now, 50, 0);
        record(8, now, 100, 120.5);
        record(9, now, 200, 88);
        batch("一号棚", 10);
        batch("二号棚", 15);
        StatisticsActivity activity = Robolectric.setupActivity(StatisticsActivity.class);
        assertEquals("30", text(activity, R.id.tv_today_egg));
        assertEquals("2", text(activity, R.id.tv_today_death));
        assertEquals("50", text(activity, R.id.tv_today_feed));
        assertEquals("30", text(activity, R.id.tv_month_egg));
        assertEquals("2", text(activity, R.id.tv_month_death));
        // The month's feed total is expected with a decimal, 50.0, while today's shows as a whole
        // 50.
        assertEquals("50.0", text(activity, R.id.tv_month_feed));
        // The money totals come from the amounts of the type 8 and type 9 records.
        assertEquals("¥120.50", text(activity, R.id.tv_month_feed_amount));
        assertEquals("¥88.00", text(activity, R.id.tv_month_egg_amount));
        // Live counts add up: 10 + 15 = 25, followed by the unit.
        assertEquals("25 只", text(activity, R.id.tv_total_quantity));
    }

    @Test
    public void statisticsCountOnlyRecordsInsideTodayAndThisMonth() {
        long[] month = StatsQuery.getMonthRange();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        // Midnight counts for today, since windows include their start.
        record(7, startOfToday, 1, 0);
        // One millisecond before midnight falls into yesterday.
        record(7, startOfToday - 1, 10, 0);
        // One millisecond before the month's start falls outside this month.
        record(7, month[0] - 1, 100, 0);
        // The next month's start is excluded because windows exclude their end.
        record(7, month[1], 1000, 0);
        StatisticsActivity activity = Robolectric.setupActivity(StatisticsActivity.class);
        assertEquals("1", text(activity, R.id.tv_today_egg));
        // On the first of the month, yesterday lies before month[0] and does not count; on other
        // days the month total is 1 + 10 = 11.
        int yesterdayInMonth = startOfToday - 1 >= month[0] ? 10 : 0;
        assertEquals(String.valueOf(1 + yesterdayInMonth), text(activity, R.id.tv_month_egg));
    }
}
