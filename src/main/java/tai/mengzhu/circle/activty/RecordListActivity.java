/*
 * Lists saved records, filtered by a type chosen in a spinner. setupTypeSpinner builds two
 * parallel lists, names for display and codes for querying, so spinner position i maps to
 * typeCodes.get(i). loadRecords turns a code into a query: -1 loads every record newest date
 * first, and any other code goes through StatsQuery.findRecordsByType. The result replaces the
 * adapter's contents.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.RecordAdapter;
import tai.mengzhu.circle.entity.Record;
import tai.mengzhu.circle.stats.StatsQuery;

public class RecordListActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    private RecordAdapter adapter;
    /**
     * Parallel to typeCodes, so both lists must always be appended together or a selection would
     * query the wrong type.
     */
    private List<String> typeNames = new ArrayList<>();
    private List<Integer> typeCodes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void init() {
        topBar.setTitle("记录查询");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick());

        setupTypeSpinner();

        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter();
        rvRecord.setAdapter(adapter);

        // Shows all records before any spinner selection arrives.
        loadRecords(-1);
    }

    private void setupTypeSpinner() {
        // -1 stands for all types
        typeNames.add("全部");
        typeCodes.add(-1);
        
        // Codes 1 to 9 in order after the -1 entry, so spinner position 3 selects code 3 and
        // position 0 selects -1.
        int[] types = {1, 2, 3, 4, 5, 6, 7, 8, 9};
        for (int type : types) {
            typeNames.add(Record.getTypeName(type));
            typeCodes.add(type);
        }

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerType.setAdapter(typeAdapter);

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int type = typeCodes.get(position);
                loadRecords(type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void onBackClick() {
        finish();
    }

    private void loadRecords(int type) {
        List<Record> records;
        if (type == -1) {
            // Sorted by the date column, newest first; the order of findRecordsByType's results is
            // left to StatsQuery.
            records = LitePal.order("date desc").find(Record.class);
        } else {
            records = StatsQuery.findRecordsByType(type);
        }
        adapter.setList(records);
    }
}
