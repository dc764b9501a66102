/*
 * Fills a one-shot statistics screen. Today's egg, death and feed figures come straight from
 * StatsQuery, the month figures are summed here from that month's records, and the total stock
 * comes from StatsQuery.getTotalQuantity. Everything is computed once, from init, so the numbers
 * do not refresh while the screen stays open.
 */
package tai.mengzhu.circle.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;
import java.util.Locale;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.Record;
import tai.mengzhu.circle.stats.StatsQuery;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    
    @BindView(R.id.tv_today_egg)
    TextView tvTodayEgg;
    @BindView(R.id.tv_today_death)
    TextView tvTodayDeath;
    @BindView(R.id.tv_today_feed)
    TextView tvTodayFeed;
    @BindView(R.id.tv_month_egg)
    TextView tvMonthEgg;
    @BindView(R.id.tv_month_death)
    TextView tvMonthDeath;
    @BindView(R.id.tv_month_feed)
    TextView tvMonthFeed;
    @BindView(R.id.tv_month_feed_amount)
    TextView tvMonthFeedAmount;
    @BindView(R.id.tv_month_egg_amount)
    TextView tvMonthEggAmount;
    @BindView(R.id.tv_total_quantity)
    TextView tvTotalQuantity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void init() {
        topBar.setTitle("统计报表");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick());
        
        loadStatistics();
    }

    private void onBackClick() {
        finish();
    }

    private void loadStatistics() {
        // 今日统计
        tvTodayEgg.setText(String.valueOf(StatsQuery.getTodayEggQuantity()));
        tvTodayDeath.setText(String.valueOf(StatsQuery.getTodayDeathQuantity()));
        tvTodayFeed.setText(String.valueOf(StatsQuery.getTodayFeedQuantity()));

        // 月度统计
        long[] monthRange = StatsQuery.getMonthRange();
        // monthRange[0] and monthRange[1] are passed as the start and end of the query window.
        List<Record> monthRecords = StatsQuery.findRecordsBetween(monthRange[0], monthRange[1]);

        int monthEgg = 0, monthDeath = 0;
        double monthFeed = 0, monthFeedAmt = 0, monthEggAmt = 0;

        // Each record adds to exactly one total, chosen by its type code: the quantity counts for
        // 7, 3 and 4, and the amount counts for 8 and 9. Records of any other type are ignored.
        for (Record r : monthRecords) {
            switch (r.getType()) {
                case 7:
                    monthEgg += r.getQuantity();
                    break;
                case 3:
                    monthDeath += r.getQuantity();
                    break;
                case 4:
                    monthFeed += r.getQuantity();
                    break;
                case 8:
                    monthFeedAmt += r.getAmount();
                    break;
                case 9:
                    monthEggAmt += r.getAmount();
                    break;
            }
        }

        tvMonthEgg.setText(String.valueOf(monthEgg));
        tvMonthDeath.setText(String.valueOf(monthDeath));
        // monthFeed is a double, so a total of 12 shows as "12.0", while the integer totals show
        // as "12".
        tvMonthFeed.setText(String.valueOf(monthFeed));
        // Formatted with two decimals in the default locale, so 3.5 becomes ¥3.50, or ¥3,50 where
        // the locale uses a decimal comma.
        tvMonthFeedAmount.setText("¥" + String.format(Locale.getDefault(), "%.2f", monthFeedAmt));
        tvMonthEggAmount.setText("¥" + String.format(Locale.getDefault(), "%.2f", monthEggAmt));

        // 总存栏
        int totalQty = StatsQuery.getTotalQuantity();
        tvTotalQuantity.setText(totalQty + " 只");
    }
}
