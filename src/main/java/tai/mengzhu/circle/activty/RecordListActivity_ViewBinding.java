/*
 * Assigns RecordListActivity's top bar, type spinner and record list from source by layout id. No
 * click handlers are bound here, because the spinner's selection listener is set in
 * setupTypeSpinner.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RecordListActivity_ViewBinding implements Unbinder {
  public RecordListActivity_ViewBinding(RecordListActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
