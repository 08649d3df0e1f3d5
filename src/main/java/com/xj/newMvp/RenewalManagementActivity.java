/*
 * Shows a list screen with a close button. onCreate inflates the layout, binds views through
 * ButterKnife and installs an adapter that always shows four rows of item_rm. The close image's
 * click is routed by the binding class to onViewClicked, which finishes the activity.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.mvpPresent.RMPresent;

public class RenewalManagementActivity extends MvpActivity<RMPresent> {
    ListView lvRm;
    ImageView ivRenemalClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewalmanagement);
        // ButterKnife.bind must run after setContentView and before lvRm is used, since it fills
        // lvRm and ivRenemalClose from the layout.
        ButterKnife.bind(this);

        RMAdapter adapter =new RMAdapter();
        lvRm.setAdapter(adapter);
    }

    @Override
    protected RMPresent createPresenter() {
        return new RMPresent(m_Instance);
    }


    class RMAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // The row count is fixed at four regardless of presenter data; getItem returns null
            // and every row id is 0.
            return 4;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // A new row is inflated only when the list offers no recycled view, and a recycled row
            // reuses the Holder stored in its tag. Holder has no fields, so rows show the layout's
            // static content.
            if(view==null){
                holder = new Holder();
                view = LayoutInflater.from(m_Instance).inflate(R.layout.item_rm,null);
                view.setTag(holder);
            }else
                holder = (Holder) view.getTag();
            return view;
        }
    }
    class Holder{

    }

    /**
     * Called by RenewalManagementActivity_ViewBinding when ivRenemalClose is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
