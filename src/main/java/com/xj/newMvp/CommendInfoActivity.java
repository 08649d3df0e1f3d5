/*
 * Shows one comment and its replies as a list, and lets the user reply to the comment or to a
 * replier and like either one. onCreate reads the comment id, author name, reply target uid and
 * note id from the intent, wires the input box, row taps and back button, then starts the load.
 * The paged override asks the presenter for the comment. The presenter answers through getData,
 * which stores the data and, on page 1, puts a row standing for the comment itself at index 0
 * before passing the Info to callAfterLoad. The adapter draws row 0 as the comment header and the
 * other rows as replies. A sent reply goes through DoRecomend and comes back in setSuc, which
 * resets the box and refreshes.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.net.EntityWrapperLy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.CommendInfoEntity;
import com.xj.newMvp.Entity.PostInfoDZEntity;
import com.xj.newMvp.mvpPresent.CommendInfoPresent;
import com.xj.newMvp.mvpPresent.PostInfoPresent;
import com.xj.newMvp.mvpView.CommendInfoView;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CommendInfoActivity extends XListViewActivity<CommendInfoEntity.Info,CommendInfoView,CommendInfoPresent> implements CommendInfoView{
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private View heard;
    private CommendInfoAdapter adapter;
    TextView tvTitle;
    /**
     * Comment id from the intent; it is used for loading the comment and for every reply sent.
     */
    private String comId;
    EditText etSend;
    /**
     * Starts as an empty Data so it is never null before the first load. getData later replaces it
     * only with data that carries an Info.
     */
    private CommendInfoEntity.Data data = new CommendInfoEntity.Data();
    private String name;
    /**
     * Uid of the person a reply is aimed at; row taps and setSuc change it, and the empty string
     * means no specific replier.
     */
    private String uId;
    private String noteId;
    ImageView ivBack;
    /**
     * Page number of the latest request, kept because getData receives no page and must know
     * whether it is building page 1.
     */
    private int page;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commedinfo);
        // All four extras are read before initView, which uses name for the hint and later passes
        // uId and noteId on sending.
        comId=getIntent().getStringExtra("cmdId");
        name=getIntent().getStringExtra("name");
        uId=getIntent().getStringExtra("uid");
        noteId=getIntent().getStringExtra("noteId");
        initView();
        getDataFromServer();
    }

    private void initView() {
        etSend.setHint("@"+name);
        etSend.setFocusable(true);
        etSend.setFocusableInTouchMode(true);
        etSend.requestFocus();
        etSend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId== EditorInfo.IME_ACTION_SEND) {
                // Trimmed text that is empty or equals "@" plus the intent's name counts as no
                // input and only shows a toast; anything else is sent with the current uId as the
                // target.
                if (StringUtil.isEmpty(etSend.getText().toString().trim()) || etSend.getText().toString().trim().equals("@" + name))
                    CommonUtil.toastOnUi(CommendInfoActivity.this, "请输入评论...");
                else
                    presenter.DoRecomend(comId, etSend.getText().toString().trim(), uId,noteId);
            }
            // The keyboard is closed after every editor action, not only after send, and returning
            // false leaves the event unconsumed.
            MvpActivity.closeKeybord(etSend,CommendInfoActivity.this);
            return false;
        }
    });
        m_XListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the comment header row, so tapping it targets the comment author and
            // clears uId.
            if(position==0) {
                etSend.setHint("@" + data.getInfo().getNick());
                uId="";
            }
            else {
                // Other positions are shifted by one to index reply_list, since row 0 is the
                // comment; for example, tapping position 3 targets reply_list entry 2.
                etSend.setHint("@" + data.getInfo().getReply_list().get(position-1).getReply_from_info().getNick());
                uId=data.getInfo().getReply_list().get(position-1).getReply_from_info().getUid();
            }
            // Opens the keyboard so the user can type the reply right after choosing a target.
            open();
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
    public void setSuc(EntityWrapperLy entityWrapperLy) {
        // After a successful send, the box is emptied and the target goes back to the comment
        // author, as if row 0 had been tapped.
        etSend.setText("");
        etSend.setHint("@"+data.getInfo().getNick());
        uId="";
        // Reloads from the first page, so the new reply appears in the list.
        onRefresh();
    }

    @Override
    protected CommendInfoPresent createPresenter() {
        return new CommendInfoPresent(this);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Kept in a field so getData can hand the comment Info to this adapter through setInfo.
        adapter=new CommendInfoAdapter(this,new ArrayList<>());
        return adapter;
    }
    @Override
    protected void getDataFromServer(int page, int pageSize) {
        this.page=page;
        // Only comId is sent; page and pageSize do not change the request.
        presenter.getInfo(comId);
    }

    @Override
    public void getData(CommendInfoEntity.Data data) {
        // Missing data or a missing Info ends the load without replacing the stored data, so the
        // row taps and setSuc keep using the last good value.
        if(data==null||data.getInfo()==null){
            onLoadComplete();
        }
        else {
            this.data=data;
            if (page == 1) {
                // The title shows the comment's floor number with a floor suffix.
                tvTitle.setText(data.getInfo().getFloor() + "楼");
                // Gives the adapter the header fields before the list is loaded, so row 0 is drawn
                // as the header.
                adapter.setInfo(data.getInfo());
                // Builds a row that copies the comment's content, time, id, avatar and nick, and
                // inserts it at index 0 of the received list. This makes row positions match the
                // item-click rule, where 0 is the comment and replies start at 1.
                CommendInfoEntity.ReplyInfo replyInfo = new CommendInfoEntity.ReplyInfo();
                replyInfo.setContent(data.getInfo().getContent());
                replyInfo.setLastTime(data.getInfo().getLastTime());
                replyInfo.setId(data.getInfo().getId());
                CommendInfoEntity.ReplyFrome replyFrome = new CommendInfoEntity.ReplyFrome();
                replyFrome.setHeader(data.getInfo().getHeader());
                replyFrome.setNick(data.getInfo().getNick());
                replyInfo.setReply_from_info(replyFrome);
                data.getInfo().getList().add(0, replyInfo);
            }
            // Runs for every page, not only page 1.
            callAfterLoad(data.getInfo());
        }
    }

    /**
     * Focuses the edit box and shows the keyboard for it, leaving it open if already shown.
     */
    public void open(){
        InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        etSend.requestFocus();
        imm.showSoftInput(etSend,0);
    }

    @Override
    protected View getHeaderView() {
        // No separate header view is used; the comment is drawn as list row 0 instead.
        return null;
    }

    /**
     * Draws row 0 as the comment header once info is set, and draws every other row as a reply. It
     * reads rows by position from the list it was constructed with.
     */
    class CommendInfoAdapter extends ListBaseAdapter<CommendInfoEntity.ReplyInfo,CommendInfoHolder>{
        private List<CommendInfoEntity.ReplyInfo> list;
        /**
         * Null until setInfo is called; while null, position 0 is drawn as an ordinary reply.
         */
        CommendInfoEntity.Info info;
        public CommendInfoAdapter(Activity mActivity, List<CommendInfoEntity.ReplyInfo> dataArray) {
            super(mActivity, R.layout.item_floorcomment, dataArray);
            this.list=dataArray;
        }
        public void setInfo(CommendInfoEntity.Info info){
            this.info=info;
            // Redraws so that row 0 switches to the header layout.
            notifyDataSetChanged();
        }

        @Override
        public CommendInfoHolder getViewHolder(View convertView) {
            return new CommendInfoHolder(convertView);
        }
        @Override
        public void bindView(CommendInfoHolder holder, View convertView) {
        }
        @Override
        public void setViewContent(CommendInfoHolder commendInfoHolder, final CommendInfoEntity.ReplyInfo replyInfo, View convertView, final int position) {
            // The header branch hides the reply layout and fills the header from info, not from
            // the row's own ReplyInfo.
            if(position==0&&info!=null){
                commendInfoHolder.rlItemView.setVisibility(View.GONE);
                commendInfoHolder.llHeard.setVisibility(View.VISIBLE);
                imageLoader.displayImage(info.getHeader(),commendInfoHolder.cvHeardFloor, DisplayImageOptions.createSimple());
                commendInfoHolder.tvHeardName.setText(info.getNick());
                commendInfoHolder.tvFloor.setText(info.getFloor()+"楼");
                commendInfoHolder.tvHeardTime.setText(info.getLastTime());
                commendInfoHolder.tvHeardContent.setText(info.getContent());
                // The reply count is the size of reply_list, or "0" when that list is null.
                commendInfoHolder.tvHeardCommentNum.setText(info.getReply_list()==null?"0":String.valueOf(info.getReply_list().size()));
                commendInfoHolder.tvHeardDZNum.setText(info.getLikeCount());
                commendInfoHolder.ivHeardDianzan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A like on the header sends the comment's id. The callback sets the icon
                        // from the returned like flag and replaces the shown count with the
                        // server's count, so the number is not updated locally.
                        presenter.ReplayDZ(info.getId(), new PostInfoPresent.OnDZSuc() {
                            @Override
                            public void onDzSuccess(PostInfoDZEntity postInfoDZEntity) {
                                // A like flag of "0" means the like was removed, so the plain icon
                                // is shown; any other value shows the pressed icon.
                                if(postInfoDZEntity.getData().getLike().equals("0")) {
                                    CommonUtil.toastOnUi(CommendInfoActivity.this,"已取消点赞~");
                                    commendInfoHolder.ivHeardDianzan.setImageResource(R.drawable.icon_zan_nor);

                                }else {
                                    CommonUtil.toastOnUi(CommendInfoActivity.this,"点赞成功~");
                                    commendInfoHolder.ivHeardDianzan.setImageResource(R.drawable.icon_zan_pre);
                                }

                                commendInfoHolder.tvHeardDZNum.setText(String.valueOf(postInfoDZEntity.getData().getLickCount()));
                            }
                        });
                    }
                });
            }
            else {
                commendInfoHolder.rlItemView.setVisibility(View.VISIBLE);
                commendInfoHolder.llHeard.setVisibility(View.GONE);
                // This local shadows the adapter's info field and is the reply at this position.
                CommendInfoEntity.ReplyInfo info = list.get(position);
                commendInfoHolder.tvNameOne.setText(info.getReply_from_info().getNick());
                commendInfoHolder.tvFloorDianzNum.setText(info.getLikeCount());
                commendInfoHolder.tvContent.setText(info.getContent());
                commendInfoHolder.tvTime.setText(info.getLastTime());
                // The reply-to section is hidden when the target nick is empty or equals the
                // author's nick; otherwise it shows the target's nick. getReply_to_info must not
                // be null here.
                if (StringUtil.isEmpty(info.getReply_to_info().getNick())||info.getReply_to_info().getNick().equals(info.getReply_from_info().getNick()))
                    commendInfoHolder.llReplyFrom.setVisibility(View.GONE);
                else {
                    commendInfoHolder.llReplyFrom.setVisibility(View.VISIBLE);
                    commendInfoHolder.tvNameTwo.setText(info.getReply_to_info().getNick());
                }
                commendInfoHolder.ivFloorianzn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same like flow as the header, but it uses this reply's id and updates
                        // this row's icon and count.
                        presenter.ReplayDZ(info.getId(), new PostInfoPresent.OnDZSuc() {
                            @Override
                            public void onDzSuccess(PostInfoDZEntity postInfoDZEntity) {
                                if(postInfoDZEntity.getData().getLike().equals("0")) {
                                    CommonUtil.toastOnUi(CommendInfoActivity.this,"已取消点赞~");
                                    commendInfoHolder.ivFloorianzn.setImageResource(R.drawable.icon_zan_nor);
                                }
                                else {
                                    CommonUtil.toastOnUi(CommendInfoActivity.this,"点赞成功~");
                                    commendInfoHolder.ivFloorianzn.setImageResource(R.drawable.icon_zan_pre);
                                }
                                commendInfoHolder.tvFloorDianzNum.setText(String.valueOf(postInfoDZEntity.getData().getLickCount()));
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Holds the views of both the header and reply halves of a row; ButterKnife fills them through
     * CommendInfoActivity$CommendInfoHolder_ViewBinding.
     */
    class CommendInfoHolder{
        TextView tvNameOne;
        TextView tvTime;
        TextView tvContent;
        LinearLayout llReplyFrom;
        TextView tvNameTwo;
        TextView tvFloorDianzNum;
        ImageView ivFloorianzn;
        RelativeLayout rlItemView;
        LinearLayout llHeard;
        CircleImageView cvHeardFloor;
        TextView tvHeardName;
        TextView tvFloor;
        TextView tvHeardTime;
        TextView tvHeardContent;
        TextView tvHeardCommentNum;
        ImageView ivHeardDianzan;
        TextView tvHeardDZNum;
        public CommendInfoHolder(View v){
            // Binding happens once per new row view, which the adapter then reuses through
            // getViewHolder.
            ButterKnife.bind(this,v);
        }
    }
}
