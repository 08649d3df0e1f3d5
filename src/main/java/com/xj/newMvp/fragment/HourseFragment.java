/*
 * Shows one entry of the house configuration in a GetFirstEntity: its image, name, a count line
 * and a star picture chosen by its grade. The constructor turns the whole entity into JSON with
 * Gson and stores it with the index in the fragment arguments. onCreateView parses both back and
 * fills every view from that single element.
 */
package com.xj.newMvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.MosbyFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GetFirstEntity;
import com.xj.utils.ImageOptions;

public class HourseFragment extends MosbyFragment  {

    private TextView tvName, tvInfo;
    private ImageView ivhourse, ivStart;
    /**
     * Shared image loader singleton; it must already be configured when displayImage runs in
     * onCreateView.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private GetFirstEntity entity;
    private int index;

    /**
     * The framework recreates fragments through this empty constructor, and the state then comes
     * only from the saved arguments.
     */
    public HourseFragment() {
    }

    /**
     * index must be a valid position in entity.getHouse_config(), because every view read in
     * onCreateView uses that element. Both are kept in the arguments, which the framework gives
     * back when it rebuilds the fragment.
     */
    public HourseFragment(GetFirstEntity entity, int index) {
        Bundle args = new Bundle();
        // The entity is stored as a JSON string, which Gson turns back into a GetFirstEntity in
        // onCreateView.
        args.putString("entity", new Gson().toJson(entity));
        args.putInt("index", index);
        setArguments(args);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The entity is parsed again on each view creation, so every new view works on its own
        // fresh copy.
        entity = new Gson().fromJson(getArguments().getString("entity"), GetFirstEntity.class);
        index = getArguments().getInt("index");
        View view = inflater.inflate(R.layout.fragment_hourse, container, false);

        ivhourse = (ImageView) view.findViewById(R.id.iv_hourse);
        ivStart = (ImageView) view.findViewById(R.id.star);
        tvName = (TextView) view.findViewById(io.rong.callkit.R.id.name);
        tvInfo = (TextView) view.findViewById(R.id.info2);

        imageLoader.displayImage(entity.getHouse_config().get(index).getUrl(), ivhourse, ImageOptions.options);
        tvName.setText(entity.getHouse_config().get(index).getName());
        // The grade follows the label text; for grade 3 the line reads 间数:3.
        tvInfo.setText("间数:" + entity.getHouse_config().get(index).getGrade());

        // Grades 1 to 7 each pick the matching star drawable, so grade 4 gives star_4. Any other
        // grade leaves the star view with whatever image the layout gave it.
        if (entity.getHouse_config().get(index).getGrade() == 1) {
            ivStart.setImageResource(R.drawable.star_1);
        } else if (entity.getHouse_config().get(index).getGrade() == 2) {
            ivStart.setImageResource(R.drawable.star_2);
        } else if (entity.getHouse_config().get(index).getGrade() == 3) {
            ivStart.setImageResource(R.drawable.star_3);
        } else if (entity.getHouse_config().get(index).getGrade() == 4) {
            ivStart.setImageResource(R.drawable.star_4);
        } else if (entity.getHouse_config().get(index).getGrade() == 5) {
            ivStart.setImageResource(R.drawable.star_5);
        } else if (entity.getHouse_config().get(index).getGrade() == 6) {
            ivStart.setImageResource(R.drawable.star_6);
        } else if (entity.getHouse_config().get(index).getGrade() == 7) {
            ivStart.setImageResource(R.drawable.star_7);
        }

        return view;
    }

}
