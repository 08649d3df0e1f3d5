/*
 * Shows a paged list of daily goods under a header that holds a date line, with a share button in
 * the title bar. getDataFromServer starts loading through the list base class, which calls back
 * getDataFromServer(page, index). That method records the page and asks the presenter, and the
 * presenter answers through getData. The page-1 response also supplies the share data that the
 * title-bar button needs.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.TenPiecesDayEntity;
import com.xj.newMvp.adapter.TenPiecesDayAdapter;
import com.xj.newMvp.mvpPresent.TenPiecesDayPresent;
import com.xj.newMvp.mvpView.TenPiecesDayView;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.utils.TitleBar;

import java.util.ArrayList;

public class TenPiecesDayActivity extends XListViewActivity<TenPiecesDayEntity.Data, TenPiecesDayView, TenPiecesDayPresent> implements TenPiecesDayView {
    private View heard;
    private TextView tvDate;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    private boolean isShow = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsShwoNum(false);
        setContentView(R.layout.activity_tenpiecesday);
        TitleBar titleBar = new TitleBar(2, this);
        titleBar.setTitle("每日十件");
        titleBar.setRightShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyShareDialog myShareDialog = new MyShareDialog();
                // Taps do nothing until a page-1 response has filled share.
                if (share == null) {
                    return;
                }
                myShareDialog.showDialog(m_Instance, R.drawable.ico2, share.getShare_img(), share.getShare(), share.getShare_title(), share.getShare_content(), share.getShare_content(), "-2", "", "", "", "", "", "", "", "");
            }
        });
        getDataFromServer();
    }

    @Override
    protected TenPiecesDayPresent createPresenter() {
        return new TenPiecesDayPresent(this);
    }

    @Override
    public void getData(TenPiecesDayEntity entity) {
        if(page==1){
            share=entity.getData().getShare_info();
        }
        // After the first response, isShow stays false. Requests sent before that response pass
        // true to the presenter, and later ones pass false.
        if(isShow){
            isShow=false;
        }
        // A null or empty list skips callAfterLoad and only stops the refresh indicators through
        // onLoadComplete.
        if (entity.getData().getList() != null && entity.getData().getList().size() != 0) {
            callAfterLoad(entity.getData());
        } else {
            onLoadComplete();
        }
        // tvDate is created in getHeaderView, so the header must be built before any response
        // arrives. The title is shown with the fixed suffix 推荐 appended.
        if (entity.getData() != null && entity.getData().getTitle() != null) {
            tvDate.setText(entity.getData().getTitle() + "推荐");
        }
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        return new TenPiecesDayAdapter(m_Instance, new ArrayList<>());
    }

    private int page;

    private TenPiecesDayEntity.Share share;

    @Override
    protected void getDataFromServer(int page, int index) {
        this.page=page;
        presenter.getGoodsData("1", page,isShow);
    }

    @Override
    protected View getHeaderView() {
        heard = LayoutInflater.from(m_Instance).inflate(R.layout.heard_tenpiecesday, null);
        tvDate = (TextView) heard.findViewById(R.id.tv_date);
        return heard;
    }

}
