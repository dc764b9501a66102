/* A batch of ducks: currentQuantity is the live count, initialQuantity the count it came in with. */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Stored through LitePal, one column per declared instance field under the field's own name, so
 * renaming a field changes its column.
 */
public class DuckBatch extends LitePalSupport {
    /**
     * Has a getter only; saving the row fills it in, and records use it as their batchId.
     */
    private long id;
    private String name;
    private String breed;
    /**
     * Stays as entered when the batch is created.
     */
    private int initialQuantity;
    /**
     * The form sets it equal to the initial count. The tests expect in-records to raise it and out
     * or death records to lower it, never below zero.
     */
    private int currentQuantity;
    /**
     * Epoch milliseconds from the date picker; BatchAdapter shows it as yyyy-MM-dd.
     */
    private long inDate;
    private String remark;
    private long createTime;
    private long updateTime;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public int getInitialQuantity() {
        return initialQuantity;
    }

    public void setInitialQuantity(int initialQuantity) {
        this.initialQuantity = initialQuantity;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public long getInDate() {
        return inDate;
    }

    public void setInDate(long inDate) {
        this.inDate = inDate;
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

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
