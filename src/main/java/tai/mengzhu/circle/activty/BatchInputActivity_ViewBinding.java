/*
 * Connects BatchInputActivity to its inflated layout. Each annotated field of the target is
 * assigned the view in source with the matching layout id, and clicks on the save button are
 * routed to target.onClick. These fields stay null until this constructor has run, and init reads
 * topBar and tvDate.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BatchInputActivity_ViewBinding implements Unbinder {
  /**
   * The btn_save view whose listener forwards every click to the activity.
   */
  private View saveButton;

  public BatchInputActivity_ViewBinding(final BatchInputActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBreed = Utils.findRequiredViewAsType(source, R.id.et_breed, "field 'etBreed'", EditText.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    saveButton = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged; onClick ignores it and only queues a save
        // behind an ad.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
