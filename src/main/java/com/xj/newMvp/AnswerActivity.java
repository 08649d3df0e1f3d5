/*
 * Runs a timed quiz through AnswerPresent. onCreate shows the counts from the extras and asks for
 * the first question, which setSuc displays. Each answer or timeout goes through submit to
 * DoAnswer, and doAnswer receives the result with updated counts and, while questions remain, the
 * next one. quesId marks whether a question is open, so at most one submission per question
 * reaches the presenter. At most one CountDownTimer is live at a time; it is cancelled on submit
 * and on destroy.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AnswerAfterEntity;
import com.xj.newMvp.Entity.AnswerEntity;
import com.xj.newMvp.Entity.AnswerRecomendEntity;
import com.xj.newMvp.Entity.GameShare;
import com.xj.newMvp.mvpPresent.AnswerPresent;
import com.xj.newMvp.mvpView.AnswerView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 答题：每题 15 秒，从四个选项中选一个提交，超时按未答提交；答完一题接着出下一题。
 * extras：hourserId 房屋 id，nowNumber/totalNumber 已答/总题数，charm 魅力，
 * feedNum/feedtotal 可喂养次数。返回时结果码为 RESULT_OK，让房屋页刷新。
 */
public class AnswerActivity extends MvpActivity<AnswerPresent> implements AnswerView {

    /**
     * Time allowed per question, in milliseconds; with the 1000 ms tick below, the label counts
     * down from about 15 seconds.
     */
    private static final long ANSWER_TIME = 15000;

    private String hourserId;
    /**
     * Id of the question on screen. Null means no question is open, and submit then ignores
     * further taps or a late timeout.
     */
    private String quesId;
    private TextView tvNum, tvInfo, tvTime, tvQuestion;
    private final TextView[] options = new TextView[4];
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        new TitleBar(4, this).setTitle("答题");
        // Set once here, so every way out of this screen reports RESULT_OK.
        setResult(RESULT_OK);
        hourserId = StringUtil.strNullToEmp(getIntent().getStringExtra("hourserId"));
        tvNum = (TextView) findViewById(R.id.tv_answernum);
        tvInfo = (TextView) findViewById(R.id.tv_answerinfo);
        tvTime = (TextView) findViewById(R.id.tv_answertime);
        tvQuestion = (TextView) findViewById(R.id.tv_question);
        int[] ids = {R.id.tv_option1, R.id.tv_option2, R.id.tv_option3, R.id.tv_option4};
        for (int i = 0; i < ids.length; i++) {
            options[i] = (TextView) findViewById(ids[i]);
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The option's own text is sent as the answer, with out set to "0" for a
                    // normal reply.
                    submit(((TextView) v).getText().toString(), "0");
                }
            });
        }
        showNum(getIntent().getStringExtra("nowNumber"), getIntent().getStringExtra("totalNumber"));
        tvInfo.setText("魅力：" + StringUtil.strNullToEmp(getIntent().getStringExtra("charm"))
                + "  可喂养：" + StringUtil.strNullToEmp(getIntent().getStringExtra("feedNum"))
                + "/" + StringUtil.strNullToEmp(getIntent().getStringExtra("feedtotal")));
        // Only the first question is fetched this way; each later one comes back inside an answer
        // result.
        presenter.getAnswer();
    }

    @Override
    protected AnswerPresent createPresenter() {
        return new AnswerPresent(this);
    }

    private void showNum(String now, String total) {
        tvNum.setText("第" + StringUtil.strNullToEmp(now) + "/" + StringUtil.strNullToEmp(total) + "题");
    }

    private void showQuestion(String id, String content, String... answers) {
        quesId = id;
        tvQuestion.setText(content);
        List<String> list = new ArrayList<>();
        for (String answer : answers) {
            list.add(StringUtil.strNullToEmp(answer));
        }
        // Answers are shuffled before display, so an option's position carries no meaning. Callers
        // pass exactly four answers, one for each option view.
        Collections.shuffle(list);
        for (int i = 0; i < options.length; i++) {
            options[i].setText(list.get(i));
            options[i].setEnabled(true);
        }
        // Stops any earlier countdown so that two timers never compete to submit.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(ANSWER_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction; for example, 9400 ms left shows "9秒".
                tvTime.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvTime.setText("0秒");
                // On timeout, an empty answer is sent with out set to "1".
                submit("", "1");
            }
        }.start();
    }

    /**
     * out 为 "1" 表示超时未答
     */
    private void submit(String answer, String out) {
        if (quesId == null) {
            return;
        }
        // Cancelling here stops onFinish from submitting again after a tap.
        if (timer != null) {
            timer.cancel();
        }
        for (TextView option : options) {
            option.setEnabled(false);
        }
        presenter.DoAnswer(hourserId, quesId, answer, out);
        // Cleared right after the request, so any later tap or timeout is dropped until the next
        // question arrives.
        quesId = null;
    }

    @Override
    public void setSuc(AnswerEntity answerEntity) {
        AnswerEntity.Data q = answerEntity.getData();
        if (q != null) {
            showQuestion(q.getQues_id(), q.getQues_content(), q.getQues_as(), q.getQues_as1(), q.getQues_as2(), q.getQues_as3());
        }
    }

    @Override
    public void doAnswer(AnswerAfterEntity answerAfterEntity) {
        AnswerAfterEntity.Data data = answerAfterEntity.getData();
        if (data == null) {
            return;
        }
        // Only a success value of "1" counts as correct; any other value, null included, is
        // reported as wrong.
        CommonUtil.toastOnUi(this, "1".equals(data.getSuccess()) ? "回答正确" : "回答错误");
        showNum(String.valueOf(data.getHadnum()), String.valueOf(data.getTotalnum()));
        tvInfo.setText("魅力：" + data.getTotalcharm() + "  可喂养：" + StringUtil.strNullToEmp(data.getAllow_feed_num()));
        AnswerAfterEntity.Qdata q = data.getQdata();
        // A missing next question, or one with an empty id, means today's questions are finished.
        // The timer was already cancelled in submit, so only the label needs clearing.
        if (q != null && !StringUtil.isEmpty(q.getQues_id())) {
            showQuestion(q.getQues_id(), q.getQues_content(), q.getQues_as(), q.getQues_as1(), q.getQues_as2(), q.getQues_as3());
        } else {
            tvQuestion.setText("今天的题已经答完了");
            tvTime.setText("");
        }
    }

    @Override
    public void getRecomend(AnswerRecomendEntity answerRecomendEntity) {
    }

    @Override
    public void doShare(GameShare gameShare) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that it cannot update views or submit after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
