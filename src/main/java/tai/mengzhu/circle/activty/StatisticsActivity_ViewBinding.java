/*
 * Assigns StatisticsActivity's top bar and its nine figure labels from source by layout id; there
 * are no click bindings. Adding a figure needs a field in StatisticsActivity, a view in
 * activity_statistics and a line here. Without the line here, the field stays null and the setText
 * call in loadStatistics throws a NullPointerException.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class StatisticsActivity_ViewBinding implements Unbinder {
  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvTodayEgg = c_2.c(source, R.id.tv_today_egg, "field 'tvTodayEgg'", TextView.class);
    target.tvTodayDeath = c_2.c(source, R.id.tv_today_death, "field 'tvTodayDeath'", TextView.class);
    target.tvTodayFeed = c_2.c(source, R.id.tv_today_feed, "field 'tvTodayFeed'", TextView.class);
    target.tvMonthEgg = c_2.c(source, R.id.tv_month_egg, "field 'tvMonthEgg'", TextView.class);
    target.tvMonthDeath = c_2.c(source, R.id.tv_month_death, "field 'tvMonthDeath'", TextView.class);
    target.tvMonthFeed = c_2.c(source, R.id.tv_month_feed, "field 'tvMonthFeed'", TextView.class);
    target.tvMonthFeedAmount = c_2.c(source, R.id.tv_month_feed_amount, "field 'tvMonthFeedAmount'", TextView.class);
    target.tvMonthEggAmount = c_2.c(source, R.id.tv_month_egg_amount, "field 'tvMonthEggAmount'", TextView.class);
    target.tvTotalQuantity = c_2.c(source, R.id.tv_total_quantity, "field 'tvTotalQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
