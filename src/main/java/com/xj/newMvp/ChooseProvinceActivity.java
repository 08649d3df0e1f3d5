/*
 * Drives a three-level region picker in which the same activity is started once per level:
 * province, then city, then district. Each instance reads its level, its parent id and the partial
 * code and name built so far from the Intent. It then fetches the children of that parent from the
 * server and lists them. Picking a row below the last level starts the next instance with the path
 * extended. Picking at the last level sends the "finlish" broadcast, which every stacked
 * instance's receiver answers by finishing, so the whole picker stack closes together.
 */
package com.xj.newMvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.ixlario.base.utils.Log;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.ProvinceEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 选择省份
 */
public class ChooseProvinceActivity extends MosbyActivity {
    ListView lvChooseProvince;
    TextView tvTitle;
    ImageView ivBack;
    private String id;
    //这个是控制不同地区等级的，0为省级，1为市级，2为区级；选到区级时发送"finlish"广播，关闭所有选择界面
    private int flag = 0;
    /**
     * Underscore-joined ids of the levels chosen before this one; stays empty at the top level,
     * where no addCode extra is passed.
     */
    private String addCode = "";
    /**
     * Names of the levels chosen so far, joined with no separator; only read from the Intent when
     * addCode is present.
     */
    private String address = "";
    /**
     * One receiver per instance, so the same object registered in onCreate is the one unregistered
     * in onDestroy.
     */
    private doFinlish finlishReceiver = new doFinlish();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseprovince);
        // Every picker level registers its own receiver for the "finlish" action, so a single
        // broadcast from the district level closes every stacked picker at once. Unregistered in
        // onDestroy.
        IntentFilter it=new IntentFilter("finlish");
        registerReceiver( finlishReceiver,it);
        initView();
        onClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finlishReceiver);
    }

    private void onClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public class doFinlish extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            ChooseProvinceActivity.this.finish();
        }
    }
    private void initView() {
        // A missing id becomes "0", which is what the top level sends to ask for the list of
        // provinces.
        id = StringUtil.strNullToDefault(getIntent().getStringExtra("id"), "0");
        flag = getIntent().getIntExtra("flag", 0);
        // The parent path is adopted only when addCode is non-empty, so address is ignored
        // whenever no code accompanies it.
        if(!StringUtil.isEmpty(getIntent().getStringExtra("addCode"))){
            addCode = getIntent().getStringExtra("addCode");
            address = StringUtil.strNullToDefault(getIntent().getStringExtra("address"),"");
        }
        // Any flag of 2 or more falls to the last title.
        if (flag == 0) {
            tvTitle.setText("请选择省份");
        } else if (flag == 1) {
            tvTitle.setText("请选择城市");
        } else {
            tvTitle.setText("请区域");
        }
        getData(id);
    }

    private void getData(String id) {
        // Every level calls the same endpoint; only the parent id sent as "id" decides whether
        // provinces, cities or districts come back.
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETPROVINCE);
        Type entity = new TypeToken<ProvinceEntity>() {
        }.getType();
        CommonRequest provincereq = new CommonRequest(this, url);
        provincereq.add("id", id);
        new DoNetWork<ProvinceEntity>(this, url, entity, provincereq, " ", new DoNetWork.EntityAccessListener<ProvinceEntity>() {
            @Override
            public void onSuccess(ProvinceEntity entity) {
                // A fresh adapter replaces the list's contents once the response arrives; until
                // then the list is empty.
                ProvinceAdapter adapter = new ProvinceAdapter(entity.getData());
                lvChooseProvince.setAdapter(adapter);
            }
        }, true, true);
    }

    class ProvinceAdapter extends BaseAdapter {
        private List<ProvinceEntity.Data> list;

        public ProvinceAdapter(List<ProvinceEntity.Data> data) {
            this.list = data;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ProvinceHolder holder;
            if (view == null) {
                holder = new ProvinceHolder();
                view = LayoutInflater.from(ChooseProvinceActivity.this).inflate(R.layout.item_province, null);
                holder.provinceName = (TextView) view.findViewById(R.id.tv_provincename);
                view.setTag(holder);
            } else {
                holder = (ProvinceHolder) view.getTag();
            }
            holder.provinceName.setText(list.get(position).getName());
            // The listener is set again on every call because recycled rows are reused for other
            // positions, and the captured position must match the row currently shown.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Levels 0 and 1 open the next level; level 2 and anything higher end the
                    // selection.
                    if(flag<2) {
                        Intent intent =new Intent(ChooseProvinceActivity.this, ChooseProvinceActivity.class);
                        intent.putExtra("flag",flag+1);
                        intent.putExtra("id",list.get(position).getId());
                        // First extension of the path: with addCode empty the code is just the
                        // picked id, so it gets no leading underscore. Example: choosing id 11 at
                        // the province level sends addCode "11", then choosing 1101 at the city
                        // level sends "11_1101".
                        if(StringUtil.isEmpty(addCode)){
                            intent.putExtra("addCode",list.get(position).getId());
                            intent.putExtra("address",list.get(position).getName());
                        }else{
                            intent.putExtra("addCode",addCode+"_"+list.get(position).getId());
                            intent.putExtra("address",address+list.get(position).getName());
                        }
                        Log.e("proaddcode",addCode);
                        startActivity(intent);
                    }else {
                        Intent intent=new Intent();
                        intent.setAction("finlish");
                        // The final code adds the district id to the path, e.g. "11_1101" plus
                        // 110105 gives "11_1101_110105", and the address becomes the three names
                        // run together; the chosen path travels only in these extras.
                        intent.putExtra("addCode",addCode+"_"+list.get(position).getId());
                        intent.putExtra("address",address+list.get(position).getName());
                        ChooseProvinceActivity.this.sendBroadcast(intent);
                    }
                }
            });
            return view;
        }
    }

    class ProvinceHolder {
        private TextView provinceName;
    }
}
