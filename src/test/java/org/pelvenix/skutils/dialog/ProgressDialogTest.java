package org.pelvenix.skutils.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogTest {

    @Test
    public void oneLoadingDialogAtATimeAndANewOneAfterTheUserCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialog.createLoadingDialog(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        ProgressDialog.createLoadingDialog(activity);
        assertSame(first, ShadowDialog.getLatestDialog());

        first.cancel();
        ProgressDialog.createLoadingDialog(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        ProgressDialog.dismissDialog();
        assertFalse(second.isShowing());
    }
}
