package com.xj.newMvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hannesdorfmann.mosby.MosbyFragment;
import com.ixlario.base.utils.Log;
import com.xj.divineloveparadise.R;

/**
 * Shows one drawable, given at construction, full size in iv_bg.
 */
public class VillaDialogFragment extends MosbyFragment{

    private int res;
    private ImageView ivBg;

    public VillaDialogFragment(){
    }

    /**
     * res must be a drawable resource id, or onViewCreated throws Resources.NotFoundException. It
     * is kept in the arguments, which the framework gives back when it rebuilds the fragment.
     */
    public VillaDialogFragment(int res){
        Bundle args = new Bundle();
        args.putInt("res", res);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_villadialog,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        res = getArguments().getInt("res");
        ivBg= (ImageView) view.findViewById(R.id.iv_bg);
        Log.e("ivbg",ivBg+"");
        // getActivity() is non-null here because the view is attached.
        ivBg.setImageDrawable(getActivity().getResources().getDrawable(res));
    }
}
