/*
 * Builds a themed, content-wrapping dialog from one fixed layout whose sections are shown, hidden
 * or filled according to what was set on the Builder. The setters only store values and create
 * reads them all once, so setters called after create do not change a dialog already built. create
 * chooses among three styles and optional charm, title, title image, experience and message
 * sections. It also sets up to three buttons whose listeners receive the dialog and a button code.
 * Touching outside the dialog does not cancel it.
 */
package com.xj.newMvp.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AnswerRecomendEntity;
import com.xj.utils.StringUtil;

@SuppressLint("NewApi")
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }


    public static class Builder {
        private Context context;
        private String message;
        private String title;
        /**
         * Style selector read by create. "0" shows the first style, "2" hides both the first-style
         * block and the record block, and any other value shows the answer record.
         */
        private String style = "0";
        private String charm = "0";
        /**
         * Becomes true only through setCharm; otherwise create leaves ll_charm untouched.
         */
        private Boolean showCharm = false;
        private String positiveButtontext;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String negativeButtontext;
        private String recomendtext;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener dialogRecomendonClickListener;
        /**
         * Source for the answer record texts. It must be set whenever style is neither "0" nor
         * "2", because create then calls its getters without a null check.
         */
        private AnswerRecomendEntity answerRecomendEntity;
        /**
         * Drawable id for the title image; 0 means no image was set.
         */
        private int resource = 0;
        /**
         * Text for tv_experience. create hides that view when StringUtil.isEmpty reports the text
         * empty.
         */
        private String expend;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleImg(int resource) {
            this.resource = resource;
            return this;
        }

        public Builder setExpend(String expend) {
            this.expend = expend;
            return this;
        }

        public Builder setRecomend(AnswerRecomendEntity answerRecomendEntity) {
            this.answerRecomendEntity = answerRecomendEntity;
            return this;
        }

        /**
         * 设置款式
         *
         * @param style 0 第一种   2 第三种   其他 第二种
         */
        public Builder setStyle(String style) {
            this.style = style;
            return this;
        }

        public Builder setCharm(String charm) {
            // Calling this is what makes the charm row visible, whatever charm value is passed.
            this.showCharm = true;
            this.charm = charm;
            return this;
        }

        /**
         * Set the Dialog button text and button click listener
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtontext = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtontext, DialogInterface.OnClickListener listener) {
            this.negativeButtontext = negativeButtontext;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setRecomendButton(String recomendtext, DialogInterface.OnClickListener listener) {
            this.recomendtext = recomendtext;
            this.dialogRecomendonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.custom_alertdialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.tv_experience)).setText(expend);

            //设置魅力值
            if (showCharm) {
                layout.findViewById(R.id.ll_charm).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tv_charm_now)).setText(charm + "");
            }
            //设置标题
            if (StringUtil.isEmpty(title)) {
                // Title and title image are linked. With no title text the title view is hidden,
                // and so is rl_titleimg unless a resource was set.
                layout.findViewById(R.id.dialog_title).setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            }
            //标题图片
            if (resource == 0) {
                // With no image resource the image container follows the title. For example,
                // setTitle("x") without setTitleImg still shows rl_titleimg, with dialog_img left
                // as the layout defines it.
                if (StringUtil.isEmpty(title)) {
                    layout.findViewById(R.id.rl_titleimg).setVisibility(View.GONE);
                } else {
                    layout.findViewById(R.id.rl_titleimg).setVisibility(View.VISIBLE);
                }
            } else {
                // A non-zero resource shows the container and sets the image even when the title
                // is empty.
                layout.findViewById(R.id.rl_titleimg).setVisibility(View.VISIBLE);
                ((ImageView) layout.findViewById(R.id.dialog_img)).setImageResource(resource);
            }
            // tv_experience already received the expend text near the top of create. Here it is
            // only hidden when that text is empty.
            if (StringUtil.isEmpty(expend)) {
                ((TextView) layout.findViewById(R.id.tv_experience)).setVisibility(View.GONE);
            }

            if ("0".equals(style)) {//设置款式
                ((LinearLayout) layout.findViewById(R.id.ll_firststyle)).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.ll_record).setVisibility(View.GONE);
            } else if ("2".equals(style)) {
                ((LinearLayout) layout.findViewById(R.id.ll_firststyle)).setVisibility(View.GONE);
                layout.findViewById(R.id.ll_record).setVisibility(View.GONE);
            } else {
                ((LinearLayout) layout.findViewById(R.id.ll_firststyle)).setVisibility(View.GONE);
                // This branch copies total, correct rate, wrong, timeout and right counts from
                // answerRecomendEntity into the record block, so setRecomend must have been
                // called.
                layout.findViewById(R.id.ll_record).setVisibility(View.VISIBLE);

                ((TextView) layout.findViewById(R.id.tv_answerall)).setText(answerRecomendEntity.getTotal());
                ((TextView) layout.findViewById(R.id.tv_correctrate)).setText(answerRecomendEntity.getCrate());
                ((TextView) layout.findViewById(R.id.tv_answerwrong)).setText(answerRecomendEntity.getEtotal());
                ((TextView) layout.findViewById(R.id.tv_answertimeout)).setText(answerRecomendEntity.getTout());
                ((TextView) layout.findViewById(R.id.tv_ansright)).setText(answerRecomendEntity.getCtotal());
            }
            // All three buttons follow one rule. Null text hides the button, and text without a
            // listener shows it with no click handler. Text plus a listener wires a click that
            // passes the dialog and a button code; the dialog is not dismissed unless the listener
            // does it.
            if (recomendtext != null) {
                ((Button) layout.findViewById(R.id.dialog_recomend)).setText(recomendtext);
                if (dialogRecomendonClickListener != null) {
                    layout.findViewById(R.id.dialog_recomend)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The recommend click passes BUTTON_POSITIVE, the same code
                                    // the confirm button uses.
                                    dialogRecomendonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // Hiding the recommend button also hides btn_dividers.
                layout.findViewById(R.id. dialog_recomend).setVisibility(
                        View.GONE);
                layout.findViewById(R.id.btn_dividers).setVisibility(
                        View.GONE);
            }

            // set the confirm button
            if (positiveButtontext != null) {
                ((Button) layout.findViewById(R.id.dialog_positivebutton)).setText(positiveButtontext);
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_positivebutton)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.dialog_positivebutton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtontext != null) {
                ((Button) layout.findViewById(R.id.dialog_negativebutton)).setText(negativeButtontext);
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_negativebutton)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // Without negative text, both the cancel button and btn_divider are hidden.
                layout.findViewById(R.id.dialog_negativebutton).setVisibility(View.GONE);
                layout.findViewById(R.id.btn_divider).setVisibility(View.GONE);
            }
            // Only null hides dialog_message. An empty string is set as its text and the view
            // stays visible.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            } else {
                layout.findViewById(R.id.dialog_message).setVisibility(View.GONE);
            }
            // Applied to every dialog this builder creates; callers can change it on the returned
            // dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View v) {
            return this;
        }

        public Builder setView(View view) {
            return this;
        }
    }

}
