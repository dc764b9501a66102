/*
 * Assigns the top bar and the batch list from source by layout id, and routes btn_add clicks to
 * BatchListActivity.onClick, which queues opening the input screen behind an ad.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BatchListActivity_ViewBinding implements Unbinder {
  private View addButton;

  public BatchListActivity_ViewBinding(final BatchListActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
    addButton = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    addButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwarded as is; the target ignores the view argument.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
