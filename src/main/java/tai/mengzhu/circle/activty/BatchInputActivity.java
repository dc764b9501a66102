/*
 * Collects a new duck batch from a form and stores it as a DuckBatch row. Tapping save does not
 * write anything by itself: it sets saveRequested and shows an ad, and the checks and the save run
 * in onAdClosed, so nothing is written until the ad closes. The chosen in-date lives in the shared
 * calendar field, which the date dialog writes and saveBatch reads.
 */
package tai.mengzhu.circle.activty;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.DuckBatch;

public class BatchInputActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_breed)
    EditText etBreed;
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_remark)
    EditText etRemark;

    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Set by onClick just before the ad is shown. Any ad close that was not preceded by a save tap
     * finds it false and writes nothing.
     */
    private boolean saveRequested = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_input;
    }

    @Override
    protected void onAdClosed() {
        if (saveRequested) {
            // Cleared before saving so that a later ad close cannot save the same form a second
            // time.
            saveRequested = false;
            saveBatch();
        }
    }

    @Override
    protected void init() {
        topBar.setTitle("新增批次");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick());
        
        // The label starts at today and calendar also starts at the current instant, so saving
        // without opening the picker stores the present moment as the in-date.
        tvDate.setText(dateFormat.format(new Date()));
        tvDate.setOnClickListener(v -> showDatePickerDialog());
    }

    private void onBackClick() {
        finish();
    }

    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (view, year, month, dayOfMonth) -> {
                    // Only year, month and day change, and month is zero-based like
                    // Calendar.MONTH. Hour, minute and second stay from when calendar was created,
                    // so the stored in-date is not midnight.
                    calendar.set(year, month, dayOfMonth);
                    tvDate.setText(dateFormat.format(calendar.getTime()));
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    // The batch is saved in onAdClosed() once the ad has finished
    @OnClick(R.id.btn_save)
    public void onClick(View v) {
        saveRequested = true;
        showAd();
    }

    private void saveBatch() {
        String name = etName.getText().toString().trim();
        String breed = etBreed.getText().toString().trim();
        String quantityStr = etQuantity.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();

        // Name and quantity are required, while breed and remark may be empty strings. When a
        // check fails the screen stays open and no row is written.
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入批次名称");
            return;
        }
        if (TextUtils.isEmpty(quantityStr)) {
            showMessage("请输入入栏数量");
            return;
        }

        int quantity;
        try {
            quantity = Integer.parseInt(quantityStr);
        } catch (NumberFormatException e) {
            showMessage("请输入有效的入栏数量");
            return;
        }

        DuckBatch batch = new DuckBatch();
        batch.setName(name);
        batch.setBreed(breed);
        // Both counts start equal. RecordInputActivity.updateBatchStock later moves only
        // currentQuantity, so initialQuantity keeps the size the batch started with.
        batch.setInitialQuantity(quantity);
        batch.setCurrentQuantity(quantity);
        batch.setInDate(calendar.getTimeInMillis());
        batch.setRemark(remark);
        batch.setCreateTime(System.currentTimeMillis());
        batch.setUpdateTime(System.currentTimeMillis());
        batch.save();

        showMessage("保存成功");
        finish();
    }
}
