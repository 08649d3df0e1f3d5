// Stand-in for Mosby 1.x's MvpActivity<P> (com.hannesdorfmann.mosby.mvp): creates the presenter with
// createPresenter(), attaches this activity to it in onCreate and detaches it in onDestroy. The app's variant also
// has closeKeybord, which hides the soft keyboard of a text box, and the image loader its screens share.
package com.hannesdorfmann.mosby.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.hannesdorfmann.mosby.MosbyActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class MvpActivity<P extends MvpPresenter> extends MosbyActivity implements MvpView {

    protected P presenter;

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
