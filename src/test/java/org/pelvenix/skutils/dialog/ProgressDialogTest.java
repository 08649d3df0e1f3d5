/*
 * Robolectric tests of the shared loading dialog and of NoTitleDialog on a plain Activity. The
 * first test checks that a second create call while a dialog is showing reuses it, that a cancel
 * lets the next call make a new one, and that dismissDialog hides it. The second test checks that
 * a NoTitleDialog keeps its text across a recreate.
 */
package org.pelvenix.skutils.dialog;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.android.controller.ActivityController;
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
        // While the first dialog is still showing, a second create call opens no new dialog.
        assertSame(first, ShadowDialog.getLatestDialog());

        first.cancel();
        ProgressDialog.createLoadingDialog(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        ProgressDialog.dismissDialog();
        assertFalse(second.isShowing());
    }

    @Test
    public void aNoTitleDialogComesBackWithItsTextAfterARotation() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        new NoTitleDialog("是否开始服务？").show(controller.get().getFragmentManager(), "manage");
        // Pending transactions are run so the fragment is added before the recreate; otherwise
        // there would be no fragment for the new activity to find by its tag.
        controller.get().getFragmentManager().executePendingTransactions();

        // Recreate destroys the activity and builds a new one, so the dialog found below is the
        // restored fragment.
        controller.recreate();
        NoTitleDialog again = (NoTitleDialog) controller.get().getFragmentManager().findFragmentByTag("manage");
        assertEquals("是否开始服务？", again.getContentText());
    }
}
