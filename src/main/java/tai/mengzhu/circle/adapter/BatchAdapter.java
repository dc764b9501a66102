/* Lists duck batches: name, breed, live and initial count, in-date and remark. */
package tai.mengzhu.circle.adapter;

import java.util.Date;

import tai.mengzhu.circle.entity.DuckBatch;

public class BatchAdapter extends ListAdapter<DuckBatch> {
    @Override
    protected String convert(DuckBatch batch) {
        return batch.getName() + "  " + batch.getBreed() + "\n存栏 " + batch.getCurrentQuantity() + " / 入栏 "
                + batch.getInitialQuantity() + " 只  " + dateFormat.format(new Date(batch.getInDate()))
                + "\n" + batch.getRemark();
    }
}
