/*
 * Shows a search results screen with two lists, matching users and matching messages, for one
 * keyword. The starting word and type come from the launching intent and go straight to the
 * presenter. Later searches come from the keyboard search action or the search text view; both
 * trim the text, reset type to "0" and call the presenter again. The presenter answers through
 * getData, which puts a ManAdapter and a MessageAdapter on the two list views. The word and type
 * fields are shared state: the two "more" buttons pass on whatever was last searched, and row taps
 * open other screens by user id or by the message's type code.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.new20170106_v3.ZujianJiaTingActivity_v3;
import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating.QqhActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.ZhizunBaoUserActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.DongtaiDetailActivityV4;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.mvp.view.activity.XuanGuanActivity;
import com.xj.newMvp.Entity.ClassifiedsearchEntity;
import com.xj.newMvp.mvpPresent.ClassifiedsearchPresent;
import com.xj.newMvp.mvpView.ClassifiedsearchView;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.ToPetNetWork;
import com.xj.newMvp.view.CircleImageView;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

import java.util.List;

public class ClassifiedSearchActivity extends MvpActivity<ClassifiedsearchPresent> implements ClassifiedsearchView {


    @BindView(R.id.mylistview_man)
    MyListView myListViewMan;
    @BindView(R.id.mylistview_message)
    MyListView myListViewMessage;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_moremessage)
    LinearLayout llMoreMessage;
    @BindView(R.id.ll_moreuser)
    LinearLayout llMoreUser;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Last submitted keyword and category, read by the "more" buttons; every search started on
     * this screen sets type back to "0", so only the intent can supply another type.
     */
    private String word, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classifiedsearch);
        // initView must run after setContentView, because it reads the bound view fields and
        // attaches listeners to them.
        initView();


    }

    private void initView() {

        word = StringUtil.strNullToEmp(getIntent().getStringExtra("word"));
        // A missing "type" extra falls back to "0", the same value that searches started on this
        // screen use.
        type = StringUtil.strNullToDefault(getIntent().getStringExtra("type"), "0");
        etSearch.setText(word);
        // The first search is sent at once, even when word is empty, unlike the two handlers
        // below, which refuse blank input.
        presenter.getSearchData(word, type);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a request; other editor actions such as
                // done or next are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed before both the check and the request, so "  cat "
                    // searches for "cat" and a box holding only spaces shows the toast and sends
                    // nothing.
                    if (etSearch.getText().toString().trim().length() != 0) {
                        word = etSearch.getText().toString().trim();
                        type = "0";
                        presenter.getSearchData(word, type);
                    } else {
                        Toast.makeText(m_Instance, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false means the action is not reported as consumed, so the framework's
                // default handling for it still runs.
                return false;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check and request as the keyboard search action, so both entry points
                // behave alike.
                if (etSearch.getText().toString().trim().length() != 0) {
                    word = etSearch.getText().toString().trim();
                    type = "0";
                    presenter.getSearchData(word, type);
                } else {
                    Toast.makeText(m_Instance, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }

            }
        });
        llMoreMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the word and type fields rather than the box's current text, so text typed
                // but not yet searched is not passed on.
                Intent intent = new Intent(m_Instance, NewMessageActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("word", word);
                startActivity(intent);
            }
        });
        llMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(m_Instance, NewMessageActivity.class);
                // The extra "user" = "1" is the only difference from the more-messages button;
                // both open the same screen with the same word and type.
                intent.putExtra("user", "1");
                intent.putExtra("type", type);
                intent.putExtra("word", word);
                startActivity(intent);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void getData(ClassifiedsearchEntity entity) {
        // Each list view gets a new adapter only when its list is non-null; a null list leaves the
        // earlier adapter in place, so results from the previous search stay on screen.
        if (entity.getData().getList() != null) {
            ManAdapter manAdapter = new ManAdapter(entity.getData().getList());
            myListViewMan.setAdapter(manAdapter);
        }
        if (entity.getData().getMlist() != null) {
            MessageAdapter messageAdapter = new MessageAdapter(entity.getData().getMlist());
            myListViewMessage.setAdapter(messageAdapter);
        }

    }

    @Override
    protected ClassifiedsearchPresent createPresenter() {
        // The presenter is built with m_Instance; getSearchData calls in initView and its
        // listeners go through it.
        return new ClassifiedsearchPresent(m_Instance);
    }


    /**
     * One row per user in the list it was given; getCount uses list.size(), so the list must be
     * non-null, which getData checks before building it.
     */
    class ManAdapter extends BaseAdapter {
        List<ClassifiedsearchEntity.Lists> list;

        public ManAdapter(List<ClassifiedsearchEntity.Lists> list) {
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
            // Holder pattern: a row's subviews are looked up once when it is inflated and kept in
            // its tag, so reused rows skip the findViewById calls.
            ManHoler holer = null;
            View view;
            if (convertView == null) {
                holer = new ManHoler();
                // Inflated with a null parent, so the row is not attached here; the list view adds
                // it after getView returns.
                view = LayoutInflater.from(m_Instance).inflate(R.layout.item_searchman, null);
                holer.cvHeard = view.findViewById(R.id.cv_itemheard);
                holer.ivChat = view.findViewById(R.id.rt_left);
                holer.ivMadeFriend = view.findViewById(R.id.iv_madefriend);
                holer.tvInfo = view.findViewById(R.id.info);
                holer.tvName = view.findViewById(R.id.name);
                holer.ivRankMedal = view.findViewById(R.id.iv_rankmedal);
                holer.tvGrade = view.findViewById(R.id.tv_usergrade);
                holer.tvMedalName = view.findViewById(R.id.tv_medalname);
                view.setTag(holer);
            } else {
                view = convertView;
                holer = (ManHoler) view.getTag();
            }
            imageLoader.displayImage(list.get(position).getImage_url(), holer.cvHeard, ImageOptions.petOptions);
            // Only gender "2" gets the first suffix; any other value, including an unknown code,
            // gets the second.
            String sex = list.get(position).getGender().equals("2") ? "(女)" : "(男)";
            // The medal is looked up twice per row, once for its image and once for its name, from
            // the same level and gender.
            holer.ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(list.get(position).getClevel(), list.get(position).getGender()).getRes());
            holer.tvGrade.setText(String.valueOf(list.get(position).getClevel()));
            holer.tvMedalName.setText(new GetUserMedalUtil().getMedal(list.get(position).getClevel(), list.get(position).getGender()).getMedalName());
            holer.tvName.setText(list.get(position).getUser_name() + sex);
            // Province and city are joined with no separator, and a fixed label is appended after
            // two spaces.
            holer.tvInfo.setText(list.get(position).getResidence_province() + list.get(position).getResidence_city() + "  找密友");
            // Listeners are attached again on every bind, because each one captures position; a
            // reused row would otherwise act on the entry it first showed.
            holer.ivChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The user's id, name and avatar are cached before the chat opens; if
                        // either call throws, the error is printed and the tap does nothing more.
                        UserCacheTableOper.save(list.get(position).getUid(), list.get(position).getUser_name(), list.get(position).getImage_url());
                        PublicStartActivityOper.startChat(m_Instance, list.get(position).getRelation_type(), false, list.get(position).getUid(), list.get(position).getUser_name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            holer.ivMadeFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(m_Instance, FamilyRequestActivity.class);
                    intent.putExtra("data", list.get(position).getUid());
                    // Opened with request code 1, passing the tapped user's uid as "data".
                    startActivityForResult(intent, 1);

                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere else on the row opens that user's profile page by uid.
                    PublicStartActivityOper.startActivity(m_Instance, TarenInfoWebActivity.class, list.get(position).getUid());
                }
            });
            return view;
        }
    }

    /**
     * Holds one user row's subviews so getView fills them without looking them up again.
     */
    class ManHoler {
        private CircleImageView cvHeard;
        private ImageView ivChat, ivMadeFriend;
        private TextView tvName, tvInfo;
        private ImageView ivRankMedal;//等级勋章
        private TextView tvGrade, tvMedalName;//等级，勋章名称
    }


    /**
     * One row per message; like ManAdapter, it needs a non-null list, which getData checks.
     */
    class MessageAdapter extends BaseAdapter {
        List<ClassifiedsearchEntity.Mlist> listses;

        public MessageAdapter(List<ClassifiedsearchEntity.Mlist> listses) {
            this.listses = listses;
        }

        @Override
        public int getCount() {
            return listses.size();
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
            MessageHolder holder = null;
            View view;
            if (convertView == null) {
                holder = new MessageHolder();
                view = LayoutInflater.from(m_Instance).inflate(R.layout.item_newmessage, null);
                holder.cvHeard = view.findViewById(R.id.cv_usereard);
                holder.tvName = view.findViewById(R.id.tv_name);
                holder.tvContent = view.findViewById(R.id.tv_content);
                holder.tvTime = view.findViewById(R.id.tv_time);
                holder.rlItem = view.findViewById(R.id.rl_item);
                holder.ivRankMedal = view.findViewById(R.id.iv_rankmedal);
                holder.tvGrade = view.findViewById(R.id.tv_usergrade);
                holder.tvMedalName = view.findViewById(R.id.tv_medalname);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (MessageHolder) view.getTag();
            }
            // Each row shows avatar, name, content and time, plus a level medal worked out from
            // level and gender as in ManAdapter.
            imageLoader.displayImage(listses.get(position).getMhead(), holder.cvHeard, ImageOptions.petOptions);
            holder.tvName.setText(listses.get(position).getMname());
            holder.tvContent.setText(listses.get(position).getMcontent());
            holder.tvTime.setText(listses.get(position).getMtime());
            holder.ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(listses.get(position).getClevel(), listses.get(position).getMgender()).getRes());
            holder.tvGrade.setText(String.valueOf(listses.get(position).getClevel()));
            holder.tvMedalName.setText(new GetUserMedalUtil().getMedal(listses.get(position).getClevel(), listses.get(position).getMgender()).getMedalName());


            // The tap handler is attached to rlItem, not the row view, so only that area responds;
            // it is reset on each bind for the same position reason as in ManAdapter.
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message's type code chooses the screen: for example "9", "14", "16" and
                    // "24" all open TaxuniFamilyActvity_v3 with the jump uid, "15" and "17" open
                    // HelpTawishActivityV2, and "7", "8" and "12" open QqhActivity.
                    switch (listses.get(position).getMtype()) {
                        case "15":
                            PublicStartActivityOper.startActivity(m_Instance, HelpTawishActivityV2.class, listses.get(position).getMjump().getUid(), 0, 0, "0");
                            break;
                        case "19":
                            PublicStartActivityOper.startActivity(m_Instance, HuodongActivity.class);
                            break;
                        case "23":
                            // Scene type "5" opens XuanGuanActivity with the jump uid; any other
                            // value goes to DyjHouseActivityV2 with that scene type passed on.
                            if (listses.get(position).getMjump().getScene_type().equals("5")) {
                                PublicStartActivityOper.startActivity(m_Instance, XuanGuanActivity.class, listses.get(position).getMjump().getUid(), "0");
                            } else {
                                PublicStartActivityOper.startActivity(m_Instance, DyjHouseActivityV2.class, listses.get(position).getMjump().getScene_type(), listses.get(position).getMjump().getUid(), "1");
                            }
                            break;
                        case "14":
                            PublicStartActivityOper.startActivity(m_Instance, TaxuniFamilyActvity_v3.class, listses.get(position).getMjump().getUid());
                            break;
                        case "9":
                        case "16":
                            PublicStartActivityOper.startActivity(m_Instance, TaxuniFamilyActvity_v3.class, listses.get(position).getMjump().getUid());
                            break;
                        case "17":
                            PublicStartActivityOper.startActivity(m_Instance, HelpTawishActivityV2.class, listses.get(position).getMjump().getUid(), 0, 0, "0");
                            break;
                        case "18":
                            PublicStartActivityOper.startActivity(m_Instance, ZhizunBaoUserActivity.class);
                            break;

                        case "10":
                            PublicStartActivityOper.startActivity(m_Instance, ZujianJiaTingActivity_v3.class);
                            break;
                        case "24":
                            PublicStartActivityOper.startActivity(m_Instance, TaxuniFamilyActvity_v3.class, listses.get(position).getMjump().getUid());
                            break;
                        case "1":
                            // Codes "1" to "3" open the same detail screen with the post's main id
                            // and this row's position.
                            PublicStartActivityOper.startActivity(m_Instance, DongtaiDetailActivityV4.class, listses.get(position).getMjump().getMain_id(), position);
                            break;
                        case "2":
                            PublicStartActivityOper.startActivity(m_Instance, DongtaiDetailActivityV4.class, listses.get(position).getMjump().getMain_id(), position);
                            break;
                        case "3":
                            PublicStartActivityOper.startActivity(m_Instance, DongtaiDetailActivityV4.class, listses.get(position).getMjump().getMain_id(), position);
                            break;
                        case "4":
                        case "6":
                            // Scene type maps to a house mode: "1" gives 4, "2" gives 2 and "4"
                            // gives 1, while "5" opens XuanGuanActivity instead; any other scene
                            // type opens nothing.
                            if ("1".equals(listses.get(position).getMjump().getScene_type())) {
                                PublicStartActivityOper.startActivity(m_Instance, DyjHouseActivityV2.class, 4, listses.get(position).getMjump().getHouse_uid());
                            } else if ("2".equals(listses.get(position).getMjump().getScene_type())) {
                                PublicStartActivityOper.startActivity(m_Instance, DyjHouseActivityV2.class, 2, listses.get(position).getMjump().getHouse_uid());
                            } else if ("4".equals(listses.get(position).getMjump().getScene_type())) {
                                PublicStartActivityOper.startActivity(m_Instance, DyjHouseActivityV2.class, 1, listses.get(position).getMjump().getHouse_uid());

                            } else if ("5".equals(listses.get(position).getMjump().getScene_type())) {
                                PublicStartActivityOper.startActivity(m_Instance, XuanGuanActivity.class, listses.get(position).getMjump().getHouse_uid(), CommonUtil.getMainId(m_Instance));
                            }
                            break;

                        case "5":
                            // Code "5" starts no activity here; it hands the house uid and the
                            // current main id to ToPetNetWork.toPet.
                            ToPetNetWork.toPet(m_Instance, listses.get(position).getMjump().getHouse_uid(), CommonUtil.getMainId(m_Instance));
                            break;

                        case "13":
                            PublicStartActivityOper.startActivity(m_Instance, XuanGuanActivity.class, listses.get(position).getMjump().getHouse_uid(), CommonUtil.getMainId(m_Instance));
                            break;
                        case "7":
                            PublicStartActivityOper.startActivity(m_Instance, QqhActivity.class);
                            break;
                        case "8":
                            PublicStartActivityOper.startActivity(m_Instance, QqhActivity.class);
                            break;

                        case "11":
                            PublicStartActivityOper.startActivity(m_Instance, ZujianJiaTingActivity_v3.class);
                            break;
                        case "12":
                            PublicStartActivityOper.startActivity(m_Instance, QqhActivity.class);
                            break;

                        // Unlisted codes, such as "20", make the tap do nothing.
                        default:
                            break;
                    }
                }
            });
            return view;
        }
    }


    /**
     * Holds one message row's subviews, including the clickable rlItem container that carries the
     * tap handler.
     */
    class MessageHolder {
        private CircleImageView cvHeard;//普通头像
        private TextView tvName, tvContent, tvTime;
        private LinearLayout rlItem;
        private ImageView ivRankMedal;//等级勋章
        private TextView tvGrade, tvMedalName;//等级，勋章名称
    }

}
