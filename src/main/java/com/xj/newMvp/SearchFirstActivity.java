/*
 * Presents a search entry screen whose behaviour depends on a mode flag taken from the intent. The
 * flag picks which presenter call loads the suggested words and which screen a search opens. Typed
 * searches from the keyboard and taps on suggested words go through the same three-way branch, so
 * the modes must be kept in step in both places. The presenter returns suggestions through
 * setData, which fills the grid with a new adapter.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ixlario.base.utils.StringUtil;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.BabyProductListActvity;
import com.xj.newMvp.Entity.SearchFirstEntity;
import com.xj.newMvp.mvpPresent.SearchFirstPresent;
import com.xj.newMvp.mvpView.SearchFirstView;
import com.xj.utils.PublicStartActivityOper;

import java.util.List;

public class SearchFirstActivity extends MvpActivity<SearchFirstPresent> implements SearchFirstView{
    GridView gvFirstSearch;
    EditText etSearch;
    TextView tvCancel;

    /**
     * This is the mode string: "0" and "2" are matched exactly, and every other value takes the
     * third branch.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstsearch);

        // The extra is passed through strNullToDefault with "0" as the default, so a launch
        // without "data0" uses the first mode.
        flag = StringUtil.strNullToDefault(getIntent().getStringExtra("data0"),"0");

        // For example, "2" calls getSearchFirstData2, while "1" or "abc" fall through to
        // getSearchFirstData1.
        if (flag.equals("0")){
            presenter.getSearchFirstData();
        }else if (flag.equals("2")) {
            presenter.getSearchFirstData2();
        }else{
            presenter.getSearchFirstData1();
        }

        initView();
    }

    private void initView(){
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; other editor actions go straight
                // to return false.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Text is trimmed before the check and before being sent, so "  milk "
                    // searches for "milk", and input of only spaces shows the toast instead.
                    if (etSearch.getText().toString().trim().length() != 0) {
                        if (flag.equals("0")){
                            Intent intent = new Intent(SearchFirstActivity.this, SearchSecondActivity.class);
                            intent.putExtra("keyword", etSearch.getText().toString().trim());
                            startActivity(intent);
                        }else if (flag.equals("2")) {
                            // In mode "2" the keyword goes in the third slot of the argument array
                            // and the first two slots are empty; grid taps below put the word's
                            // cat_id in the second slot.
                            PublicStartActivityOper.startActivity(m_Instance, BabyProductListActvity.class, new String[]{"", "", etSearch.getText().toString().trim()});
                        }else{
                            Intent intent = new Intent(SearchFirstActivity.this, GoodsSearchActivity.class);
                            intent.putExtra("keyword", etSearch.getText().toString().trim());
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(SearchFirstActivity.this,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                    }

                }
                // Returning false reports the action as not consumed, leaving the editor's default
                // handling in place.
                return false;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    class SearchFirstHolder{
        private TextView tvWord;
    }

    /**
     * This adapter works over the presenter's word list. getItem returns null and every id is 0,
     * so clicks read the list directly by position.
     */
    class SearchGridAdapter extends BaseAdapter{

        private List<SearchFirstEntity.Info> list;

        public SearchGridAdapter(List<SearchFirstEntity.Info>list){
            this.list = list;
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            SearchFirstHolder holder;
            // Recycled cells reuse the holder in their tag, and a fresh cell looks up tvWord once.
            if(view==null){
                holder = new SearchFirstHolder();
                view = LayoutInflater.from(SearchFirstActivity.this).inflate(R.layout.item_search1,null);
                holder.tvWord = view.findViewById(R.id.tv_itemsearch);
                view.setTag(holder);
            }else
                holder = (SearchFirstHolder) view.getTag();

            holder.tvWord.setText(list.get(i).getWord());
            // The listener is replaced on every bind because a recycled cell would otherwise keep
            // the previous position's listener; i is final so the listener can capture it.
            holder.tvWord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag.equals("0")){
                        Intent intent = new Intent(SearchFirstActivity.this, SearchSecondActivity.class);
                        intent.putExtra("keyword", list.get(i).getWord());
                        startActivity(intent);
                    }else if (flag.equals("2")) {
                        PublicStartActivityOper.startActivity(m_Instance, BabyProductListActvity.class, new String[]{"", list.get(i).getCat_id(), list.get(i).getWord()});
                    }else{
                        Intent intent = new Intent(SearchFirstActivity.this, GoodsSearchActivity.class);
                        intent.putExtra("keyword", list.get(i).getWord());
                        startActivity(intent);
                    }
                }
            });
            return view;
        }
    }

    @Override
    protected SearchFirstPresent createPresenter() {
        return new SearchFirstPresent(this);
    }

    @Override
    public void setData(SearchFirstEntity.Data data) {
        // A null response leaves the grid as it is; otherwise a new adapter replaces any earlier
        // one.
        if(data!=null){
            SearchGridAdapter adapter = new SearchGridAdapter(data.getList());
            gvFirstSearch.setAdapter(adapter);
        }
    }
}
