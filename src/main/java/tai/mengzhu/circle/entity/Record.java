/* One farm event of a type code 1-9, optionally tied to a batch (batchId -1 when none). */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Stored through LitePal like DuckBatch, one column per instance field.
 */
public class Record extends LitePalSupport {
    /**
     * Index i holds the name of type code i+1, so StatsQuery's codes 3, 4 and 7 land on entries 2,
     * 3 and 6. Because the array is static, it is not stored as a column. Reordering it changes
     * how every stored type code reads.
     */
    private static final String[] TYPE_NAMES = {"入栏", "出栏", "死亡", "喂料", "用药", "防疫", "产蛋", "饲料采购", "鸭蛋销售"};

    private long id;
    /**
     * Id of the owning DuckBatch, or -1 when the entry screen's batch spinner is left at position
     * 0. Records seeded straight through save() keep the default of 0.
     */
    private long batchId;
    private int type;
    /**
     * Epoch milliseconds; StatsQuery's windows compare it as start inclusive, end exclusive.
     */
    private long date;
    private int quantity;
    /**
     * A money value; RecordAdapter and the statistics screen print it with two decimals.
     */
    private double amount;
    private String name;
    private String unit;
    private String remark;
    private long createTime;

    /**
     * Codes 1 to 9 give a name and any other code, such as 0 or 10, gives an empty string, so no
     * index error can reach callers.
     */
    public static String getTypeName(int type) {
        return type >= 1 && type <= TYPE_NAMES.length ? TYPE_NAMES[type - 1] : "";
    }

    public long getId() {
        return id;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
