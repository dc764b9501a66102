/*
 * Assigns the top bar and the batch list from source by layout id, and routes btn_add clicks to
 * BatchListActivity.onClick, which queues opening the input screen behind an ad.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BatchListActivity_ViewBinding implements Unbinder {
  private View addButton;

  public BatchListActivity_ViewBinding(final BatchListActivity target, View source) {
    target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rvBatch = c_2.c(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
    addButton = c_2.b(source, R.id.btn_add, "method 'onClick'");
    addButton.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // Forwarded as is; the target ignores the view argument.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
