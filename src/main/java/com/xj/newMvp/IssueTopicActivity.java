/*
 * Screen for composing and publishing a topic: the user enters a title and body, may pick up to
 * nine local images shown in a grid, may add a vote with two to five options, and can toggle an
 * anonymity value. Tapping publish checks the text, then either sends at once or uploads the
 * images one by one through the presenter, joining the returned URLs with "|" before sending. The
 * picked image paths, the vote options and the anonymity and vote strings are fields shared by the
 * click handlers, the two adapters and the upload chain. A successful publish arrives in onSuc,
 * which opens the new post and closes this screen.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.PublicInterfaceInstance;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.IssueTopEntity;
import com.xj.newMvp.mvpPresent.IssueTopPresent;
import com.xj.newMvp.mvpView.IssueTopView;
import com.xj.newMvp.utils.MyTextWatcher;
import com.xj.newMvp.view.MyListView;
import com.xj.newMvp.view.SwitchView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;
import com.xj.wrapper.UpLoadWrapper;

import java.util.ArrayList;
import java.util.List;

public class IssueTopicActivity extends MvpActivity<IssueTopPresent> implements View.OnClickListener, IssueTopView {
    EditText etTitle;
    EditText etContent;
    SwitchView svIssue;
    LinearLayout llExpression;
    LinearLayout llPic;
    LinearLayout llVote;
    DCGridView dcgUpImg;
    MyListView lvVote;
    LinearLayout llAdd;
    ScrollView scrollViewIssueTop;
    /**
     * URLs returned by each image upload, in upload order; cleared before each upload run and
     * joined into imgarr at its end.
     */
    private List<String> parameters = new ArrayList<>();
    private MyAdapter myadapter;
    /**
     * Local file paths of the picked images; capped at max by the pick callbacks and read by both
     * the grid adapter and the upload chain.
     */
    private List<String> urlList = new ArrayList<>();
    private VoteAdapter voteAdapter;
    /**
     * Backing data for the vote options; created with two empty entries when the vote button is
     * tapped and updated as each option's text changes.
     */
    private List<String> chooseList;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private int max = 9;
    PhotoDialog photoDialog;
    /**
     * Side length in pixels of each image grid cell, set in onCreate.
     */
    private int wd;
    private String content = "";
    private String title = "";
    /**
     * Upload URLs joined by "|", for example "a|b|c" for three images; empty when no image is
     * sent.
     */
    private String imgarr = "";
    private String cid;
    /**
     * Anonymity value sent with the topic: "1" while the switch is on, "0" otherwise.
     */
    private String anon = "0";
    /**
     * Vote options joined by "|", rebuilt by issueTopic whenever the vote list is shown at publish
     * time.
     */
    private String vote = "";

    TextView tvIssue;
    TextView tvTitle;
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issuetopic);
        // A quarter of the window width less dipToPixels(6); with a width of 1080 and
        // dipToPixels(6) returning 18, each cell is 270 − 18 = 252 pixels square.
        wd = PhoneUtils.getWindowsWidth(this) / 4 - PhoneUtils.dipToPixels(6);
        photoDialog = new PhotoDialog(this);
        // Id passed by the caller under "data0" and sent unchanged with the topic.
        cid=getIntent().getStringExtra("data0");
        initView();
        setOnclick();
    }

    /**
     * Sets the titles, wires the anonymity switch and back button, and attaches the image grid
     * adapter; the view fields must already be assigned when this runs.
     */
    private void initView() {

        tvTitle.setText("发布话题");
        tvIssue.setText("发布");
        svIssue.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                anon = "1";
            }

            @Override
            public void toggleToOff(View view) {
                anon = "0";
            }
        });

        myadapter = new MyAdapter();
        dcgUpImg.setAdapter(myadapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Sends the topic, with the vote when the vote list is shown. Both the publish tap and the
     * last image upload end here.
     */
    private void issueTopic() {
        if (lvVote.isShown()) {
            vote = "";
            // Counts only options that go into the string, so "|" falls between entries and never
            // leads; options "x", "", "y" give "x|y" and a count of 2.
            int realVoteSize = 0;
            // Option text is read from the list's current child views.
            for (int i = 0; i < lvVote.getChildCount(); i++) {
                EditText et = (EditText) ((RelativeLayout) lvVote.getChildAt(i)).findViewById(R.id.et_votecontent);
                String votecontent = et.getText().toString().trim();
                if (votecontent.indexOf("选项") != -1 || !StringUtil.isEmpty(et.getText().toString().trim())) {
                    if (realVoteSize > 0) {
                        vote = vote + "|";
                    }
                    realVoteSize++;
                    vote = vote + et.getText().toString().trim();
                }
            }
            // Fewer than two taken options blocks the send and only shows a message.
            if (realVoteSize >= 2) {
                presenter.IssueTopic(imgarr, cid, content, title, vote, anon);
            } else {
                CommonUtil.toastOnUi(m_Instance, "投票至少两个选项哦~");
            }
        } else {
            presenter.IssueTopic(imgarr, cid, content, title, vote, anon);
        }
    }

    private void setOnclick() {
        // Title and body watchers are given limits of 30 and 2000 characters.
        etTitle.addTextChangedListener(new MyTextWatcher(etTitle, 30, this));
        etContent.addTextChangedListener(new MyTextWatcher(etContent, 2000, this));
        tvIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user who is not logged in gets no message; the tap is ignored.
                if (!AppUserHelp.getAppManager().isLogin()) {
                    return;
                }
                title = etTitle.getText().toString().trim();
                content = etContent.getText().toString().trim();
                // Title needs at least 2 and body at least 6 trimmed characters; a 1-character
                // title with a 7-character body shows the title message, and any body under 6
                // shows the body message whatever the title.
                if (title.length() >= 2 && content.length() >= 6) {
                    // With no images the topic is sent right away; otherwise the images are
                    // uploaded first and the upload chain sends the topic after the last one.
                    if (urlList.size() == 0) {
                        issueTopic();
                    } else if (urlList.size() > max) {
                        CommonUtil.toastOnUi(m_Instance, "一次最多发布" + max + "张图片");
                    } else {
                        CommonUtil.toastOnUi(m_Instance, "上传中...");
                        // Reset so URLs from an earlier run do not carry into this run's joined
                        // string.
                        parameters.clear();
                        imgarr = "";
                        upImg(0);
                    }

                } else if (content.length() >= 6) {
                    CommonUtil.toastOnUi(IssueTopicActivity.this, "标题不可低于2个字哦~");
                } else {
                    CommonUtil.toastOnUi(IssueTopicActivity.this, "内容太少了哦~");
                }
            }
        });
        llVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the vote button starts over with two empty options, discarding any
                // typed before.
                lvVote.setVisibility(View.VISIBLE);
                chooseList = new ArrayList<>();
                chooseList.add("");
                chooseList.add("");
                voteAdapter = new VoteAdapter(chooseList);
                lvVote.setAdapter(voteAdapter);
                llAdd.setVisibility(View.VISIBLE);
            }
        });
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Options grow by one per tap; once there are five the add button hides, so this
                // path allows at most five.
                chooseList.add("");
                voteAdapter.notifyDataSetChanged();
                if (chooseList.size() > 4) {
                    llAdd.setVisibility(View.GONE);
                }
            }
        });
        // Consume all touch events on the vote list
        TextView.OnTouchListener tl = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                return true;
            }
        };
        lvVote.setOnTouchListener(tl);
        dcgUpImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i < urlList.size()) {
                    ArrayList<String> urls = new ArrayList<>();
                    for (int j = 0; j < urlList.size(); j++) {
                        urls.add("file://" + urlList.get(j));
                    }
                    Intent mIntent = new Intent(m_Instance, PictureBrowserActivity.class);
                    mIntent.putExtra("data", urls);
                    mIntent.putExtra("position", i);
                    startActivity(mIntent);
                } else
                    photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {
                        @Override
                        public void callBack(String img, List<String> urllist) {
                            // New picks are appended; if the total passes max only the first max
                            // are kept, so 7 existing plus 4 picked leaves 9.
                            urlList.addAll(urllist);
                            if (urlList.size() > max) {
                                urlList = urlList.subList(0, max);
                                ToastUtils.CenterToast("您将上传的图片超过了" + max + "张,将自动截取前" + max + "张", 1, 1);
                            }
                            myadapter.notifyDataSetChanged();
                        }
                    });
            }
        });
        llPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoDialog.selectPhoto(max, new PhotoDialog.PhotoCallBack() {
                    @Override
                    public void callBack(String img, List<String> urllist) {
                        urlList.addAll(urllist);
                        if (urlList.size() > max) {
                            urlList = urlList.subList(0, max);
                            ToastUtils.CenterToast("您将上传的图片超过了" + max + "张,将自动截取前" + max + "张", 1, 1);
                        }
                        // This path also makes the grid visible, since deleting the last image
                        // sets it invisible.
                        dcgUpImg.setVisibility(View.VISIBLE);
                        myadapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Uploads image i, then on success uploads i + 1, so images go one at a time in list order;
     * after the last one the collected URLs are joined into imgarr and the topic is sent.
     */
    private void upImg(int i) {
        // The image first goes through photoDialog.toHexString with 480 by 480, and the path its
        // callback returns is what gets uploaded.
        photoDialog.toHexString(urlList.get(i), 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String avatarPath_New, String fileName) {
                super.callBack(avatarPath_New, fileName);
                presenter.upPic(avatarPath_New, new IssueTopPresent.onSuc() {
                    @Override
                    public void l(UpLoadWrapper wrapper) {
                        parameters.add(wrapper.getImage_url());
                        // The end check reads the list size when the callback runs, so the chain
                        // stops once i reaches the last position.
                        if (i >= urlList.size() - 1) {
                            // Joins with "|" between entries only: three URLs a, b, c give
                            // "a|b|c".
                            for (int i = 0; i < parameters.size(); i++) {
                                if (i == parameters.size() - 1) {
                                    imgarr = imgarr + parameters.get(i);
                                } else {
                                    imgarr = imgarr + parameters.get(i) + "|";
                                }

                            }
                            issueTopic();
                        } else {
                            upImg(i + 1);
                        }
                    }
                });
            }
        }, m_Instance);

    }

    @Override
    protected IssueTopPresent createPresenter() {
        return new IssueTopPresent(this);
    }

    /**
     * Image grid adapter: one cell per picked path plus a trailing add cell while fewer than max
     * are picked.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // With 3 images the grid has 4 cells; with 9 it has 9 and no add cell.
            if (urlList.size() < max) {
                return urlList.size() + 1;
            } else {
                return urlList.size();
            }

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
        public View getView(int position, View convertView, ViewGroup parent) {


            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.item_fabu_img, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();

            // Both layers are sized wd by wd on every bind, reused cells included.
            holder.layout.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));
            holder.add_layout.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));
            if (position < urlList.size()) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.add_layout.setVisibility(View.GONE);
                // The delete button carries the path itself, which onClick reads back to remove
                // it.
                holder.delete.setTag(R.id.one, urlList.get(position));
                holder.delete.setOnClickListener(IssueTopicActivity.this);
                imageLoader.displayImage("file://"
                        + urlList.get(position), holder.img, ImageOptions.options_nocache);
            } else {
                holder.layout.setVisibility(View.GONE);
                holder.add_layout.setVisibility(View.VISIBLE);

            }
            return convertView;
        }

        private class ViewHolder {
            private View layout;
            private View add_layout;
            private ImageView img;
            private ImageView delete;

            ViewHolder(View root) {
                img = root.findViewById(R.id.img);
                delete = root.findViewById(R.id.delete);
                layout = root.findViewById(R.id.layout);
                add_layout = root.findViewById(R.id.add_layout);
            }
        }
    }


    /**
     * Called with the publish result; the new post's title and id go to PostInfoActivity under
     * "title" and "noteId" before this screen closes.
     */
    @Override
    public void onSuc(IssueTopEntity wrapper) {
        Intent mIntent = new Intent(m_Instance, PostInfoActivity.class);
        mIntent.putExtra("title", wrapper.getData().getTitle());
        mIntent.putExtra("noteId", wrapper.getData().getId());
        startActivity(mIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //删除图片
            case R.id.delete:
                String url = (String) view.getTag(R.id.one);
                // Removes the first entry equal to the path, so with the same file picked twice
                // only one copy goes.
                urlList.remove(url);
                if (urlList.size() <= 0) {
                    // Invisible rather than gone, so the grid keeps its space in the layout.
                    dcgUpImg.setVisibility(View.INVISIBLE);
                }
                myadapter.notifyDataSetChanged();
                break;
            case R.id.iv_delet:
                // The position was stored on the button by VoteAdapter.getView when the row was
                // bound.
                int position = (int) view.getTag(R.id.two);
                chooseList.remove(position);
                // Deleting the last option hides the vote list, so a later publish skips the vote;
                // with one to four left the add button shows again.
                if (chooseList.size() <= 0) {
                    llAdd.setVisibility(View.GONE);
                    lvVote.setVisibility(View.GONE);
                }
                if (chooseList.size() > 0 && chooseList.size() < 5) {
                    llAdd.setVisibility(View.VISIBLE);
                }
                voteAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Vote option list adapter; the constructor argument is not stored, and count and text are
     * read from the chooseList field.
     */
    class VoteAdapter extends BaseAdapter {

        public VoteAdapter(List<String> topicPostlist) {

        }

        @Override
        public int getCount() {
            return chooseList.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            VoteHolder holder;
            if (convertView == null) {
                holder = new VoteHolder();
                convertView = LayoutInflater.from(IssueTopicActivity.this).inflate(R.layout.item_vote, null);
                holder.etVoteContent = (EditText) convertView.findViewById(R.id.et_votecontent);
                holder.ivDelet = (ImageView) convertView.findViewById(R.id.iv_delet);
                final EditText etVote = holder.etVoteContent;
                // One watcher per inflated row writes edits back into chooseList at the position
                // held in the field's tag, so typed text survives row reuse and deletions.
                etVote.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Object tag = etVote.getTag(R.id.two);
                        // Skips a missing tag or a position that no longer exists after a
                        // deletion.
                        if (tag != null && (int) tag < chooseList.size()) {
                            chooseList.set((int) tag, s.toString());
                        }
                    }
                });
                convertView.setTag(holder);
            } else {
                holder = (VoteHolder) convertView.getTag();
            }
            // The tag is set before setText so the watcher fired by setText writes to this row's
            // new position rather than the one it was last bound to.
            holder.etVoteContent.setTag(R.id.two, position);
            holder.etVoteContent.setText(chooseList.get(position));
            // Hints number the options from 1.
            holder.etVoteContent.setHint("选项" + (position + 1));
            holder.ivDelet.setTag(R.id.two, position);
            holder.ivDelet.setOnClickListener(IssueTopicActivity.this);
            return convertView;
        }
    }

    /**
     * Holds a vote row's text field and delete button, kept in the row's tag for reuse.
     */
    class VoteHolder {
        private EditText etVoteContent;
        private ImageView ivDelet;
    }
}
