/*
 * Builds a bottom-anchored, screen-wide sheet that lists coupons in two sections and lets the user
 * claim each one over the network. Builder.create inflates the layout, hides any section whose
 * list is empty, and gives each non-empty list to BBJAdaoter. That adapter binds one row per
 * coupon through a cached BHolder. Each row's claim button calls the static getGold with that
 * coupon's id, and the server's message is shown as a toast. The builder needs an Activity as its
 * context, and setData must be called before create.
 */
package com.xj.newMvp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GetGoldEntity;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;
import java.util.List;

public class GoldDialog extends Dialog {
    public GoldDialog(Context context) {
        super(context);
    }

    public GoldDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean isShowing() {
        return super.isShowing();
    }

    public Window getWindow() {
        return super.getWindow();
    }

    public static class Builder {
        /**
         * Coupon source set by setData; create reads getBaobei and getShop from it, so it must be
         * set and both lists must be non-null before create runs.
         */
        private GoodsInfoEntity.Counp counp;
        private Context context;
        private Activity activity;
        private DialogInterface.OnClickListener positiveButtonPermanentClickListener;

        /**
         * The context is cast to Activity here, so passing any other Context fails at once with
         * ClassCastException; the Activity is later needed for the window manager and for both
         * adapters.
         */
        public Builder(Context context) {
            this.context = context;
            activity = (Activity) context;
        }

        public Builder setData(GoodsInfoEntity.Counp counp) {
            this.counp = counp;
            return this;
        }

        /**
         * The listener is optional; when it stays null, create attaches no click handler to the
         * confirm button at all.
         */
        public Builder setPositiveButtonPermanent(DialogInterface.OnClickListener listener) {
            this.positiveButtonPermanentClickListener = listener;
            return this;
        }

        /**
         * Returns an FGRuleDialog styled with GoodsActionSheetDialogStyle, not a GoldDialog; each
         * call builds a fresh dialog and a fresh set of views.
         */
        public FGRuleDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final FGRuleDialog dialog = new FGRuleDialog(context,
                    R.style.GoodsActionSheetDialogStyle);

            View layout = inflater.inflate(R.layout.dialog_gold, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));

            MyListView bbsTreeListView = (MyListView) layout.findViewById(R.id.ml_bbstreegold);
            MyListView storeListView = (MyListView) layout.findViewById(R.id.ml_storegold);
            LinearLayout bbLayout = (LinearLayout) layout.findViewById(R.id.ll_baobei);
            LinearLayout storeLayout = (LinearLayout) layout.findViewById(R.id.ll_shopgold);
            // An empty list hides its whole section with GONE, so it takes no space; a non-empty
            // one shows the section and gets its own adapter. Both sections use the same adapter
            // class and row layout.
            if (counp.getBaobei().size() == 0) {
                bbLayout.setVisibility(View.GONE);
            } else {
                bbLayout.setVisibility(View.VISIBLE);
                bbsTreeListView.setAdapter(new BBJAdaoter(activity, counp.getBaobei()));
            }
            if (counp.getShop().size() == 0) {
                storeLayout.setVisibility(View.GONE);
            } else {
                storeLayout.setVisibility(View.VISIBLE);
                storeListView.setAdapter(new BBJAdaoter(activity, counp.getShop()));
            }
            //设置确定按钮
            if (positiveButtonPermanentClickListener != null) {
                // The dialog is passed along with BUTTON_POSITIVE; the click itself does not
                // dismiss the dialog, so closing it is left to the listener.
                layout.findViewById(R.id.pop_commit).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveButtonPermanentClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            dialog.setContentView(layout);

            //设置对话框固定宽度，从屏幕下方弹出，或与屏幕等宽
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            Display display = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = display.getWidth();
            dialog.getWindow().setAttributes(params);
            return dialog;
        }

        public Builder setContentView(View v) {
            return this;
        }

        public Builder setView(View layout) {
            return this;
        }
    }

    /**
     * Adapter over a coupon list; getCount follows the list size, and rows are recycled through
     * BHolder tags.
     */
    static class BBJAdaoter extends BaseAdapter {
        private Activity activity;
        private List<GoodsInfoEntity.Baobei> list;

        public BBJAdaoter(Activity activity, List<GoodsInfoEntity.Baobei> list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            BHolder holder;
            // A new row is inflated only when no recycled view is offered; its seven TextViews are
            // looked up once and kept in the tag, and a recycled row reuses them from there.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_dialoggold, null);
                holder = new BHolder();
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_goldtitle);
                holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
                holder.tvType = (TextView) convertView.findViewById(R.id.tv_typegold);
                holder.tvRange = (TextView) convertView.findViewById(R.id.tv_range);
                holder.tvMethod = (TextView) convertView.findViewById(R.id.tv_method);
                holder.tvUseTime = (TextView) convertView.findViewById(R.id.tv_usetime);
                holder.tvUseGold = (TextView) convertView.findViewById(R.id.tv_usegold);
                convertView.setTag(holder);
            } else {
                holder = (BHolder) convertView.getTag();
            }
            // tvTitle shows getType and tvType shows getName; each value is read fresh from the
            // list for the current position, so recycled rows never keep stale text.
            holder.tvTitle.setText(list.get(position).getType());
            holder.tvType.setText(list.get(position).getName());
            holder.tvMoney.setText(list.get(position).getMoney());
            holder.tvMethod.setText(list.get(position).getContext());
            // The time line joins the start and end values inside fixed text, so start A and end B
            // give "限A-B使用".
            holder.tvUseTime.setText("限" + list.get(position).getUse_start_time()
                    + "-" + list.get(position).getUse_end_time() + "使用");
            holder.tvRange.setText(list.get(position).getLine3());
            // The listener is reattached on every bind, so a recycled row claims the coupon at its
            // current position, not the one it was first built for.
            holder.tvUseGold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getGold(activity, list.get(position).getId());
                }
            });
            return convertView;
        }
    }

    /**
     * Sends the coupon id as parameter cid to the GETNEWGOLD goods URL, with a Gson TypeToken so
     * the reply is parsed as GetGoldEntity. The empty and success callbacks both toast the message
     * from the reply's data, so the user sees the server's text in either case. No further call is
     * made on the DoNetWork object after it is built.
     */
    public static void getGold(final Activity m_Activity, String cid) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETNEWGOLD);
        Type type = new TypeToken<GetGoldEntity>() {}.getType();
        CommonRequest param = new CommonRequest(m_Activity, url);
        param.add("cid", cid);
        new DoNetWork<GetGoldEntity>(m_Activity, url, type, param, "", new DoNetWork.EntityAccessListener2<GetGoldEntity>() {
            @Override
            public void onEmpty(GetGoldEntity getGoldEntity) {
                CommonUtil.toastOnCenterUi(m_Activity, getGoldEntity.getData().getMsg());
            }

            @Override
            public void onSuccess(GetGoldEntity getGoldEntity) {
                CommonUtil.toastOnCenterUi(m_Activity, getGoldEntity.getData().getMsg());
            }
        }, false, false);
    }

    /**
     * Holds one row's views so getView skips findViewById on recycled rows.
     */
    static class BHolder {
        TextView tvTitle;
        TextView tvMoney;
        TextView tvType;
        TextView tvRange;
        TextView tvMethod;
        TextView tvUseTime;
        TextView tvUseGold;
    }
}
