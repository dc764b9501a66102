/* Lists records: date, type, name, quantity with unit, amount and remark. */
package tai.mengzhu.circle.adapter;

import java.util.Date;
import java.util.Locale;

import tai.mengzhu.circle.entity.Record;

/**
 * Each record becomes three lines: date, type and name; then quantity, unit and amount; then the
 * remark. The amount always has two decimals, so 300.5 shows as ¥300.50.
 */
public class RecordAdapter extends ListAdapter<Record> {
    @Override
    protected String convert(Record record) {
        return dateFormat.format(new Date(record.getDate())) + "  " + Record.getTypeName(record.getType()) + "  "
                + record.getName() + "\n" + record.getQuantity() + " " + record.getUnit() + "  ¥"
                + String.format(Locale.getDefault(), "%.2f", record.getAmount()) + "\n" + record.getRemark();
    }
}
