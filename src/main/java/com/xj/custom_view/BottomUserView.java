/*
 * Shows a bottom prompt card for one user, with a title, content text, a rounded avatar and two
 * buttons. setData stores the BottomUser, fills the views and shows the card, or hides it when
 * given null. The two buttons pass the stored user's uid and object to a CallBackListener set by
 * the caller. Cancel also hides the card, while agree leaves it visible. Each constructor inflates
 * the layout and looks up its child views once.
 */
package com.xj.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.BottomUser;

/**
 * 底部的user提示布局
 */

public class BottomUserView extends RelativeLayout {

    private TextView tuis_user_no;
    private TextView tuis_user_title;
    private ImageView tuis_user_head;
    private TextView tuis_user_info;
    private TextView tuis_user_agree;

    /**
     * The placeholder avatar is shown while loading, on failure and for an empty URI. Images are
     * cached on disk, and corners are rounded with a radius of 35 dp converted to pixels.
     */
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.avatar_none)
            .showImageOnLoading(R.drawable.avatar_none)
            .showImageForEmptyUri(R.drawable.avatar_none)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35)))
            .build();
    /**
     * Read at click time, so the buttons act on the user from the latest setData call.
     */
    private BottomUser bottomUser;
    /**
     * May be null, in which case both buttons do nothing.
     */
    private CallBackListener backListener;

    public CallBackListener getBackListener() {
        return backListener;
    }

    public void setBackListener(CallBackListener backListener) {
        this.backListener = backListener;
    }

    public BottomUserView(Context context) {
        super(context);
        init(context);
    }

    public BottomUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View zoneView = mInflater.inflate(R.layout.tuis_user_layout, null);
        // The inflated content fills this layout's width and wraps its height.
        addView(zoneView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tuis_user_no = (TextView) zoneView.findViewById(R.id.tuis_user_no);
        tuis_user_head = (ImageView) zoneView.findViewById(R.id.tuis_user_head);
        tuis_user_agree = (TextView) zoneView.findViewById(R.id.tuis_user_agree);
        tuis_user_info = (TextView) zoneView.findViewById(R.id.tuis_user_info);
        tuis_user_title = (TextView) zoneView.findViewById(R.id.tuis_user_title);

    }

    public void setData(BottomUser user) {
        this.bottomUser = user;
        if (this.bottomUser != null) {
            // Non-null data makes the card visible again, even after a cancel click hid it.
            this.setVisibility(VISIBLE);
            tuis_user_info.setText(bottomUser.getContent());
            tuis_user_title.setText(bottomUser.getTitle());
            ImageLoader.getInstance().displayImage(bottomUser.getImage_url(), tuis_user_head, options);
        } else {
            // With null data the listeners below are still set, but they do nothing because
            // bottomUser is null.
            this.setVisibility(GONE);
        }

        // Each setData call replaces the click listeners rather than adding more.
        tuis_user_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backListener != null && bottomUser != null) {
                    // The card is hidden only after the callback returns, and only when both a
                    // listener and a user are present.
                    backListener.cancel(view, bottomUser.getUid(), bottomUser);
                    setVisibility(GONE);
                }
            }
        });

        tuis_user_agree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backListener != null && bottomUser != null) {
                    // The card stays visible after agree unless the listener hides it.
                    backListener.agree(view, bottomUser.getUid(), bottomUser);
                }
            }
        });

    }


    /**
     * Both methods receive the clicked view, the user's uid and the whole BottomUser.
     */
    public interface CallBackListener {
        void agree(View view, String uid, BottomUser bottomUser);

        void cancel(View view, String uid, BottomUser bottomUser);
    }

}
