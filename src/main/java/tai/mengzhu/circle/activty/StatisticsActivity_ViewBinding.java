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
import butterknife.internal.Utils;

import com.bcvsf.bcgd.ergxa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class StatisticsActivity_ViewBinding implements Unbinder {
  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvTodayEgg = Utils.findRequiredViewAsType(source, R.id.tv_today_egg, "field 'tvTodayEgg'", TextView.class);
    target.tvTodayDeath = Utils.findRequiredViewAsType(source, R.id.tv_today_death, "field 'tvTodayDeath'", TextView.class);
    target.tvTodayFeed = Utils.findRequiredViewAsType(source, R.id.tv_today_feed, "field 'tvTodayFeed'", TextView.class);
    target.tvMonthEgg = Utils.findRequiredViewAsType(source, R.id.tv_month_egg, "field 'tvMonthEgg'", TextView.class);
    target.tvMonthDeath = Utils.findRequiredViewAsType(source, R.id.tv_month_death, "field 'tvMonthDeath'", TextView.class);
    target.tvMonthFeed = Utils.findRequiredViewAsType(source, R.id.tv_month_feed, "field 'tvMonthFeed'", TextView.class);
    target.tvMonthFeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_feed_amount, "field 'tvMonthFeedAmount'", TextView.class);
    target.tvMonthEggAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_egg_amount, "field 'tvMonthEggAmount'", TextView.class);
    target.tvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_total_quantity, "field 'tvTotalQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
