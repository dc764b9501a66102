/*
 * Connects RecordInputActivity's eight annotated views to the layout by id and routes btn_save
 * clicks to target.onClick. init reads spinnerBatch, etUnit and etName right away, so these
 * assignments must be done before it runs. Later, saveRecord reads the text fields and the spinner
 * position.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RecordInputActivity_ViewBinding implements Unbinder {
  private View saveButton;

  public RecordInputActivity_ViewBinding(final RecordInputActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.spinnerBatch = Utils.findRequiredViewAsType(source, R.id.spinner_batch, "field 'spinnerBatch'", Spinner.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    saveButton = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwarded unchanged; onClick only sets saveRequested and shows an ad.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
