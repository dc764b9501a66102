/*
 * Records one farm event of a given type code, optionally tied to a batch, and adjusts that
 * batch's live count. The type comes from the intent extra that start sets, and it picks the unit
 * and the name hint shown in the form. Saving follows the ad-first pattern: onClick sets
 * saveRequested, and onAdClosed calls saveRecord, which writes a Record and then calls
 * updateBatchStock. The batches list filled in loadBatches must stay aligned with the spinner,
 * whose first entry is a placeholder.
 */
package tai.mengzhu.circle.activty;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.DuckBatch;
import tai.mengzhu.circle.entity.Record;

public class RecordInputActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.spinner_batch)
    Spinner spinnerBatch;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_remark)
    EditText etRemark;

    private int recordType;
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Held in the same order as spinner entries 1 to n, while entry 0 is the placeholder, so
     * spinner position p maps to batches.get(p - 1).
     */
    private List<DuckBatch> batches = new ArrayList<>();
    private boolean saveRequested = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_input;
    }

    @Override
    protected void onAdClosed() {
        if (saveRequested) {
            saveRequested = false;
            saveRecord();
        }
    }

    @Override
    protected void init() {
        // When the extra is missing, the screen falls back to type 4.
        recordType = getIntent().getIntExtra("extra_type", 4);
        
        topBar.setTitle(Record.getTypeName(recordType) + "记录");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick());
        
        tvDate.setText(dateFormat.format(new Date()));
        tvDate.setOnClickListener(v -> showDatePickerDialog());
        
        loadBatches();
        updateFormForType();
    }

    private void loadBatches() {
        // Read only once, in init, so batches added elsewhere do not appear until this screen is
        // opened again.
        batches = LitePal.findAll(DuckBatch.class);
        List<String> batchNames = new ArrayList<>();
        batchNames.add("不关联批次");
        for (DuckBatch batch : batches) {
            batchNames.add(batch.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, batchNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBatch.setAdapter(adapter);
    }

    private void updateFormForType() {
        // Types with no case here keep whatever unit and hint the layout defines. The unit goes
        // into an editable field, so the user can change it and saveRecord stores the edited text.
        switch (recordType) {
            case 1:
            case 2:
            case 3:
                etUnit.setText("只");
                etName.setHint("来源/去向");
                break;
            case 4:
            case 8:
                etUnit.setText("斤");
                etName.setHint("饲料名称");
                break;
            case 5:
            case 6:
                etUnit.setText("支/毫升");
                etName.setHint("药品/疫苗名称");
                break;
            case 7:
            case 9:
                etUnit.setText("个");
                etName.setHint("鸭蛋规格/客户");
                break;
        }
    }

    private void onBackClick() {
        finish();
    }

    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (view, year, month, dayOfMonth) -> {
                    // Only the date fields change; the time of day stays from when calendar was
                    // created, and month is zero-based as in Calendar.MONTH.
                    calendar.set(year, month, dayOfMonth);
                    tvDate.setText(dateFormat.format(calendar.getTime()));
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    // The record is saved in onAdClosed() once the ad has finished
    @OnClick(R.id.btn_save)
    public void onClick(View v) {
        saveRequested = true;
        showAd();
    }

    private void saveRecord() {
        String quantityStr = etQuantity.getText().toString().trim();
        if (TextUtils.isEmpty(quantityStr)) {
            showMessage("请输入数量");
            return;
        }
        // The text is parsed as a double and then truncated toward zero, so "2.7" is stored as 2
        // and "-1.5" as -1.
        int quantity;
        try {
            quantity = (int) Double.parseDouble(quantityStr);
        } catch (NumberFormatException e) {
            showMessage("请输入有效的数量");
            return;
        }

        long batchId = -1;
        int batchPos = spinnerBatch.getSelectedItemPosition();
        // Position 0 is the "no batch" entry
        if (batchPos > 0 && batchPos <= batches.size()) {
            // Example: with batches A and B loaded, position 2 picks B's id, while position 0
            // leaves batchId at -1.
            batchId = batches.get(batchPos - 1).getId();
        }

        String amountStr = etAmount.getText().toString().trim();
        // An empty amount is stored as 0; any other text has to parse as a number, or nothing is saved.
        double amount;
        try {
            amount = TextUtils.isEmpty(amountStr) ? 0 : Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            showMessage("请输入有效的金额");
            return;
        }

        Record record = new Record();
        record.setBatchId(batchId);
        record.setType(recordType);
        record.setDate(calendar.getTimeInMillis());
        record.setQuantity(quantity);
        record.setAmount(amount);
        record.setName(etName.getText().toString().trim());
        record.setUnit(etUnit.getText().toString().trim());
        record.setRemark(etRemark.getText().toString().trim());
        record.setCreateTime(System.currentTimeMillis());
        record.save();

        // Runs after record.save(), so the record is kept even when no batch is linked or the
        // linked batch no longer exists.
        updateBatchStock(batchId, recordType, quantity);

        showMessage("保存成功");
        finish();
    }

    private void updateBatchStock(long batchId, int type, int quantity) {
        // A batchId of -1 means no batch was chosen. A row that cannot be found is skipped in the
        // same way.
        if (batchId <= 0) return;
        DuckBatch batch = LitePal.find(DuckBatch.class, batchId);
        if (batch == null) return;

        int current = batch.getCurrentQuantity();
        // Type 1 adds to the count, and types 2 and 3 subtract with a floor of zero, so 10 on hand
        // minus 15 leaves 0. Every other type leaves the count unchanged but still refreshes
        // updateTime and saves the batch.
        switch (type) {
            case 1:
                current += quantity;
                break;
            case 2:
            case 3:
                current -= quantity;
                if (current < 0) current = 0;
                break;
        }
        batch.setCurrentQuantity(current);
        batch.setUpdateTime(System.currentTimeMillis());
        batch.save();
    }

    /**
     * Entry point for other screens: the type passed here becomes recordType when init reads the
     * extra.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RecordInputActivity.class);
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
    }
}
