// Stand-in for Mosby 1.x's MosbyActivity (com.hannesdorfmann.mosby), the app's variant: an AppCompatActivity that
// keeps itself in m_Instance and binds its ButterKnife fields (the generated *_ViewBinding) once the content is set.
package com.hannesdorfmann.mosby;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MosbyActivity extends AppCompatActivity {

    protected Activity m_Instance;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        m_Instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this);
    }
}
