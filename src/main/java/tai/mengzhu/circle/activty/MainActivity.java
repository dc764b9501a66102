/* Launcher: one button for each job, batch management, a record entry per type 1-9, the record query and the statistics. */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import tai.mengzhu.circle.entity.Record;

/**
 * Builds the menu in code with no layout file: a vertical column of buttons wrapped in a
 * ScrollView, so all twelve buttons can still be reached on a short screen.
 */
public class MainActivity extends Activity {
    /**
     * Created at the start of onCreate and filled by addButton; it must exist before the first
     * addButton call, since addButton adds each button to it.
     */
    private LinearLayout menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        addButton("批次管理", v -> startActivity(new Intent(this, BatchListActivity.class)));
        // The button order is batch management, then types 1 to 9, then query and statistics; the
        // launcher test clicks the buttons by that position.
        for (int type = 1; type <= 9; type++) {
            // This copy is effectively final, so the lambda can capture it; the loop variable
            // itself cannot be captured because it changes on each pass.
            int recordType = type;
            addButton(Record.getTypeName(type) + "记录", v -> RecordInputActivity.start(this, recordType));
        }
        addButton("记录查询", v -> startActivity(new Intent(this, RecordListActivity.class)));
        addButton("统计报表", v -> startActivity(new Intent(this, StatisticsActivity.class)));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(menu);
        setContentView(scrollView);
    }

    private void addButton(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        menu.addView(button);
    }
}
