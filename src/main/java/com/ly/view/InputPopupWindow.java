/*
 * Bottom comment-input popup with an emoticon grid, created once for a FragmentActivity. The
 * constructor inflates the layout, wires the send button and configures a focusable PopupWindow
 * that works with the soft keyboard. showPop attaches the popup to the activity's main_layout view
 * and optionally records an index. On send, the text goes to the listener through both callback
 * overloads, and the field is then cleared and the popup dismissed. Tapping a grid item inserts a
 * tagged face name into the field, and focusing the field hides the face panel.
 */
package com.ly.view;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.ly.utils.TextUtils;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InputPopupWindow implements View.OnClickListener
{
    private final String Tag = "InputPopupWindow";
    /**
     * The send button calls this without a null check, so it must be set before the user taps
     * send.
     */
    private InputOnClickListener inputOnClickListener = null;

    class ViewHolder
    {
        ImageView imageView;
    }

    /**
     * Both methods are called on every send: first with the text alone, then with the text and the
     * index from showPop.
     */
    public interface InputOnClickListener
    {
        void InputOnClickChanged(String str);

        void InputOnClickChanged(String str, int pos);
    }

    private EditText inputEdt;
    private InputPopupWindow inputPopupWindow = null;

    private boolean isFaceOpen = false;
    private LinearLayout faceLayout;

    private ResourcesImageLoader resourcesImageLoader;
    private GridView mGridView;
    private MyAdapter adapter;

    private FragmentActivity activity;
    PopupWindow mPoputWindow;
    
    /**
     * This stays -1 unless showPop(hint, index) is used, and it keeps its last value across later
     * shows.
     */
    private int checkedIndex = -1;
    
    /**
     * Backs the adapter's item count and the image ids it loads; the grid has as many cells as
     * this list has entries.
     */
    private List<Integer> faceIntegers = new ArrayList<Integer>();
    
    public InputPopupWindow(FragmentActivity activity)
    {
        this.activity = activity;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.comment_input_layout, null);
        if (null == mPoputWindow)
        {
            mPoputWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Button inputBtn = (Button) contentView.findViewById(R.id.input_btn);

        ImageView faceImageView = (ImageView) contentView.findViewById(R.id.chat_void_face_img);
        faceImageView.setOnClickListener(this);

        mGridView = (GridView) contentView.findViewById(R.id.xgridview);

        inputEdt = (EditText) contentView.findViewById(R.id.myleetter_detail_edt);

        faceLayout = (LinearLayout) contentView.findViewById(R.id.chat_detail_face_layout);

        inputBtn.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The one-argument callback fires first, then the one with the index. An
                // implementer usually handles only one of them.
                inputOnClickListener.InputOnClickChanged(inputEdt.getText().toString());
                inputOnClickListener.InputOnClickChanged(inputEdt.getText().toString(),checkedIndex); //后一个方法带上了位置参数
                // The field is cleared and loses focus before dismissal, so the next showPop
                // starts empty.
                inputEdt.setText("");
                inputEdt.clearFocus();
                mPoputWindow.dismiss();

            }
        });

        mPoputWindow.setContentView(contentView);
        mPoputWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置PopupWindow的布局
        // The popup gets a non-null background, which PopupWindow uses for dismissal on outside
        // touch and the back key.
        mPoputWindow.setBackgroundDrawable(new BitmapDrawable());
        // INPUT_METHOD_NEEDED together with setFocusable(true) lets the EditText raise the soft
        // keyboard with the popup placed above it.
        mPoputWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPoputWindow.setFocusable(true);

        resourcesImageLoader = ResourcesImageLoader.getInstance();

        event();
    }

    private void event()
    {
        // Focusing or tapping the text field hides the face panel, so the panel and the keyboard
        // do not take space at the same time.
        inputEdt.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    faceLayout.setVisibility(View.GONE);
                }
            }
        });

        inputEdt.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                faceLayout.setVisibility(View.GONE);
            }
        });

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                	// The name at the same position in faceNameList is inserted between startTag
                	// and endTag, so that list must line up with the grid's cells. An out-of-range
                	// position, or any other exception, is printed and the tap is ignored.
                	TextUtils.addPic(activity, inputEdt, faceNameList.get(position) ,startTag,endTag);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    private List<String> faceNameList = new ArrayList<String>();
    
    private Map<String, List> faceMap;
    /**
     * These delimiters wrap each face name inserted into the text, for example a name "smile" as
     * "<smile>".
     */
    private String startTag = "<";
    private String endTag = ">";
    
    public void setInputOnClickListener(InputOnClickListener inputOnClickListener)
    {
        this.inputOnClickListener = inputOnClickListener;

    }

    @Override
    public void onClick(View v)
    {

    }
    
    /*** 不带参数内容的弹框*/
    public void showPop(String hint)
    {
        try
        {
            // The popup is anchored to the activity view with id main_layout at the bottom centre.
            // If that lookup or showAtLocation throws, the exception is rethrown as an Error
            // telling the caller to give its outermost layout that id.
            mPoputWindow.showAtLocation((View) activity.findViewById(R.id.main_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e)
        {
            throw new Error(e.getMessage()+":请设置调用者的布局最外层ID为 main_layout");
        }
        inputEdt.setHint(hint);
        inputEdt.setFocusable(true);
    }

    /**
     *  带传递过去的参数  允许传递一个int参数，比如id，position等,这样在回调接口的入参中加多一个int参数
     * @param hint
     * @param checkedIndex
     */
    public void showPop(String hint, int checkedIndex)
    {
        try
        {
            mPoputWindow.showAtLocation((View) activity.findViewById(R.id.main_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e)
        {
            throw new Error(e.getMessage()+":请设置调用者的布局最外层ID为 main_layout");
        }
        // The index is stored after the popup is shown, and the send button reads it when it calls
        // the two-argument callback.
        this.checkedIndex = checkedIndex;
        inputEdt.setHint(hint);
        inputEdt.setFocusable(true);

    }
    
    /**
     * Adapter over faceIntegers. getItem and getItemId return placeholders, so clicks must be
     * resolved by position, as the grid's item listener does.
     */
    class MyAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            if (null == faceIntegers)
            {
                return 0;
            } else
            {
                return faceIntegers.size();
            }
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            try
            {
                // A new cell is inflated with a ViewHolder in its tag only when no recycled view
                // is given; a recycled cell reuses its holder.
                if (null == convertView)
                {
                    ViewHolder holder = new ViewHolder();
                    convertView = LayoutInflater.from(activity).inflate(R.layout.face_item_layout, null);
                    holder.imageView = (ImageView) convertView.findViewById(R.id.face_item_img);
                    convertView.setTag(holder);
                }

                ViewHolder holder = (ViewHolder)
                convertView.getTag();
                // The image for faceIntegers at this position is loaded into the cell through
                // ResourcesImageLoader with 60 and 60 as its last two arguments. Exceptions are
                // printed and the cell is returned as it is.
                resourcesImageLoader.loaderImage(faceIntegers.get(position), holder.imageView, 60, 60);

            } catch (Exception e)
            {
                e.printStackTrace();
            }
            return convertView;
        }
    }

}
