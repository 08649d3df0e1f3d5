/*
 * Each of the three tests builds a bare Activity and goes through DataBindingUtil. The first sets
 * a screen as the content and checks its binding fields, including the included title bar's,
 * against findViewById. The second binds a variable into a row. The third binds a library layout
 * from its already inflated view.
 */
package com.xj.divineloveparadise.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.xj.divineloveparadise.BR;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvenix.skutils.databinding.SkDialogNotitleBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates data-binding layouts through DataBindingUtil, the way the screens do, so that the
 * mapper chain, the layouts' binding tags and the bindings' view slots are checked together.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void screenFindsItsViewsAndTheIncludedTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStepOneBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_step_one);
        binding.titleBar.titleName.setText("绑定手机（1/4）");

        // assertSame rather than equality: the binding must hold the very views that are on
        // screen, so text set through it is what shows.
        assertSame(activity.findViewById(R.id.title_name), binding.titleBar.titleName);
        assertEquals("绑定手机（1/4）", binding.titleBar.titleName.getText().toString());
        assertSame(activity.findViewById(R.id.tv_phone), binding.tvPhone);
        assertSame(activity.findViewById(R.id.btn_next), binding.btnNext);
    }

    @Test
    public void rowShowsTheBoundVariable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemHomeLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_home_label, null, false);
        // setVariable returns true only when the layout declares a variable for BR.data.
        // executePendingBindings then applies it now rather than on the next frame.
        assertTrue(binding.setVariable(BR.data, "读书"));
        binding.executePendingBindings();

        assertEquals("读书", binding.tvLabel.getText().toString());
    }

    @Test
    public void libraryLayoutIsFoundThroughTheAppMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // bind() starts from a view that is already inflated, so the binding class for the
        // library's layout must be found from the view alone.
        SkDialogNotitleBinding bind = DataBindingUtil.bind(LayoutInflater.from(activity)
                .inflate(org.pelvenix.skutils.R.layout.sk_dialog_notitle, null));

        assertSame(bind.getRoot().findViewById(org.pelvenix.skutils.R.id.btn_ok), bind.btnOk);
    }
}
