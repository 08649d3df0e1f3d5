/*
 * Shows a red-packet claim dialog. show() fills in the name, avatar and two text lines, asks
 * RedBoxDetailPresenterImpl for the packet's state, and then displays an inner Dialog built in
 * init. The presenter reads the packet id back through getMain_id and answers in getinfo, which
 * hides the loading view and decides whether the claim button stays visible. What the user sees is
 * contentDialog, not this Dialog. Dismissing contentDialog runs this.dismiss(), which unregisters
 * the view from the presenter and cancels requests tagged with this class's name. show() relies on
 * the views, context and presenter set by init, so only the constructors that call init prepare
 * it.
 */
package com.xj.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.img.ImageLoaderUtils;
import com.ly.net.EntityWrapperLy;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.mvp.presenter.RedBoxDetailPresenterImpl;
import com.xj.mvp.view.IRedBoxDetailView;
import com.xj.wrapper.RedBoxDetailWrapper;
import com.xj.wrapper.RedBoxInfoWrapper;

public class GetRedBoxDialog extends Dialog implements View.OnClickListener,IRedBoxDetailView {
    /**
     * The window the user actually sees; show() and onClick work on it rather than on this Dialog.
     */
    private Dialog contentDialog;
    private Context context;
    ImageView head, close, submit;
    TextView infoTv, info2Tv, moreTv, nameTv;
    /**
     * Packet id handed to the presenter through getMain_id; it stays empty until show() sets it.
     */
    private String mainid = "";
    private String username = "";
    private String headstr = "";
    private View loading_layout;

    private OperOnClickListener clickListener;

    private RedBoxDetailPresenterImpl presenter;

    public GetRedBoxDialog(Context context) {
        super(context);
        this.init(context, true);
    }

    public GetRedBoxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * flag sets both back-key cancelling and outside-touch cancelling of contentDialog; the
     * one-argument constructor passes true.
     */
    public GetRedBoxDialog(Context context, boolean flag) {
        super(context);
        this.init(context, flag);
    }

    public GetRedBoxDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    private void init(Context context, boolean flag) {
        this.contentDialog = new Dialog(context);
        this.contentDialog.setCanceledOnTouchOutside(flag);
        this.contentDialog.setCancelable(flag);
        this.context = context;
        this.contentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.contentDialog.setContentView(R.layout.dialog_sendbox_get);
        Window window = this.contentDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.apply_dialog_bottom_style);
        // Width is the screen width less 20dp, and -2 is wrap-content height; for example, a
        // 1080px-wide screen at density 3 gives 1080 - 60 = 1020px.
        window.setLayout(PhoneUtils.getWindowsWidth(context) - PhoneUtils.dipToPixels(20),-2);

        head = window.findViewById(R.id.head);
        loading_layout =window.findViewById(R.id.loading_layout);

        close = window.findViewById(R.id.close);
        submit = window.findViewById(R.id.submit);

        infoTv = window.findViewById(R.id.info);
        info2Tv = window.findViewById(R.id.info2);

        moreTv = window.findViewById(R.id.more);
        nameTv = window.findViewById(R.id.name);

        close.setOnClickListener(this);
        submit.setOnClickListener(this);
        moreTv.setOnClickListener(this);

        presenter=new RedBoxDetailPresenterImpl(this);
        // Every way contentDialog closes (buttons, back key or outside touch when allowed) runs
        // this dismiss, so presenter cleanup happens once per close.
        this.contentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                GetRedBoxDialog.this.dismiss();
            }
        });
    }




    public void show(String mainid, String name, String url, String info,String info2, OperOnClickListener onClickListener) {
        this.clickListener = onClickListener;
        this.mainid = mainid;
        nameTv.setText(name);
        infoTv.setText(info);
        info2Tv.setText(info2);
        ImageLoader.getInstance().displayImage(url, head, ImageLoaderUtils.getNormalImageOptions());

        // The request is tagged with this class's name so dismiss() can cancel it with the same
        // tag.
        presenter.getRedBoxInfo(this.getClass().getName());

        this.showAl();
    }

    private void showAl() {
        try {
            // The cast needs an Activity context; any other context throws ClassCastException,
            // which the catch swallows, so nothing is shown. A finishing activity is skipped so no
            // window is attached to it.
            if (this.context != null && !((Activity) this.context).isFinishing()) {
                this.contentDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Tears down the presenter link after closing: unregisters this view, then cancels pending
        // requests under the tag used in show().
        super.dismiss();
        presenter.unRegisterView();
        presenter.cancelVolley(this.getClass().getName());

    }

    @Override
    public String getViewClassName() {
        return null;
    }


    @Override
    public void showLoading() {
        loading_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dissLoading() {
        loading_layout.setVisibility(View.GONE);
    }

    @Override
    public void showDilog(String msg) {

    }

    @Override
    public void showWarning(int status, String info) {

    }



    @Override
    public String getMain_id() {
        return mainid;
    }

    @Override
    public void onResult(RedBoxDetailWrapper entityWrapper) {

    }

    @Override
    public void getinfo(EntityWrapperLy entityWrapper) {
        RedBoxInfoWrapper redBoxInfoWrapper=(RedBoxInfoWrapper)entityWrapper;
        dissLoading();
        // On an error result only the loading view is hidden, and the button and texts keep what
        // show() set.
        if(!redBoxInfoWrapper.isError() ){
            switch (redBoxInfoWrapper.getStatus()) {
                case 10000:
                    // INVISIBLE keeps the button's space in the layout. For example, had_fetch 0
                    // and sy_wish_num 3 shows it, while had_fetch 1 or sy_wish_num 0 hides it.
                    if(redBoxInfoWrapper.getHad_fetch()==1||redBoxInfoWrapper.getSy_wish_num()==0){
                        submit.setVisibility(View.INVISIBLE);
                    }else {
                        submit.setVisibility(View.VISIBLE);
                    }
                    // Already-claimed wins over none-left: had_fetch 1 with sy_wish_num 0 shows
                    // the already-claimed text.
                    if(redBoxInfoWrapper.getHad_fetch()==1){
                        info2Tv.setText("您已经领取了该红包");
                    }else if(redBoxInfoWrapper.getSy_wish_num()==0){
                        info2Tv.setText("该红包已领完");
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each handled button closes contentDialog after notifying the listener, and the dismiss
        // listener then runs the presenter cleanup; listener callbacks always get an empty string.
        switch (v.getId()) {
            case R.id.close:
                contentDialog.dismiss();
                break;
            case R.id.submit:
                if (clickListener != null) {
                    clickListener.openOnclick("");
                }
                contentDialog.dismiss();
                break;
            case R.id.more:
                if (clickListener != null) {
                    clickListener.moreOnclick("");
                }
                contentDialog.dismiss();
                break;
        }
    }

    public interface OperOnClickListener {
        void openOnclick(String str);

        void moreOnclick(String str);
    }
}
