/*
 * Quantity stepper with increment and decrement buttons around an edit field, whose enabled states
 * follow a purchasing mode string "0" to "4", an upper limit taken from residue, and defaultnum.
 * setData configures the view; button clicks, focus loss and the IME done action each adjust the
 * number, clamp it per mode, reset button states and report through UpdateListener. The widgets
 * and the isList and isSelectAll flags are inherited from BaseAmountView.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlario.base.utils.StringUtil;
import com.xj.divineloveparadise.R;

public class AmountView extends BaseAmountView {
    // 购买模式：0、1、2、3、4
    private String purchasing;
    private UpdateListener mUpdateListener;
    private long limit;
    private long defaultnum;


    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String goodsNumbers) {
        mEditText.setText(goodsNumbers);
        updateStatus(goodsNumbers);

    }

    public void updateStatus(String goodsNumbers) {
        // Empty or non-numeric text throws NumberFormatException here, and purchasing must already
        // be set, because a switch on a null String throws NullPointerException.
        long totalNum = Long.parseLong(goodsNumbers);
        // Mode "4" and unknown modes leave both buttons as they were, yet the listener is still
        // notified below; with mode "0", limit 5 and "5", increment is disabled and decrement
        // enabled.
        switch (purchasing) {
            case "0":
                mBtnInc.setEnabled(true);
                mBtnDec.setEnabled(true);
                mBtnInc.setEnabled(totalNum == limit ? false : true);
                mBtnDec.setEnabled(totalNum > 1);
                break;
            case "1":
                mBtnInc.setEnabled(false);
                mBtnDec.setEnabled(false);
                break;
            case "2":
                mBtnInc.setEnabled(totalNum == limit ? false : true);
                mBtnDec.setEnabled(totalNum == defaultnum || totalNum == 1 ? false : true);
                break;
            case "3":
                mBtnInc.setEnabled(totalNum == defaultnum || totalNum == limit ? false : true);
                mBtnDec.setEnabled(totalNum <= 1 ? false : true);
                break;
        }
        update(totalNum);
    }

    public void setPurchasing(String purchasing) {
        this.purchasing = purchasing;
    }

    public void setResidue(String residue) {
        this.limit = Long.parseLong(residue);
    }

    public void setDefaultNum(String defaultNum) {
        this.defaultnum = Long.parseLong(defaultNum);
    }

    public String getCurrentNum() {
        return mEditText.getText().toString().trim();
    }

    public void setData(String purchasing, String residue, String defaultNum, String goodsNumbers) {
        setData(purchasing, residue, defaultNum, goodsNumbers, false);
    }

    public void setData(String purchasing, String residue, String defaultNum, String goodsNumbers, boolean haveFocus) {
        // Both limit assignments parse residue, so residue and goodsNumbers must be numeric;
        // goodsNum is then capped at limit, e.g. goodsNumbers "8" with residue "5" gives 5.
        long goodsNum = Long.parseLong(goodsNumbers);
        limit = Long.parseLong(residue);
        setPurchasing(purchasing);
        setResidue(residue);
        setDefaultNum(defaultNum);
        setList(haveFocus);
        if (goodsNum > limit) {
            goodsNum = limit;
        }
        // Mode "1" locks the buttons and the field; modes "2" and "3" treat defaultnum as a floor
        // and a ceiling respectively when setting the buttons.
        switch (purchasing) {
            case "0":
                mBtnInc.setEnabled(true);
                mBtnDec.setEnabled(true);
                mEditText.setEnabled(true);
                mBtnInc.setEnabled(goodsNum == limit ? false : true);
                mBtnDec.setEnabled(goodsNum > 1);
                break;
            case "1":
                mBtnInc.setEnabled(false);
                mBtnDec.setEnabled(false);
                mEditText.setEnabled(false);
                break;
            case "2":
                mBtnInc.setEnabled(goodsNum == limit ? false : true);
                mEditText.setEnabled(true);
                mBtnDec.setEnabled(goodsNum == defaultnum || goodsNum == 1 ? false : true);
                break;
            case "3":
                mBtnInc.setEnabled(goodsNum == defaultnum || goodsNum == limit ? false : true);
                mEditText.setEnabled(true);
                mBtnDec.setEnabled(goodsNum <= 1 ? false : true);
                break;
            // Mode "4" compares with >= and <= so values past either bound still disable the
            // matching button, and typing is not allowed.
            case "4":
                mBtnInc.setEnabled(goodsNum >= limit ? false : true);
                mBtnDec.setEnabled(goodsNum <= 1 ? false : true);
                mEditText.setEnabled(false);
                break;
        }


        // Only the capped case writes residue and calls the listener; an in-range count is shown
        // without any onUpdate call.
        if (Long.parseLong(goodsNumbers) > limit) {
            mEditText.setText(residue);
            update(goodsNum);
        } else {
            mEditText.setText(String.valueOf(goodsNum));
        }

    }

    private void update(long num) {
        if (mUpdateListener != null)
            mUpdateListener.onUpdate(num);
    }

    @Override
    public void onClick(View v) {
        long totalNum = Long.parseLong(StringUtil.strNullToDefault(mEditText.getText().toString().trim(), "0"));
        switch (v.getId()) {
            case R.id.amount_inc:
                mBtnDec.setEnabled(true);
                // At exactly limit, ++ then -- leaves the count unchanged but still rewrites the
                // text and reports again; above limit nothing changes. With limit 3 and 2 shown, a
                // tap shows 3, disables increment and reports 3.
                if (totalNum <= limit) {
                    mEditText.setText(String.valueOf(++totalNum <= limit ? totalNum : --totalNum));
                    mBtnInc.setEnabled(totalNum < limit);
                    update(totalNum);
                }
                // In mode "2" decrement comes back unless the count equals defaultnum; in mode "3"
                // reaching defaultnum disables increment, making it a ceiling.
                if ("2".equals(purchasing)) {
                    if (totalNum != defaultnum) {
                        mBtnDec.setEnabled(true);
                    }
                } else if ("3".equals(purchasing) && totalNum >= defaultnum) {
                    mBtnInc.setEnabled(false);
                }
                break;
            case R.id.amount_dec:
                mBtnInc.setEnabled(true);
                // Decrement never goes below 1; at 1 or less only the decrement button is disabled
                // and nothing is reported.
                if (totalNum > 1) {
                    mEditText.setText(String.valueOf(--totalNum));
                    mBtnDec.setEnabled(totalNum > 1);
                    update(totalNum);
                } else {
                    mBtnDec.setEnabled(false);
                }
                // Mirror of the increment rules: mode "3" re-enables increment unless the count
                // equals defaultnum, and mode "2" disables decrement at or below defaultnum.
                if ("3".equals(purchasing)) {
                    if (totalNum != defaultnum) {
                        mBtnInc.setEnabled(true);
                    }
                } else if ("2".equals(purchasing) && totalNum <= defaultnum) {
                    mBtnDec.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The view is cast before its id is checked, so this listener must only be set on
        // EditTexts.
        final EditText et = (EditText) v;
        if (et.getId() == R.id.amount_edit) {

            if (hasFocus) {
                // In list mode text is selected only on the first focus, and a later focus loss
                // does not commit while isSelectAll stays set; otherwise each focus selects all
                // and each loss commits.
                if (isList) {
                    if (!isSelectAll) {
                        et.selectAll();
                        isSelectAll = true;
                    }
                } else
                    et.selectAll();

            } else {
                if (!isList || !isSelectAll)
                    editComplete(et);


            }
        }
    }

    private void editComplete(final EditText et) {

        // Empty or zero input is replaced with defaultnum before parsing; any other non-numeric
        // text throws at parseLong.
        if (et.getText().toString().equals("")||Long.parseLong(et.getText().toString())==0)
        {
            et.setText(String.valueOf(defaultnum));
        }
        long totalNum = Long.parseLong(et.getText().toString());
        // Capped at limit first, then by mode: "1" forces defaultnum, "2" raises to at least
        // defaultnum, "3" lowers to at most defaultnum. Mode "2", defaultnum 2, limit 10 and "1"
        // typed gives 2 with decrement disabled.
        if (totalNum >= limit) {
            totalNum = limit;
            mBtnInc.setEnabled(false);
        } else {
            mBtnInc.setEnabled(true);
        }
        mBtnDec.setEnabled(totalNum > 1);

        if ("1".equals(purchasing)) {

            totalNum = defaultnum;
        } else if ("2".equals(purchasing)) {
            if (totalNum <= defaultnum) {
                totalNum = defaultnum;
                mBtnDec.setEnabled(false);
            } else {
                mBtnDec.setEnabled(true);
            }
        } else if ("3".equals(purchasing)) {
            if (totalNum >= defaultnum) {
                totalNum = defaultnum;
                mBtnInc.setEnabled(false);
            } else if (totalNum >= limit) {
                mBtnInc.setEnabled(false);
            } else {
                mBtnInc.setEnabled(true);
            }
            mBtnDec.setEnabled(totalNum == 1 ? false : true);
        }
        et.setText(String.valueOf(totalNum));
        // Outside list mode the field stops taking focus from touch after each commit.
        if (!isList)
            et.setFocusableInTouchMode(false);
        update(totalNum);


    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Clearing focus can also reach onFocusChange and commit there before the explicit
        // editComplete call; other editor actions return false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            mEditText.clearFocus();
            editComplete(mEditText);
            return true;
        }
        return false;
    }

    public interface UpdateListener {

        void onUpdate(long Num);

    }

    public void setOnUpdateListener(UpdateListener updateLis) {
        mUpdateListener = updateLis;
    }

}
