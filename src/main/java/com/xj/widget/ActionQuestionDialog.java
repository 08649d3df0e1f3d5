/*
 * Pops up a question with a numbered list of answers and reports the chosen answer together with
 * the question's id. Every constructor builds a separate inner Dialog, and show(action, listener)
 * loads the question and answers into shared fields before displaying that inner dialog rather
 * than this Dialog's own window. The list adapter reads dataList, questionId and clickListener
 * when it draws or is clicked, so each show call replaces what the rows display and report.
 */
package com.xj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.model.ActionInfoModel;
import com.xj.saikenew.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题，答案
 */
public class ActionQuestionDialog extends Dialog {

    private Context context;
    private Dialog contentDialog;
    private OnAnswerClickListener clickListener;
    TextView titleTextView;
    ImageView deleteBtn;
    ListView answerlist;
    private MyAdapter myAdapter;
    private List<String> dataList = new ArrayList<>();
    /**
     * Stays "0" until the first show call supplies the real id.
     */
    private String questionId = "0";

    public ActionQuestionDialog(Context context) {
        super(context);
        // Every constructor runs init. show and dismiss rely on
        // the views and dialog it creates.
        init(context, false);
    }

    public ActionQuestionDialog(Context context, int theme) {
        super(context, theme);
        init(context, false);
    }

    public ActionQuestionDialog(Context context, boolean cancelable,
                                OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, cancelable);
    }

    public ActionQuestionDialog(Context context, boolean cancelable) {
        super(context);
        init(context, cancelable);
    }

    /**
     * Expects action and its homedetail to be non-null; a null answer list just leaves the list
     * empty. The data is replaced before notifyDataSetChanged so the rows redraw with the new
     * answers.
     */
    public void show(ActionInfoModel action, OnAnswerClickListener clickListener) {
        this.clickListener = clickListener;
        titleTextView.setText(action.getHomedetail().getQuestion());
        dataList.clear();
        if (action.getHomedetail().getAnswer() != null) {
            dataList.addAll(action.getHomedetail().getAnswer());
        }
        questionId = action.getHomedetail().getId();
        myAdapter.notifyDataSetChanged();
        showAl();
    }

    private void showAl() {
        try {
            // Shows only when the context is an Activity that is not finishing; a context of any
            // other type makes the cast throw, and the catch prints the stack trace and shows
            // nothing.
            if (context != null && !((Activity) context).isFinishing())
                contentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancelable sets both back-button and outside-touch dismissal of the inner dialog; the
     * constructor taking a theme passes false, and the theme goes only to the outer Dialog.
     */
    private void init(Context pContext, boolean cancelable) {
        contentDialog = new Dialog(pContext);
        contentDialog.setCanceledOnTouchOutside(cancelable);
        contentDialog.setCancelable(cancelable);
        context = pContext;
        contentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentDialog.setContentView(R.layout.dialog_action_question);
        Window window = contentDialog.getWindow();
        // Makes the window background transparent so only the layout's own background shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        answerlist = (ListView) window.findViewById(R.id.answer_list);
        titleTextView = (TextView) window.findViewById(R.id.dialog_title);
        deleteBtn = (ImageView) window.findViewById(R.id.deleteBtn);
        myAdapter = new MyAdapter();
        answerlist.setAdapter(myAdapter);

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentDialog.dismiss();
            }
        });

    }

    /**
     * Acts on the inner dialog, the one that show(action, listener) displays.
     */
    @Override
    public void dismiss() {
        contentDialog.dismiss();
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder ;
            if (convertView == null) {
                convertView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.dialog_item_answer, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Rows are numbered from 1 with "、" after the number, e.g. position 0 with answer
            // "Yes" reads "1、Yes".
            viewHolder.name.setText( (position+1)+"、"+dataList.get(position));
            // Rebound on every getView so a recycled row reports its current position's answer;
            // clicks are ignored while no listener is set.
            viewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onAnswerClick(dataList.get(position),questionId);
                    }
                }
            });
            return convertView;
        }
    }

    class ViewHolder {
        TextView name;

        public ViewHolder(View view) {
            name= (TextView) view.findViewById(R.id.answerText);
        }
    }


    public interface OnAnswerClickListener {
        public void onAnswerClick(String answer,String id);
    }
}
