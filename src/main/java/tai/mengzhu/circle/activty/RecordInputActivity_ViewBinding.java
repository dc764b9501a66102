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
import butterknife.b.b;
import butterknife.b.c_2;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RecordInputActivity_ViewBinding implements Unbinder {
  private View saveButton;

  public RecordInputActivity_ViewBinding(final RecordInputActivity target, View source) {
    target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.spinnerBatch = c_2.c(source, R.id.spinner_batch, "field 'spinnerBatch'", Spinner.class);
    target.tvDate = c_2.c(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etQuantity = c_2.c(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.etUnit = c_2.c(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etAmount = c_2.c(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etName = c_2.c(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRemark = c_2.c(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    saveButton = c_2.b(source, R.id.btn_save, "method 'onClick'");
    saveButton.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // Forwarded unchanged; onClick only sets saveRequested and shows an ad.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
