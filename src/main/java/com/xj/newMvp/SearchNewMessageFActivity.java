/*
 * Shows a search screen with a text box and, below it, an expandable list of suggested keywords
 * that the presenter loads. Searching with non-blank input, by button or by the keyboard's search
 * key, opens ClassifiedSearchActivity with type "0" and the trimmed text. onCreate asks
 * SearchNewMessageFPresent for the suggestions, and the entity comes back through getData, which
 * attaches the adapter and opens every group. The inner adapter shows each group's keywords two
 * per row. Tapping a keyword opens ClassifiedSearchActivity with that keyword's own type and word,
 * except that type "2" first checks CommonUtil.getHourse and otherwise offers a dialog leading to
 * HousingMallActivity.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.view.ShowDialog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.SearchNewMessageFEntity;
import com.xj.newMvp.mvpPresent.SearchNewMessageFPresent;
import com.xj.newMvp.mvpView.SearchNewMessageFView;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;

import java.util.List;

/**
 * Describe: 搜索界面f版
 */

public class SearchNewMessageFActivity extends MvpActivity<SearchNewMessageFPresent> implements SearchNewMessageFView {

    /**
     * The four view fields are assigned by SearchNewMessageFActivity_ViewBinding, which looks them
     * up by id and sets them back to null in unbind.
     */
    ExpandableListView exSearch;
    EditText etSearch;
    ImageView ivBack;
    TextView tvSearch;
    /**
     * Created once in onCreate and reused by every keyword click listener that needs the housing
     * prompt.
     */
    protected ShowDialog showDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchnewf);
        // Starts loading the suggestion lists; the result is delivered to getData, and that is
        // where the list gets its adapter.
        presenter.getSearchData();
        showDialog = new ShowDialog(m_Instance);
        // Removes the default expand/collapse arrow; openGroup keeps every group open, so the
        // arrow would have no use.
        exSearch.setGroupIndicator(null);
        onClick();
    }
    /**
     * Wires the back button, the search button and the keyboard search action; the two search
     * paths run the same empty check and the same launch.
     */
    private void onClick(){
        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchNewMessageFActivity.this.finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text decides, so input made only of whitespace counts as empty and
                // shows the toast instead of starting a search; free-text searches always send
                // type "0", while list keywords send their own type.
                if (etSearch.getText().toString().trim().length() != 0) {
                    Intent intent = new Intent(m_Instance, ClassifiedSearchActivity.class);
                    intent.putExtra("type","0");
                    intent.putExtra("word", etSearch.getText().toString().trim());
                    startActivity(intent);
                } else {
                    Toast.makeText(m_Instance, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().trim().length() != 0) {
                        Intent intent = new Intent(m_Instance, ClassifiedSearchActivity.class);
                        intent.putExtra("type","0");
                        intent.putExtra("word", etSearch.getText().toString().trim());
                        startActivity(intent);
                    } else {
                        Toast.makeText(m_Instance, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void getData(SearchNewMessageFEntity entity) {
        //显示数据
        if (entity.getData() != null) {
            SearchNewMessageFAdapter adapter = new SearchNewMessageFAdapter(entity.getData());
            exSearch.setAdapter(adapter);
            openGroup(entity);
        }
    }
    /**
     * The group click listener returns true for every tap, which consumes it, so a group can never
     * be collapsed; together with expanding each index from 0 to size-1, all groups stay open. It
     * runs after setAdapter in getData, so the groups already exist when they are expanded.
     */
    private void openGroup(SearchNewMessageFEntity entity){
        exSearch.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        for (int i = 0; i < entity.getData().size(); i++) {
            // 默认打开
            exSearch.expandGroup(i);
        }
    }
    @Override
    protected SearchNewMessageFPresent createPresenter() {
        return new SearchNewMessageFPresent(m_Instance);
    }

    /**
     * Adapter over the entity's group list, where each Data holds its keywords in getMtype, shown
     * two per child row; getGroup, getChild and the id methods return fixed values, and the row
     * views read list directly.
     */
    class SearchNewMessageFAdapter extends BaseExpandableListAdapter {
        List<SearchNewMessageFEntity.Data> list;

        public SearchNewMessageFAdapter(List<SearchNewMessageFEntity.Data> list) {
            this.list = list;
        }


        @Override
        public int getGroupCount() {
            return list.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Rows needed to show the keywords in pairs, which is the size divided by two and
            // rounded up: 4 keywords give 4/2 = 2 rows, 5 give 5/2+1 = 3 rows, and 0 give 0 rows.
            if (list.get(groupPosition).getMtype().size() %2==0)return list.get(groupPosition).getMtype().size()/2 ;
            else return list.get(groupPosition).getMtype().size()/2+1 ;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Reuses convertView through its ParentHolder tag, so findViewById runs only when a
            // new row is inflated.
            SearchNewMessageFActivity.ParentHolder holder = null;
            if (convertView == null) {
                holder = new SearchNewMessageFActivity.ParentHolder();
                convertView = LayoutInflater.from(m_Instance).inflate(R.layout.item_nmparentsearch, null);
                holder.tvTitle=convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (SearchNewMessageFActivity.ParentHolder) convertView.getTag();
            }
            // The heading is chosen by position, not from the data: group 0 and group 1 each get
            // their own fixed text.
            if (groupPosition == 0) {
                holder.tvTitle.setText("或许你对以下类别的用户感兴趣");

            } else if(groupPosition==1){
                holder.tvTitle.setText("赛客们都在搜搜");
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // A child row holds two keyword cells; reuse through the ChildHolder tag works the
            // same way as for group rows.
            SearchNewMessageFActivity.ChildHolder holder = null;
            if (convertView == null) {
                holder = new SearchNewMessageFActivity.ChildHolder();
                convertView = LayoutInflater.from(m_Instance).inflate(R.layout.item_nmchildsearch, null);
                holder.rlItem1 = convertView.findViewById(R.id.rl_item1);
                holder.rlItem2 = convertView.findViewById(R.id.rl_item2);
                holder.tvTitle1= convertView.findViewById(R.id.tv_itemsearch);
                holder.tvTitle2= convertView.findViewById(R.id.tv_itemsearch2);
                convertView.setTag(holder);
            } else {
                holder = (SearchNewMessageFActivity.ChildHolder) convertView.getTag();
            }
            // Row childPosition shows keyword 2*childPosition in the left cell and
            // 2*childPosition+1 in the right; with 5 keywords, row 2 shows index 4 on the left.
            if (childPosition * 2 <= list.get(groupPosition).getMtype().size()) {
                holder.tvTitle1.setText(list.get(groupPosition).getMtype().get(childPosition * 2).getWord());
                holder.rlItem1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keywords of type "2" only search when CommonUtil.getHourse returns "1";
                        // otherwise the shared dialog appears, its left button just dismisses it,
                        // and its right button opens HousingMallActivity. Every other type
                        // searches straight away with the keyword's own type and word.
                        if (list.get(groupPosition).getMtype().get(childPosition * 2).getType().equals("2")){
                            if (CommonUtil.getHourse(m_Instance).equals("1")) {
                                Intent intent = new Intent(m_Instance, ClassifiedSearchActivity.class);
                                intent.putExtra("type", list.get(groupPosition).getMtype().get(childPosition * 2).getType());
                                intent.putExtra("word", list.get(groupPosition).getMtype().get(childPosition * 2).getWord());
                                startActivity(intent);
                            }else{
                                showDialog.show("温馨提示", "取消", "立即购置", "该功能只限有房用户使用，是否去开通？", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void leftOnclick(String str) {
                                        showDialog.dismiss();
                                    }

                                    @Override
                                    public void rightOnclick(String str) {
                                        PublicStartActivityOper.startActivity(m_Instance, HousingMallActivity.class);
                                    }
                                });
                            }
                        }else{
                            Intent intent = new Intent(m_Instance, ClassifiedSearchActivity.class);
                            intent.putExtra("type", list.get(groupPosition).getMtype().get(childPosition * 2).getType());
                            intent.putExtra("word", list.get(groupPosition).getMtype().get(childPosition * 2).getWord());
                            startActivity(intent);
                        }
                    }
                });
                // The right cell is filled only when index 2*childPosition+1 is in range; for 5
                // keywords and row 2 the index is 5, which is above 4, so the else branch clears
                // the cell.
                if (childPosition * 2 + 1 <= list.get(groupPosition).getMtype().size() - 1) {
                    holder.tvTitle2.setText(list.get(groupPosition).getMtype().get(childPosition * 2 + 1).getWord());
                    holder.rlItem2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same type "2" gating as the left cell, applied to the right keyword.
                            if (list.get(groupPosition).getMtype().get(childPosition * 2+1).getType().equals("2")) {
                                if (CommonUtil.getHourse(m_Instance).equals("1")) {
                                    Intent intent = new Intent(m_Instance, ClassifiedSearchActivity.class);
                                    intent.putExtra("type", list.get(groupPosition).getMtype().get(childPosition * 2 + 1).getType());
                                    intent.putExtra("word", list.get(groupPosition).getMtype().get(childPosition * 2 + 1).getWord());
                                    startActivity(intent);

                                } else {
                                    showDialog.show("温馨提示", "取消", "立即购置", "该功能只限有房用户使用，是否去开通？", new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void leftOnclick(String str) {
                                            showDialog.dismiss();
                                        }

                                        @Override
                                        public void rightOnclick(String str) {
                                            PublicStartActivityOper.startActivity(m_Instance, HousingMallActivity.class);
                                        }
                                    });
                                }
                            }else{
                                Intent intent = new Intent(m_Instance, ClassifiedSearchActivity.class);
                                intent.putExtra("type", list.get(groupPosition).getMtype().get(childPosition * 2 + 1).getType());
                                intent.putExtra("word", list.get(groupPosition).getMtype().get(childPosition * 2 + 1).getWord());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // Blanking the text and removing the listener matters because convertView may
                    // be a recycled row that would otherwise still show, and respond to, an
                    // earlier keyword.
                    holder.tvTitle2.setText("");
                    holder.rlItem2.setOnClickListener(null);
                }
            }
            return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The list itself treats children as not selectable; clicks are handled only by the
        // listeners set on the two cells.
        return false;
    }
}
    /**
     * Cached in the group row's tag so the heading view is found once per inflated row.
     */
    class ParentHolder {
        private TextView tvTitle;

    }

    /**
     * Cached in the child row's tag: the two clickable cells and their labels.
     */
    class ChildHolder {
        private RelativeLayout rlItem1,rlItem2;
        private TextView tvTitle1,tvTitle2;
    }

}
