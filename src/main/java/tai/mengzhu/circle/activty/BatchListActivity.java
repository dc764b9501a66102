/*
 * Shows every stored batch in a vertical list and lets the user open the batch input screen. The
 * add button uses the same ad-first pattern: onClick sets addRequested and shows an ad, and
 * onAdClosed then starts BatchInputActivity. The list is filled from StatsQuery.findAllBatches in
 * init and again on each resume, so a batch saved on the input screen appears on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.BatchAdapter;
import tai.mengzhu.circle.stats.StatsQuery;

public class BatchListActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;

    private BatchAdapter adapter;
    /**
     * True only between an add tap and the next ad close, so an ad closing for any other reason
     * opens nothing.
     */
    private boolean addRequested = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_list;
    }

    @Override
    protected void onAdClosed() {
        if (addRequested) {
            addRequested = false;
            startActivity(new Intent(this, BatchInputActivity.class));
        }
    }

    @Override
    protected void init() {
        topBar.setTitle("批次管理");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick());

        rvBatch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BatchAdapter();
        rvBatch.setAdapter(adapter);
        
        loadBatches();
        
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
    }

    private void onBackClick() {
        finish();
    }

    // The input screen is opened in onAdClosed() once the ad has finished
    @OnClick(R.id.btn_add)
    public void onClick(View v) {
        addRequested = true;
        showAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null until init has built it, so this check keeps loadBatches from running
        // against a null adapter.
        if (adapter != null) {
            loadBatches();
        }
    }

    private void loadBatches() {
        adapter.setList(StatsQuery.findAllBatches());
    }
}
