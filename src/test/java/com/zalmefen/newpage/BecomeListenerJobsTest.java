package com.zalmefen.newpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.galralix.fragment.ListenerJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.zalmefen.entity.RegisterListenerEntity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Applying to become a listener (issue 19 job 1): the last step sends the application; the listener then shows on Home. */
public class BecomeListenerJobsTest extends AppTest {

    @Test
    public void theLastStepMakesTheMemberAListener() {
        Map<String, Object> me = signedIn("13800000006", "小蓝");
        // what the first three steps collected
        RegisterListenerEntity form = RegisterListenerEntity.getInstance();
        form.user_name = "新倾听者";
        form.gender = "1";
        form.year = "1992";
        form.month = "5";
        form.day = "1";
        form.present = "你好";
        form.vocation = "教师";

        Activity last = open(StepFourActivity.class);
        tap(last, R.id.tv_next);
        assertEquals("请选择一个话题标签", toast());
        ((ViewGroup) last.findViewById(R.id.fl_ht)).getChildAt(1).performClick();
        tap(last, R.id.tv_next);

        assertEquals("1", me.get("listener"));
        assertEquals("失眠|", me.get("conversation"));
        List<String> home = ListenerJobsTest.rows(ListenerJobsTest.home().findViewById(R.id.rv));
        assertTrue(home.toString(), home.contains("新倾听者"));
    }
}
