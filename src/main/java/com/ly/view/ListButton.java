/*
 * A list-row control that inflates a layout holding a left icon, a main text, an info text and a
 * right icon. The two-argument constructor fills them from XML attributes, and the chained initAll
 * calls fill them from code. init must run before anything is applied, because every later step
 * works on the child views it looks up. The public setters and getters change those four views
 * afterwards and log instead of acting when the view they check is null.
 */
package com.ly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.utils.Logger;
import com.xj.divineloveparadise.R;

/**
 * 列表的按键控件
 */

public class ListButton extends RelativeLayout {

    /**
     * Used to inflate the layout in init; stays null when the one-argument constructor is used.
     */
    private Context context;
    private ImageView leftImagview = null;
    private TextView textView = null;
    private TextView textinfo = null;

    private ImageView rightImageview = null;

    //xml中设置的图片资源
    private int imgRes = 0;
    private int imgResRt = 0;

    /**
     * Only builds the superclass: no layout is inflated, so every child view field keeps its null
     * default.
     */
    public ListButton(Context context) {
        super(context);

    }

    public ListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        // Attributes are read without a namespace. getAttributeResourceValue returns 0 when the
        // attribute is missing or is not a resource reference, and 0 means "not set" for every
        // attribute below.
        imgRes = attrs.getAttributeResourceValue(null, "imgRes", 0);
        if (imgRes != 0) {
            setDrawable();
        } else {
            // Without imgRes the left icon is removed from the layout (GONE), not just hidden.
            leftImagview.setVisibility(View.GONE);
        }
        imgResRt = attrs.getAttributeResourceValue(null, "imgResRt", 0);
        if (imgResRt != 0) {
            if (rightImageview != null) {
                rightImageview.setVisibility(View.VISIBLE);
                rightImageview.setImageResource(imgResRt);
            }
        }
        int textSize = attrs.getAttributeResourceValue(null, "textSize", 0);
        if (textSize != 0) {
            // textSize holds a dimension resource id. getDimension already returns pixels, so the
            // size is applied as COMPLEX_UNIT_PX to avoid scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSize));
        }
        int textColor = attrs.getAttributeResourceValue(null, "textColor", 0);
        Logger.errord("textColor" + textColor);
        if (textColor != 0) {
            textView.setTextColor(getResources().getColor(textColor));
        }
        int text = attrs.getAttributeResourceValue(null, "text", 0);
        if (text != 0) {
            try {
                textView.setText(text);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Inflates the layout but, unlike the two-argument constructor, applies none of the XML
     * attributes.
     */
    public ListButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views directly under this
        // RelativeLayout, so the lookups below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.list_button_layout, this);
        leftImagview = view.findViewById(R.id.imag_left);
        rightImageview = view.findViewById(R.id.imag_right);
        textView = view.findViewById(R.id.text_ct);
        textinfo = view.findViewById(R.id.text_info);
        // Makes the whole row receive touch and click events.
        setClickable(true);
    }

    private void setDrawable() {
        if (leftImagview != null) {
            leftImagview.setVisibility(View.VISIBLE);
            leftImagview.setImageResource(imgRes);
        }

    }


    /**
     * A zero id for either image removes that image with GONE. A nonzero id only sets the picture
     * and leaves visibility as it was, so an image hidden earlier stays hidden. Returns this so
     * calls can be chained.
     */
    public ListButton initAll(int leftImgId, String text, int resId) {
        textView.setText(text);
        if (leftImgId != 0) {
            leftImagview.setImageResource(leftImgId);
        } else {
            leftImagview.setVisibility(View.GONE);
        }
        if (resId != 0) {
            rightImageview.setImageResource(resId);
        } else {
            rightImageview.setVisibility(View.GONE);
        }
        return this;
    }

    public TextView getTextinfo() {
        return textinfo;
    }

    public void setTextinfo(TextView textinfo) {
        this.textinfo = textinfo;
    }

    /**
     * Same as the three-argument initAll, but also fills the info text.
     */
    public ListButton initAll(int leftImgId, String text, String info, int resId) {
        textView.setText(text);
        textinfo.setText(info);
        if (leftImgId != 0) {
            leftImagview.setImageResource(leftImgId);
        } else {
            leftImagview.setVisibility(View.GONE);
        }
        if (resId != 0) {
            rightImageview.setImageResource(resId);
        } else {
            rightImageview.setVisibility(View.GONE);
        }
        return this;
    }

    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        } else {
            Logger.errord(true, "对象null");
        }

    }

    public void setInfo(String info) {
        if (textView != null) {
            textinfo.setText(info);
        } else {
            Logger.errord(true, "对象null");
        }
    }

    public void setInfoTextViewBg(int resid, int color) {
        if (textView != null) {
            textinfo.setBackgroundResource(resid);
            textinfo.setTextColor(color);
        } else {
            Logger.errord(true, "对象null");
        }
    }

    public void setInfoTextColor(int color) {
        if (textView != null) {
            textinfo.setTextColor(color);
        } else {
            Logger.errord(true, "对象null");
        }
    }


    /**
     * Passing false uses INVISIBLE, so the info text keeps its space in the row.
     */
    public void setInfoTextVisibility(boolean hint) {
        if (textView != null) {
            if (hint) {
                textinfo.setVisibility(VISIBLE);
            } else {
                textinfo.setVisibility(INVISIBLE);
            }
        } else {
            Logger.errord(true, "对象null");
        }
    }

    /**
     * Returns an empty string when the guard fails.
     */
    public String getInfo() {
        if (textView != null) {
            return textinfo.getText().toString();
        } else {
            Logger.errord(true, "对象null");
        }
        return "";
    }

    public void setLeftImage(int resid) {
        if (leftImagview != null) {
            leftImagview.setImageResource(resid);
        } else {
            Logger.errord(true, "对象null");
        }
    }

    public void setRightImage(int resid) {
        if (leftImagview != null) {
            rightImageview.setImageResource(resid);
        } else {
            Logger.errord(true, "对象null");
        }
    }


}
