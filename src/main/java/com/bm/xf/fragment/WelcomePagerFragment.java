/*
 * Inflates one welcome page and shows the drawable whose resource id comes in the fragment
 * arguments. On the page flagged as last, it also reveals an enter button. Tapping that button
 * starts MainActivity and finishes the host activity.
 */
package com.bm.xf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.MainActivity;

/**
 * 欢迎页面的一页: 显示参数"picture"的图片, "lastPicture"为true的最后一页显示"立即体验"按钮, 点击后进入主页面
 */
public class WelcomePagerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_welcome_pager, container, false);
        // Arguments must be set before the view is created; a missing bundle makes the getInt call
        // below throw a NullPointerException.
        Bundle bundle = getArguments();
        ImageView imageView = (ImageView) view.findViewById(R.id.fragment_welcome_pager_imageView);
        // getInt returns 0 when "picture" is absent from the bundle.
        imageView.setImageResource(bundle.getInt("picture"));
        // getBoolean defaults to false, so only a page explicitly marked as last gets the visible
        // button and its click listener.
        if (bundle.getBoolean("lastPicture")) {
            Button enterButton = (Button) view.findViewById(R.id.fragment_welcome_pager_enter_button);
            enterButton.setVisibility(View.VISIBLE);
            enterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The welcome screen is finished so Back from the main screen leaves the app.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                }
            });
        }
        return view;
    }
}
